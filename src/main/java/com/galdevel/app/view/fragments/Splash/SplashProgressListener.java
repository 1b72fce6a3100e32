/*
 * Drives the splash progress wheel. When the wheel reports 0 it is set to full, and when it
 * reports 1 the start_splash_ad flag is cleared and the fragment goes home.
 */
package com.galdevel.app.view.fragments.Splash;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.utils.customview.ProgressWheelCallback;

class SplashProgressListener implements ProgressWheelCallback {
    final SplashFragment fragment;

    SplashProgressListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }

    @Override
    public void onProgressChanged(float lastNormalizedProgress) {
        // Exact float comparisons, so any other reported value, such as 0.5, is ignored.
        if (lastNormalizedProgress == 0.0f) {
            fragment.GCProgressWheelLinear.setProgress(1.00f);
        } else if (lastNormalizedProgress == 1.0f) {
            GaldevelApplication.getPreferences().putBoolean("start_splash_ad", false);
            fragment.skipToHome();
        }
    }

}
