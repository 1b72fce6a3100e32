/*
 * Toggles an ad card's collection panel content. When the content is GONE it expands with an
 * animation and shows the active arrow; otherwise it collapses and shows the plain arrow.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.R;

class CollectionToggleListener implements View.OnClickListener {
    final FeedAdapter owner;
    final FeedViewHolder holder;

    CollectionToggleListener(FeedAdapter adapter, FeedViewHolder holder) {
        owner = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The GONE check relies on HideOnEndListener hiding the content once a collapse animation
        // ends, so content that is still collapsing counts as open.
        if (View.GONE == holder.collectionPanel.findViewById(R.id.collection_panel_content).getVisibility()) {
            owner.expandView(holder.collectionPanel.findViewById(R.id.collection_panel_content));
            holder.collectionArrow.setImageResource(R.drawable.ic_arrow_indicator_active);
        } else {
            FeedAdapter.collapseView(holder.collectionPanel.findViewById(R.id.collection_panel_content));
            holder.collectionArrow.setImageResource(R.drawable.ic_arrow_indicator);
        }
    }
}
