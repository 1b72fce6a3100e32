/*
 * Maps the result of a sex update to toasts: onFinished and showTitle show success messages,
 * showToast reports a network error, and onCancelled or any error code shows the failure toast;
 * showText shows nothing.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class ChangeSexCallback implements UpdateViewCallback {
    final ChangeSexFragment fragment;

    ChangeSexCallback(ChangeSexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
        ToastUtil.showToast(R.string.update_sex_failure);
    }

    @Override
    public void onFinished() {
        ToastUtil.showToast(R.string.toast_update_success);
    }

    @Override
    public void showText(String field) {
    }

    @Override
    public void showTitle(String field) {
        ToastUtil.showToast(R.string.toast_set_sex_success);
    }

    @Override
    public void showToast(String field) {
        ToastUtil.showToast(R.string.network_error);
    }

    /**
     * Every code is reported the same way, through onCancelled.
     */
    @Override
    public void showToastRes(int code) {
        onCancelled();
    }
}
