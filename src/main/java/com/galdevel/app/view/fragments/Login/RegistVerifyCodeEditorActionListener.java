/*
 * Turns the keyboard's Done action into RegistVerifyCodeFragment.regist with a null view, so
 * regist must accept null; it then returns true, and other actions return false.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RegistVerifyCodeEditorActionListener implements TextView.OnEditorActionListener {
  final RegistVerifyCodeFragment fragment;

  RegistVerifyCodeEditorActionListener(RegistVerifyCodeFragment target) {
    fragment = target;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.regist(null);
      handled = true;
    }
    return handled;
  }
}
