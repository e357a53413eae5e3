/*
 * Application subclass that only runs QuickSdkApplication's own startup.
 */
package com.zalmenex.tennis;

import com.quicksdk.QuickSdkApplication;

public class ChinaSDKApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {

        super.onCreate();
    }
}
