/*
 * Shows a splash layout and, in onCreate, schedules a StartSplashTimerTask to run one second
 * later, then enables push messaging and reports the app start. showSplash hands a
 * StartNavigateRunnable to the UI thread, and onDestroy cancels the timer so the delayed task is
 * discarded if the activity goes first. createShortcut builds a broadcast asking the launcher to
 * add a home-screen shortcut whose intent opens this activity.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.galdevel.app.R;
import com.umeng.message.PushAgent;

import java.util.Timer;

public class StartActivity extends BaseFragmentActivity {


    private ImageView splashImage;

    private Timer timer;

    private void scheduleSplashTimeout() {
        timer = new Timer();
        // Postpone splash screen task for 1s
        timer.schedule(new StartSplashTimerTask(this), 1000);
    }

    public void showSplash() {
        // runOnUiThread runs the runnable at once when already on the UI thread, or posts it there
        // when called from any other thread, such as a Timer thread.
        runOnUiThread(new StartNavigateRunnable(this));
    }

    /**
     * 创建快捷方式图标
     */
    public void createShortcut(){
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));

        // 快捷方式的图标
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, bm);

        // 不允许重复创建
        shortcut.putExtra("duplicate", false);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.mipmap.icon));

        // 创建快捷方式的Intent
        Intent shortcutInsertIntent  = new Intent(Intent.ACTION_MAIN);
        shortcutInsertIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        shortcutInsertIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        shortcutInsertIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcutInsertIntent.setClass(this, StartActivity.class);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutInsertIntent);

        // 发送广播
        sendBroadcast(shortcut);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        splashImage = (ImageView)findViewById(R.id.iv_splash);
        scheduleSplashTimeout();
        PushAgent.getInstance(this).enable();
        PushAgent.getInstance(this).onAppStart();

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Timer.cancel discards the scheduled task, so a destroy within the first second stops
            // the delayed task from running.
            timer.cancel();
        }
        super.onDestroy();
    }



}
