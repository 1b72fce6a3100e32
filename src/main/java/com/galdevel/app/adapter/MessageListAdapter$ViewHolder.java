package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fields are package-visible so the generated ViewBinder can assign them directly.
 */
public class MessageListAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    @Bind({ 2131624205 })
    SimpleDraweeView userAvatar;
    @Bind({ 2131624502 })
    TextView commentTime;
    @Bind({ 2131624503 })
    TextView userName;
    @Bind({ 2131624506 })
    TextView userComment;
    @Bind({ 2131624507 })
    TextView commentFrom;
    @Bind({ 2131624509 })
    ImageView isReceived;
    @Bind({ 2131624169 })
    ImageView defaultAvatar;
    final MessageListAdapter adapter;
    View rootView;
    
    public MessageListAdapter$ViewHolder(final MessageListAdapter messageListAdapter, final View rootView) {
        super(rootView);
        this.adapter = messageListAdapter;
        this.rootView = rootView;
        // Runs last so rootView and adapter are already set, and every bound view exists before
        // the adapter first binds the row.
        ButterKnife.bind(this, rootView);
    }
}
