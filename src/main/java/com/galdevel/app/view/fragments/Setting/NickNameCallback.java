/*
 * Shows nickname-save results for ChangeNickNameFragment. Success is a toast, while cancellation,
 * an existing nickname, an empty nickname and an invalid nickname each set their own message in
 * hintText; any error code falls back to the cancellation message. The field argument is never
 * inspected.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class NickNameCallback implements UpdateViewCallback {
    final ChangeNickNameFragment fragment;

    NickNameCallback(ChangeNickNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
        this.fragment.hintText.setText(R.string.update_sex_failure);
    }

    @Override
    public void onFinished() {
        ToastUtil.showToast(R.string.update_sex_success);
    }

    @Override
    public void showText(String field) {
        this.fragment.hintText.setText(R.string.nick_already_exists);
    }

    @Override
    public void showTitle(String field) {
        this.fragment.hintText.setText(R.string.null_nickname);
    }

    @Override
    public void showToast(String field) {
        this.fragment.hintText.setText(R.string.nickname_unlegal);
    }

    @Override
    public void showToastRes(int code) {
        onCancelled();
    }
}
