package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevel.app.R;

/**
 * Holder for the footer row; the adapter keeps the latest one in footerHolder. loadingIcon is shown
 * while loading, and label holds the no-more text.
 */
public class LoadMoreViewHolder extends TopicDetailsViewHolder2 {

    final TopicListAdapter2 adapter4;
    ImageView loadingIcon;
    RelativeLayout container;
    TextView label;

    public LoadMoreViewHolder(TopicListAdapter2 adapter4, View view) {
        super(adapter4, view);
        this.adapter4 = adapter4;
        loadingIcon = (ImageView)view.findViewById(R.id.iv_avatar);
        container = (RelativeLayout)view.findViewById(R.id.rl_container);
        label = (TextView)view.findViewById(R.id.tv_title);
    }
}
