/*
 * Button handler for the update dialog: the positive button passes the release URL to the
 * checker's fragment through downloadApk, and both buttons dismiss the dialog.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.pojo.UpdateInfo;

class UpdateDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final UpdateInfo updateInfo;
    final UpdateChecker updateTask;

    UpdateDialogCallback(UpdateChecker checker, UpdateInfo updateInfo) {
        this.updateTask = checker;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        this.updateTask.fragment.downloadApk(this.updateInfo.getUrl());
        dialog.dismiss();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        dialog.dismiss();
    }
}
