/*
 * Checks app start as the manifest declares it. The application class must be ChinaSDKApplication.
 * The launcher activity, opened through Launch.launch, must turn on immersive full-screen mode,
 * draw into the display cutout's short edges, start MainNativeActivity and finish itself.
 */
package com.zalmenex.tennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestMakesChinaSdkApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChinaSDKApplication);
    }

    @Test
    public void splashGoesImmersiveThenOpensGame() throws Exception {
        Activity splash = Launch.launch();

        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking limits the check to the three immersive flags, so other flags set on the decor
        // view don't fail it.
        assertEquals(immersive, immersive & splash.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                splash.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(MainNativeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
