/*
 * Handles the three items of a comment's popup dialog for the comment at a fixed position in
 * ItemCommentFragment's comments list: like, report, and reply-or-delete. @DialogItem binds each
 * one to a dialog item id. Like needs a signed-in account and otherwise asks the fragment to
 * require login. Report and reply-or-delete look up the comment when the item is tapped.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class ItemCommentActionListener implements GCDialog.ShowCommentActionListener {
    /**
     * Index into fragment.comments, read only when an action fires, so the list must still hold
     * the same comment at that index then.
     */
    final int position;
    /**
     * Chooses the branch taken by replayOrDelete; it is fixed when the dialog's listener is built.
     */
    final int actionType;
    final ItemCommentFragment fragment;

    ItemCommentActionListener(ItemCommentFragment itemCommentFragment, int position, int actionType) {
        this.fragment = itemCommentFragment;
        this.position = position;
        this.actionType = actionType;
    }

    @Override // com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog$ShowCommentActionListener
    @DialogItem(value = R.id.item_like)
    public void like() {
        if (AccountManager.isLoggedIn()) {
            // The adapter toggles by position, so a like on and a second tap turns it off again.
            this.fragment.adapter.toggleLike(this.position);
        } else {
            this.fragment.requireLogin();
        }
    }

    @Override // com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog$ShowCommentActionListener
    @DialogItem(value = R.id.item_report)
    public void report() {
        this.fragment.reportComment(this.fragment.comments.get(this.position));
    }

    @Override // com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog$ShowCommentActionListener
    @DialogItem(value = R.id.item_replayOrDelete)
    public void replayOrDelete() {
        Comment comment = this.fragment.comments.get(this.position);
        // action type 1 deletes the comment, any other value replies to its author
        switch (this.actionType) {
            case 1:
                this.fragment.deleteComment(comment);
                return;
            default:
                // The reply editor gets the comment id unboxed to int and the author's nickname,
                // so neither the id nor the author may be null.
                this.fragment.openCommentEditor(comment.getId().intValue(), comment.getAuthor().getNickname());
                return;
        }
    }
}
