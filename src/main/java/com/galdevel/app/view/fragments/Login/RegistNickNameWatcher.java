package com.galdevel.app.view.fragments.Login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hides the error hint once the nickname is edited, since the hint was about the old text.
 */
class RegistNickNameWatcher implements TextWatcher {
  final RegistFragment fragment;

  RegistNickNameWatcher(RegistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.hintText.setVisibility(View.GONE);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
