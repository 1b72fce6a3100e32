/*
 * Handles the logout confirmation dialog for PreferenceSettingFragment. Confirming logs the
 * account out before the fragment refreshes its views, so the refresh sees the logged-out state,
 * then shows a toast, closes the dialog and sets the userAD preference flag; cancelling only
 * closes the dialog.
 */
package com.galdevel.app.view.fragments.Setting;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ToastUtil;

class LogoutDialogCallback extends MaterialDialog.ButtonCallback {
    final PreferenceSettingFragment fragment;

    LogoutDialogCallback(PreferenceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        AccountManager.logout();
        ToastUtil.showToast(R.string.toast_logout_success);
        this.fragment.refreshViews();
        dialog.dismiss();
        GaldevelApplication.getPreferences().setFlag("userAD");
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
