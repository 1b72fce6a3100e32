/*
 * Dismisses its dialog when that dialog is cancelled, for example by the back key or a touch
 * outside it.
 */
package com.galdevel.app.view.fragments.Topic;

import android.content.DialogInterface;

class DialogDismissOnCancelListener implements DialogInterface.OnCancelListener
{
    final TopicCommentCreatFragment fragment;

    DialogDismissOnCancelListener(TopicCommentCreatFragment topicCommentCreatFragment) {
        this.fragment = topicCommentCreatFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
