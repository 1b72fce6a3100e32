/*
 * Treats the keyboard's Done action as a reset request, calling resetPassWord with a null view,
 * which that method must accept; other actions return false.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ResetAccountEditorActionListener implements TextView.OnEditorActionListener {
  final ResetAccountFragment fragment;

  ResetAccountEditorActionListener(ResetAccountFragment target) {
    fragment = target;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.resetPassWord(null);
      handled = true;
    }
    return handled;
  }
}
