/*
 * Handles a tap on a comment row by opening a pop-up dialog. The dialog's layout and actions
 * depend on whether the signed-in account wrote the comment. The holder is kept so the delete
 * action can read the row's position when it is tapped.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class CommentItemClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final TopicCommentAdapter adapter;
    final TopicComment comment;

    CommentItemClickListener(TopicCommentAdapter adapter, TopicComment comment, CommentViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no account signed in, this takes the other-comment branch. Author and account ids
        // are compared with equals, so getId returns an object type here.
        if (AccountManager.getAccount() != null && this.comment.getAuthor().getId().equals(AccountManager.getAccount().getId())) {
            new GCDialog(this.adapter.context, R.layout.popdialog_topic_comment_self, new SelfCommentActionListener(this)).show();
        } else {
            new GCDialog(this.adapter.context, R.layout.popdialog_topic_comment, new OtherCommentActionListener(this)).show();
        }
    }
}
