/*
 * Splash screen built on QuickSdkSplashActivity. On creation it switches the window to immersive
 * fullscreen, and it paints a white background behind the splash. When the SDK reports that the
 * splash has stopped, it starts MainNativeActivity and finishes itself.
 */
package com.zalmenex.tennis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
    }

    @Override
    public void onSplashStop() {
        //启动主游戏Avtivity
        startActivity(new Intent(this, MainNativeActivity.class));
        // Finishing removes the splash from the back stack, so back from the game does not return
        // to it.
        this.finish();
    }

    private void hideSystemUI() {
        final View decorView = this.getWindow().getDecorView();
        // The layout flags let content draw behind the bars while they are hidden; sticky
        // immersive lets a swipe show the bars briefly before they hide again.
        int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        decorView.requestLayout();
        //for new api versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
