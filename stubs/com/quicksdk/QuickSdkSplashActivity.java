/*
 * Stand-in for the QuickSDK channel SDK's splash activity, which no registry serves: it shows a
 * view painted with getBackgroundColor() and calls onSplashStop() after a fixed time.
 */
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        new Handler(getMainLooper()).postDelayed(this::onSplashStop, 2000);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();
}
