/*
 * Looks up the title, reply count, author name, avatar and avatar background views of a topic row
 * once, so TopicListAdapter3 can rebind them on reuse. LoadMoreViewHolder2 extends this holder and
 * runs the same lookups on the footer layout. Any id that the footer layout lacks leaves its field
 * null, since findViewById returns null for a missing id.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class TopicViewHolder2 extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView replyCountView;
    TextView authorView;
    SimpleDraweeView avatarView;
    ImageView backgroundView;
    final TopicListAdapter3 adapter;

    public TopicViewHolder2(TopicListAdapter3 adapter,View view){
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.topic_list_item_title);
        replyCountView = (TextView) view.findViewById(R.id.topic_list_item_replies_count);
        authorView = (TextView) view.findViewById(R.id.author_name);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.author_imageview);
        backgroundView = (ImageView) view.findViewById(R.id.author_imageview_background);
    }
}
