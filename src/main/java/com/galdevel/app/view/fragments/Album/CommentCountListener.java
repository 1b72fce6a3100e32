/*
 * Callback that receives a comment total, passed as the new count after it changes.
 */
package com.galdevel.app.view.fragments.Album;

public interface CommentCountListener {
    void onCommentCountChanged(int count);
}
