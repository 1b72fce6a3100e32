/*
 * Turns the result of the nickname request into UI changes. Success swaps the screen to
 * HomeEntryFragment, validation replies write fixed text into the fragment's hintText, and other
 * failures show a generic error toast.
 */
package com.galdevel.app.view.fragments.Login;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class FixNickNameResultCallback implements UpdateViewCallback {
  final FixNickNameFragment fragment;

  FixNickNameResultCallback(FixNickNameFragment target) {
    fragment = target;
  }

  @Override
  public void onFinished() {
    ((MainActivity) fragment.getActivity())
        .replaceFragment(HomeEntryFragment.newInstance(false), true);
  }

  /**
   * The resId is ignored; every such report ends in the same generic toast as onCancelled.
   */
  @Override
  public void showToastRes(int resId) {
    onCancelled();
  }

  @Override
  public void showToast(String param) {
    fragment.hintText.setText("参数不合法");

  }

  @Override
  public void onCancelled() {
    ToastUtil.showToast(R.string.other_errors);

  }

  @Override
  public void showTitle(String param) {
    fragment.hintText.setText("参数不正确");

  }

  @Override
  public void showText(String param) {
    // Only a "nickname" reply has an effect; any other value, null included, leaves the screen
    // unchanged.
    if ("nickname".equals(param)) {
      fragment.showNameTakenHint();
    }
  }
}
