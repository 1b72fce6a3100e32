/*
 * Handles the two buttons of the exit confirmation dialog that LoginScreenFragment shows. The
 * positive button leaves the login screen without asking again, and the negative button only
 * closes the dialog.
 */
package com.galdevel.app.view.fragments.Login;

class ExitDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final LoginScreenFragment loginFragment;

    ExitDialogCallback(LoginScreenFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // Leaves through backWithoutConfirm so the confirmation is not shown again.
        loginFragment.backWithoutConfirm();
        dialog.dismiss();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        dialog.dismiss();
    }
}
