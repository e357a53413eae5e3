/*
 * The game's main screen: NativeActivity loads the game engine's native library, which is not
 * part of this source.
 */
package com.zalmenex.tennis;

import android.app.NativeActivity;

public class MainNativeActivity extends NativeActivity {
}
