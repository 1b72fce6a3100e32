/*
 * Caches the root, container and avatar views of one message row, so binding code does not repeat
 * findViewById.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    RelativeLayout container;
    SimpleDraweeView avatar;

    public MessageViewHolder(View itemView) {
        super(itemView);
        // The same object as the inherited itemView, kept under its own field.
        rootView = itemView;
        container = (RelativeLayout) itemView.findViewById(R.id.container);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar_view);
    }
}
