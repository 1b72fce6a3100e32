package com.galdevel.app.view.activitys;

import java.util.TimerTask;

/**
 * Calls StartActivity.showSplash when the Timer fires, which runs on the Timer's background thread
 * rather than the UI thread.
 */
class StartSplashTimerTask extends TimerTask {

    final StartActivity activity;

    StartSplashTimerTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showSplash();
    }
}
