/*
 * Forwards a tap on one photo-dialog button to the matching DialogButtonClickListener method,
 * chosen by the which code given at construction, passing this dialog along.
 */
package com.galdevel.app.utils.customview.GaldevelPopDialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Hands a tap on one of the three buttons to GCDialog's DialogButtonClickListener, which closes
 * the dialog itself.
 */
class DialogButtonClick implements View.OnClickListener {
    final GCDialog dialog;
    final GCDialog.DialogButtonClickListener listener;
    final int which;

    DialogButtonClick(GCDialog dialog, GCDialog.DialogButtonClickListener listener, int which) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                listener.onPositiveButtonClicked(dialog);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                listener.onNegativeButtonClicked(dialog);
                break;
            // Any code other than positive or negative, BUTTON_NEUTRAL included, goes to the
            // neutral callback.
            default:
                listener.onNeutralButtonClicked(dialog);
                break;
        }
    }
}
