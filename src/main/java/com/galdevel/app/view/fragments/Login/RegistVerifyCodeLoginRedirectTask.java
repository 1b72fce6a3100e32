package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.view.activitys.MainActivity;

import java.util.TimerTask;

/**
 * 验证码注册跳转回登录界面的任务
 */
class RegistVerifyCodeLoginRedirectTask extends TimerTask {
  final RegistVerifyCodeResultCallback callback;

  RegistVerifyCodeLoginRedirectTask(RegistVerifyCodeResultCallback callback) {
    this.callback = callback;
  }

  /**
   * Reads the phone from the fragment at run time; runs on the main thread and needs a
   * MainActivity. A fragment that the user has left by then has no activity, and nothing happens.
   */
  @Override
  public void run() {
    MainActivity activity = (MainActivity) callback.fragment.getActivity();
    if (activity != null) {
      activity.replaceFragment(LoginScreenFragment.newInstanceWithPhone(callback.fragment.phone),
          true);
    }
  }
}
