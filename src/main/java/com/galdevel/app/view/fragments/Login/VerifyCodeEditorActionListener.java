/*
 * Maps the keyboard's Done action to VerifyCodeFragment.VerifyEnter with a null view, so
 * VerifyEnter must accept null; it returns true, and other actions return false.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class VerifyCodeEditorActionListener implements TextView.OnEditorActionListener {
  final VerifyCodeFragment fragment;

  VerifyCodeEditorActionListener(VerifyCodeFragment target) {
    fragment = target;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.VerifyEnter(null);
      handled = true;
    }
    return handled;
  }
}
