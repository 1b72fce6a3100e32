/*
 * Holder for the footer row of TopicListAdapter3, with a loading image, its container and a
 * no-more text. It extends TopicViewHolder2 so the adapter can return both row kinds as one holder
 * type.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevel.app.R;

public class LoadMoreViewHolder2 extends TopicViewHolder2 {
	ImageView loadingView;
	RelativeLayout loadingContainer;
	TextView noMoreText;

	final TopicListAdapter3 adapter5;
	public LoadMoreViewHolder2(TopicListAdapter3 adapter,View view){
		super(adapter,view);
		this.adapter5 = adapter;
		loadingView = (ImageView) view.findViewById(R.id.loadmore_logo);
		loadingContainer = (RelativeLayout) view.findViewById(R.id.loading_container);
		noMoreText = (TextView) view.findViewById(R.id.no_more);
	}

}
