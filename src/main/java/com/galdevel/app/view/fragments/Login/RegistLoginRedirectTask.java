package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.view.activitys.MainActivity;

import java.util.TimerTask;

/**
 * 注册跳转任务
 */
class RegistLoginRedirectTask extends TimerTask {
  final RegistResultCallback callback;

  RegistLoginRedirectTask(RegistResultCallback callback) {
    this.callback = callback;
  }

  /**
   * Runs on the main thread; the fragment's activity must be a MainActivity or the cast throws.
   * A fragment that the user has left by then has no activity, and nothing happens.
   */
  @Override
  public void run() {
    MainActivity activity = (MainActivity) callback.fragment.getActivity();
    if (activity != null) {
      activity.replaceFragment(LoginScreenFragment.newInstanceWithPhone(callback.phone), true);
    }
  }
}
