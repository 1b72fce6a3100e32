/*
 * Receives the choices from a comment's pop-up dialog in AlbumCommentFragment, each method tied to
 * a dialog item through its @DialogItem resource id. position indexes fragment.comments and
 * actionType picks delete or reply. Both are fixed when the listener is built, so the list must
 * not shift between showing the dialog and a choice.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class AlbumCommentActionListener implements GCDialog.ShowCommentActionListener {

    final AlbumCommentFragment fragment;
    final int position;
    final int actionType;

    AlbumCommentActionListener(AlbumCommentFragment fragment, int position, int actionType) {
        this.fragment = fragment;
        this.position = position;
        this.actionType = actionType;
    }

    @Override
    @DialogItem(resId = R.id.item_like)
    public void like() {
        // Liking needs a signed-in account; otherwise the login prompt is shown and the adapter is
        // left untouched.
        if(AccountManager.isLoggedIn()) {
            fragment.commentAdapter.toggleLike(position);
        } else {
            fragment.showLoginPrompt();
        }
    }

    @Override
    @DialogItem(resId = R.id.item_replayOrDelete)
    public void replayOrDelete() {
        Comment comment = fragment.comments.get(position);
        // actionType 1 deletes the comment. Any other value opens the editor with the comment's id
        // and author nickname.
        switch(actionType) {
            case 1:
                fragment.deleteComment(comment);
                break;
            default:
                fragment.openCommentEditor(comment.getId().intValue(), comment.getAuthor().getNickname());
                break;
        }
    }

    @Override
    @DialogItem(resId = R.id.item_report)
    public void report() {
        // Reports the comment at position with no login check, unlike like().
        fragment.reportComment(fragment.comments.get(position));
    }
}
