/*
 * Actions of the dialog shown for another user's comment. Each method is tied to a dialog button
 * id by the DialogItem annotation. Both actions require login and otherwise post the login screen.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Topic.TopicCommentCreatFragment;

class OtherCommentActionListener implements GCDialog.ShowTopicCommentActionListener {
    final CommentItemClickListener listener;

    OtherCommentActionListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @DialogItem(R.id.bt_topic_comment_pop_post)
    public void reply() {
        if (!AccountManager.isLoggedIn()) {
            this.listener.adapter.showLogin();
        } else {
            // Posts the same reply composer as CommentReplyClickListener, but without its
            // fast-double-click check.
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(TopicCommentCreatFragment.newInstance(this.listener.comment.getId(), this.listener.comment.getAuthor().getNickname(), "reply", this.listener.adapter.topicId, true)));
        }
    }

    @Override
    @DialogItem(R.id.bt_topic_comment_pop_report)
    public void report() {
        if (!AccountManager.isLoggedIn()) {
            this.listener.adapter.showLogin();
        } else {
            // The adapter shows the success toast itself, before the request is sent.
            this.listener.adapter.reportComment(this.listener.comment.getId());
        }
    }
}
