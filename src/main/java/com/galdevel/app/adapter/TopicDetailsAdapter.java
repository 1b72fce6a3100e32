/*
 * Shows a list of TopicDetails, each as a cover image and a title, with no click handling.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ImageLoader;

import java.util.List;

public class TopicDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so callers that change it must notify this adapter.
     */
    private List<TopicDetails> topics;

    public TopicDetailsAdapter(List<TopicDetails> list) {
        this.topics = list;
    }

    public TopicDetailsViewHolder createHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout params of the XML root are not applied to the inflated
        // view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_details, null);
        return new TopicDetailsViewHolder(this, v);
    }

    public void bindHolder(TopicDetailsViewHolder holder, int position) {
        TopicDetails details = topics.get(position);
        // The image is loaded only for a non-empty cover URL, while the title is set on every
        // bind.
        if (!TextUtils.isEmpty(details.getCover())) {
            ImageLoader.loadImage(holder.cover, details.getCover());
        }
        holder.title.setText(details.getTitle());
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TopicDetailsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
