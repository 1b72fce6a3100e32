package com.galdevel.app.view.fragments;

import com.galdevel.app.pojo.UpdateInfo;

class UpdateDialogCallback extends com.afollestad.materialdialogs.n {
    final UpdateInfo updateInfo;
    final UpdateChecker updateTask;

    UpdateDialogCallback(UpdateChecker checker, UpdateInfo updateInfo) {
        this.updateTask = checker;
        this.updateInfo = updateInfo;
    }

    /**
     * Starts the APK download from the release URL, then closes the dialog.
     */
    @Override // com.afollestad.materialdialogs.n
    public void b(com.afollestad.materialdialogs.h dialog) {
        this.updateTask.fragment.downloadApk(this.updateInfo.getUrl());
        dialog.dismiss();
    }

    /**
     * This button only closes the dialog and starts nothing.
     */
    @Override // com.afollestad.materialdialogs.n
    public void c(com.afollestad.materialdialogs.h dialog) {
        dialog.dismiss();
    }
}
