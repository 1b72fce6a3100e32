/*
 * Looks up and holds the child views of a topic card once, so TopicAdapter.bindTopicItem can fill
 * them without repeated lookups. The fields are package-visible and written directly by the
 * adapter. FooterViewHolder2 extends this class, so the same lookups also run on the footer
 * layout.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class TopicViewHolder3 extends RecyclerView.ViewHolder {

    final TopicAdapter owner;

    SimpleDraweeView avatarImage;
    SimpleDraweeView coverImage;
    TextView nicknameText;
    TextView titleText;
    TextView replyCountText;
    LinearLayout tagContainer;
    private ImageView badgeIcon;

    /**
     * The lookups run once per holder, and RecyclerView then reuses the holder for many positions,
     * so the adapter must reset every field on each bind.
     */
    public TopicViewHolder3(TopicAdapter owner,View view){
        super(view);
        this.owner = owner;
        coverImage = (SimpleDraweeView) view.findViewById(R.id.topic_cover);
        avatarImage = (SimpleDraweeView) view.findViewById(R.id.author_avatar);
        nicknameText = (TextView) view.findViewById(R.id.topic_nickname);
        titleText = (TextView) view.findViewById(R.id.topic_title);
        replyCountText = (TextView) view.findViewById(R.id.topic_reply);
        tagContainer = (LinearLayout) view.findViewById(R.id.tag_container);
        badgeIcon = (ImageView) view.findViewById(R.id.topic_badge);
    }
}
