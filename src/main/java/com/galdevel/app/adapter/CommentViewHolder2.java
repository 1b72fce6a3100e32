/*
 * Holds the single TextView of a comment row, kept in the row's tag by CommentAdapter.
 */
package com.galdevel.app.adapter;

import android.widget.TextView;

public class CommentViewHolder2 {
    TextView contentView;
    final CommentAdapter adapter;

    public CommentViewHolder2(CommentAdapter adapter) {
        this.adapter = adapter;
    }
}
