/*
 * Holds the avatar, name, time, comment, source and read-state views of one notification row,
 * which MessageListAdapter fills in onBindViewHolder.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class MessageListAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    @Bind({ R.id.iv_user_avatar })
    SimpleDraweeView userAvatar;
    @Bind({ R.id.tv_comment_time })
    TextView commentTime;
    @Bind({ R.id.tv_user_name })
    TextView userName;
    @Bind({ R.id.tv_user_comment })
    TextView userComment;
    @Bind({ R.id.tv_comment_from })
    TextView commentFrom;
    @Bind({ R.id.iv_received })
    ImageView isReceived;
    @Bind({ R.id.iv_account_default_user_avatar })
    ImageView defaultAvatar;
    final MessageListAdapter adapter;
    View rootView;
    
    /**
     * The adapter sets click listeners on rootView and on both avatar views. ButterKnife.bind must
     * therefore run here, before the first bind, or those fields would still be null.
     */
    public MessageListAdapter$ViewHolder(final MessageListAdapter messageListAdapter, final View rootView) {
        super(rootView);
        this.adapter = messageListAdapter;
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
    }
}
