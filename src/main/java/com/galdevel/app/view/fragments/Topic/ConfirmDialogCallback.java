package com.galdevel.app.view.fragments.Topic;

import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDialogCallback extends MaterialDialog.ButtonCallback
{
    final TopicCommentCreatFragment fragment;

    ConfirmDialogCallback(TopicCommentCreatFragment topicCommentCreatFragment) {
        this.fragment = topicCommentCreatFragment;
    }

    /**
     * onPositive leaves the fragment through notifyBackPressed. onNegative only dismisses the
     * dialog, and the fragment stays open.
     */
    @Override
    public void onPositive(MaterialDialog dialog) {
        this.fragment.notifyBackPressed();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
