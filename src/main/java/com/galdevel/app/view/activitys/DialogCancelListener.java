/*
 * When the dialog is cancelled, this listener dismisses it as well. The TopicPublishActivity it
 * holds plays no part in that.
 */
package com.galdevel.app.view.activitys;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final TopicPublishActivity activity;

    DialogCancelListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
