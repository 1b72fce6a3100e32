/*
 * Holds the views of the list's final footer row, reusing the topic holder's constructor.
 * TopicAdapter switches loadingLayout, loadingIcon and messageText between a loading state and an
 * end message.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevel.app.R;

public class FooterViewHolder2 extends TopicViewHolder3 {
    ImageView loadingIcon;
    RelativeLayout loadingLayout;
    TextView messageText;

    final TopicAdapter owner2;

    public FooterViewHolder2(TopicAdapter owner, View view) {
        super(owner,view);
        // The fields are package-visible so that TopicAdapter.showLoading and showEndMessage can
        // change them directly.
        this.owner2 = owner;
        loadingIcon= (ImageView) view.findViewById(R.id.loading_icon);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_layout);
        messageText= (TextView) view.findViewById(R.id.message_text);
    }
}
