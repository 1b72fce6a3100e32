/*
 * Leaves the start screen for MainActivity. When AppUtils reports a first launch or an update, it
 * first creates the shortcut and stores first_start as false. It then starts MainActivity and
 * finishes StartActivity, so Back does not return here.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.utils.AppUtils;

class StartNavigateRunnable implements Runnable {

    final StartActivity activity;

    StartNavigateRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AppUtils.isFirstLaunchOrUpdated(activity)){
            activity.createShortcut();

            GaldevelApplication.getPreferences().putBoolean("first_start", false);
        }

        Intent mainIntent = new Intent(activity, MainActivity.class);
        activity.startActivity(mainIntent);
        activity.finish();
    }
}
