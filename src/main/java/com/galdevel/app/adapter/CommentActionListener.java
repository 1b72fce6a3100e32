/*
 * Maps the two items of the own-comment popup to CommentAdapter calls. Delete removes the comment
 * using the span's comment id and row position, and report sends the comment id. Each method
 * carries the view id of its popup item in @DialogItem.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class CommentActionListener implements GCDialog.ShowMySelfTopicCommentActionListener{
    final CommentClickableSpan span;

    CommentActionListener(CommentClickableSpan span){
        this.span = span;
    }

    @Override
    @DialogItem(R.id.pop_mycomment_container_delete)
    public void delete() {
        span.adapter.deleteComment(span.comment.getId(),span.position);
    }

    @Override
    @DialogItem(R.id.pop_mycomment_container_report)
    public void report() {
        span.adapter.reportComment(span.comment.getId());
    }
}
