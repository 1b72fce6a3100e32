package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.UpdateViewCallback;

/**
 * Errors go to the fragment's hint text and success shows a toast. The field argument is never
 * read.
 */
class NickNameCallback implements UpdateViewCallback {
    final ChangeNickNameFragment fragment;

    NickNameCallback(ChangeNickNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
        this.fragment.hintText.setText(2131165558);
    }

    @Override
    public void onFinished() {
        ToastUtil.showToast(2131165559);
    }

    @Override
    public void showText(String field) {
        this.fragment.hintText.setText(2131165347);
    }

    @Override
    public void showTitle(String field) {
        this.fragment.hintText.setText(2131165363);
    }

    @Override
    public void showToast(String field) {
        this.fragment.hintText.setText(2131165350);
    }

    @Override
    public void showToastRes(int code) {
        // Any result code is handled the same as a cancellation.
        onCancelled();
    }
}
