package com.galdevel.app.view.fragments.Topic;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.n;

class ConfirmDialogCallback extends n
{
    final TopicCommentCreatFragment fragment;

    ConfirmDialogCallback(TopicCommentCreatFragment topicCommentCreatFragment) {
        this.fragment = topicCommentCreatFragment;
    }

    /**
     * b leaves the fragment through exitFragment. c only dismisses the dialog, and the fragment
     * stays open.
     */
    @Override
    public void b(h dialog) {
        this.fragment.exitFragment();
    }

    @Override
    public void c(h dialog) {
        dialog.dismiss();
    }
}
