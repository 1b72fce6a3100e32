/*
 * Holds the views of one topic details row, looked up once by id. TopicDetailsAdapter writes cover
 * and title on each bind.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class TopicDetailsViewHolder extends RecyclerView.ViewHolder {
    final TopicDetailsAdapter adapter;
    SimpleDraweeView cover;
    private TextView tag;
    private TextView subtitle;
    private TextView extra;
    TextView title;

    public TopicDetailsViewHolder(TopicDetailsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
        subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        extra = (TextView) itemView.findViewById(R.id.tv_extra);
        tag = (TextView) itemView.findViewById(R.id.tv_tag);
        title = (TextView) itemView.findViewById(R.id.tv_title);
    }

}
