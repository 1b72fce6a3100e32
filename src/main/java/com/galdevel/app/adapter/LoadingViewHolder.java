/*
 * Holds the three views of the topic list's footer row, which TopicListAdapter switches between a
 * loading icon and an end-of-list message.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevel.app.R;

public class LoadingViewHolder extends TopicViewHolder {

    /**
     * The same adapter the superclass stores, kept under its own name.
     */
    final TopicListAdapter adapter2;
    ImageView loadingIcon;
    RelativeLayout loadingContainer;
    TextView statusText;

    public LoadingViewHolder(TopicListAdapter adapter, View view) {
        super(adapter, view);
        adapter2 = adapter;

        // These ids belong to the footer layout; the superclass constructor also looks up the
        // title and reply-count ids in this view.
        loadingIcon = (ImageView) view.findViewById(R.id.progress_icon);
        loadingContainer = (RelativeLayout) view.findViewById(R.id.loading_container);
        statusText = (TextView) view.findViewById(R.id.textview_no_more);
    }
}
