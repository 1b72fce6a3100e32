/*
 * Treats the keyboard's Done action as a request to send the verification code, calling
 * sendVerifyCode with a null view, so that method must accept null; other actions return false.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ForgetPassWordEditorActionListener implements TextView.OnEditorActionListener {
  final ForgetPassWordFragment fragment;

  ForgetPassWordEditorActionListener(ForgetPassWordFragment target) {
    fragment = target;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.sendVerifyCode(null);
      handled = true;
    }
    return handled;
  }
}
