/*
 * Skip button handler that leaves the splash at once by calling skipToHome.
 */
package com.galdevel.app.view.fragments.Splash;

import android.view.View;

class SplashSkipClickListener implements View.OnClickListener {
    final SplashFragment fragment;

    SplashSkipClickListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.skipToHome();
    }

}
