/*
 * Holder for the last list row. It adds a spinner icon, its container and a text line, which
 * TopicCommentAdapter switches between a spinner state and a text state.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevel.app.R;

/**
 * Extending CommentViewHolder lets the adapter create and bind comment rows and the footer through
 * one holder type.
 */
public class FooterViewHolder extends CommentViewHolder {
    final TopicCommentAdapter commentAdapter;
    ImageView icon;
    RelativeLayout loadingContainer;
    TextView footerText;

    public FooterViewHolder(TopicCommentAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.commentAdapter = adapter;
        this.icon = (ImageView) itemView.findViewById(R.id.icon_loading);
        this.loadingContainer = (RelativeLayout) itemView.findViewById(R.id.container_loading);
        this.footerText = (TextView) itemView.findViewById(R.id.footer_text);
    }
}
