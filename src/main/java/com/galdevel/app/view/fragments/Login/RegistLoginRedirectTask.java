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
   * Runs on the Timer thread; the fragment's activity must be a MainActivity or the cast throws.
   */
  @Override
  public void run() {
    ((MainActivity) callback.fragment.getActivity())
        .replaceFragment(LoginScreenFragment.newInstanceWithPhone(callback.phone), true);
  }
}
