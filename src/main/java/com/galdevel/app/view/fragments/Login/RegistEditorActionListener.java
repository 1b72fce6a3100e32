/*
 * Maps the keyboard's Done action to RegistFragment.regist with a null view, so regist must cope
 * with null; it then returns true, and any other action returns false.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RegistEditorActionListener implements TextView.OnEditorActionListener {
  final RegistFragment fragment;

  RegistEditorActionListener(RegistFragment target) {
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
