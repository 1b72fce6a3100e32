package com.galdevel.app.view.activitys;

class TopicExitDialogCallback extends com.afollestad.materialdialogs.n {

    final TopicPublishActivity activity;

    TopicExitDialogCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletes the topic by topicId, then dismisses the dialog before finish so it is not left on a
     * finished activity.
     */
    @Override
    public void b(com.afollestad.materialdialogs.h dialog) {
        activity.deleteTopic(activity.topicId);

        dialog.dismiss();
        activity.finish();
    }

    /**
     * Only dismisses; the topic and the screen are kept.
     */
    @Override
    public void c(com.afollestad.materialdialogs.h dialog) {
        dialog.dismiss();
    }
}
