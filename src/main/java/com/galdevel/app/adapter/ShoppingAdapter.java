/*
 * Shows a list of TopicDetails as cover images. Tapping a cover hands a new AlbumContentFragment
 * for that topic to the owning fragment. Each row gets a fresh click listener on every bind,
 * capturing that row's details.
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
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.List;

public class ShoppingAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so callers that change it must notify this adapter.
     */
    private List<TopicDetails> topics;
    /**
     * Read by ShoppingClickListener to open the album screen.
     */
    BaseContentFragment fragment;

    public ShoppingAdapter(List<TopicDetails> topics, BaseContentFragment fragment) {
        this.topics = topics;
        this.fragment = fragment;
    }

    public ShoppingViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.
                from(viewGroup.getContext()).inflate(R.layout.item_shopping_commodity, null);
        return new ShoppingViewHolder(this, v);
    }

    public void bindHolder(ShoppingViewHolder holder, int position) {
        TopicDetails details = topics.get(position);
        // The image load and the click listener both depend on a non-empty cover URL. A row with a
        // null or empty cover has both cleared by this bind.
        if (!TextUtils.isEmpty(details.getCover())) {
            ImageLoader.loadImage(holder.cover, details.getCover());
            holder.cover.setOnClickListener(new ShoppingClickListener(this, details));
        } else {
            // Holders are recycled, so without this a reused holder would keep the image and click
            // target of the row it showed before.
            holder.cover.setImageDrawable(null);
            holder.cover.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes ShoppingViewHolder.
        bindHolder((ShoppingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
