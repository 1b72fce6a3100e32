/*
 * Handles the two buttons of a MaterialDialog shown by TopicPublishActivity. Positive deletes the
 * topic by the current topicId, dismisses the dialog and finishes the activity. Negative only
 * dismisses the dialog.
 */
package com.galdevel.app.view.activitys;

class TopicExitDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    final TopicPublishActivity activity;

    TopicExitDialogCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        activity.deleteTopic(activity.topicId);

        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        dialog.dismiss();
    }
}
