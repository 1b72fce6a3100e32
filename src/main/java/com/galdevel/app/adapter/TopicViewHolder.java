/*
 * Caches the title and reply-count text views of a topic row and keeps its adapter.
 * LoadingViewHolder extends it, so these lookups also run on the footer layout.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdevel.app.R;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    final TopicListAdapter adapter;
    TextView titleView;
    TextView replyCountView;

    public TopicViewHolder(TopicListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.textview_title);
        replyCountView = (TextView) view.findViewById(R.id.textview_reply_count);
    }
}
