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
   * Reads the phone from the fragment at run time; runs on the Timer thread and needs a
   * MainActivity.
   */
  @Override
  public void run() {
    ((MainActivity) callback.fragment.getActivity())
        .replaceFragment(LoginScreenFragment.newInstanceWithPhone(callback.fragment.phone),
            true);
  }
}
