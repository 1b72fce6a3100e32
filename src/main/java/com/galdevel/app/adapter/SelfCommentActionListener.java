/*
 * Actions of the dialog shown for the signed-in user's own comment, each tied to a dialog button
 * id by DialogItem. No login check is made, because this dialog opens only when the account owns
 * the comment.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class SelfCommentActionListener implements GCDialog.ShowMySelfTopicCommentActionListener {
    final CommentItemClickListener listener;

    SelfCommentActionListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @DialogItem(R.id.bt_topic_comment_self_pop_delete)
    public void delete() {
        // The position is read when delete is tapped, not when the row was bound.
        // getAdapterPosition returns NO_POSITION (-1) if the holder no longer represents a row.
        this.listener.adapter.deleteComment(this.listener.comment.getId(), this.listener.holder.getAdapterPosition());
    }

    @Override
    @DialogItem(R.id.bt_topic_comment_self_pop_report)
    public void report() {
        this.listener.adapter.reportComment(this.listener.comment.getId());
    }
}
