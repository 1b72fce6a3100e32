package com.galdevel.app.view.fragments.Login;

class ExitDialogCallback extends com.afollestad.materialdialogs.n {
    final LoginScreenFragment loginFragment;

    ExitDialogCallback(LoginScreenFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void b(com.afollestad.materialdialogs.h dialog) {
        // Leaves through updateToolbar so the confirmation is not shown again.
        loginFragment.updateToolbar();
        dialog.dismiss();
    }

    @Override
    public void c(com.afollestad.materialdialogs.h dialog) {
        // Only closes the dialog; the screen stays.
        dialog.dismiss();
    }
}
