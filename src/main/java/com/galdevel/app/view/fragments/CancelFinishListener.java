/*
 * Cancel listener for the forced-update dialog: cancelling the dialog finishes the hosting
 * activity, so a required update cannot simply be dismissed.
 */
package com.galdevel.app.view.fragments;

import android.content.DialogInterface;

class CancelFinishListener implements DialogInterface.OnCancelListener {
    final UpdateChecker updateTask;

    CancelFinishListener(UpdateChecker checker) {
        this.updateTask = checker;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.updateTask.fragment.getActivity().finish();
    }
}
