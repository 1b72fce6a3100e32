/*
 * Click handler for a reply row's overflow icon that opens the adapter's more-actions dialog for
 * the stored topic.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.TopicDetails;

class TopicItemClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicDetails topic;
    final TopicDetailsViewHolder2 holder;
    final int position;
    final int viewType;

    TopicItemClickListener(TopicListAdapter2 adapter, TopicDetails topic, TopicDetailsViewHolder2 holder, int position, int viewType) {
        this.adapter = adapter;
        this.topic = topic;
        this.holder = holder;
        this.position = position;
        this.viewType = viewType;
    }

    @Override
    public void onClick(View v) {
        // The holder's current position is read at click time. The position captured at bind goes
        // in as the index that the dialog uses as its likedStates and pendingStates key.
        adapter.showTopicMore(topic, holder.getAdapterPosition(), position, viewType);
    }
}
