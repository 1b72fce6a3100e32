/*
 * Shows topics in a RecyclerView followed by a single footer row. Topic rows display the stripped
 * title and reply count and report clicks by position to an OnValueListener. The footer holder is
 * remembered when bound, so showLoadingFooter and showEndFooter can later switch it between a
 * loading icon and an end-of-list message. A list of fewer than 15 topics is shown as complete.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.OnValueListener;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicViewHolder> {

    private List<TopicDetails> topics;
    private Context context;
    /**
     * Set only when the footer is bound; the show methods do nothing while it is null.
     */
    private LoadingViewHolder footerHolder;
    /**
     * Package-visible so TopicClickListener can read it at click time.
     */
    OnValueListener listener;

    public TopicListAdapter(Context context, List<TopicDetails> topics, OnValueListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list has count 1 and shows only the footer.
        return topics.size() + 1;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicViewHolder holder = null;
        if (viewType == 0) {
            // Inflated without a parent, so the layout's own root params are dropped; match-parent
            // width and wrap-content height are set instead.
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_topic_list, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            holder = new TopicViewHolder(this, layout);
        } else if (viewType == 1) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_album_list_loading, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            holder = new LoadingViewHolder(this, layout);
        }
        // Null for any other view type, though getItemViewType only yields 0 or 1.
        return holder;
    }

    public void showLoadingFooter() {
        if (footerHolder != null) {
            footerHolder.loadingContainer.setVisibility(View.VISIBLE);
            AnimationHelper.showView(footerHolder.loadingIcon);
            footerHolder.statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TopicDetails details = topics.get(position);
            holder.titleView.setText(ArticleTextUtils.stripWhitespace(details.getTitle()));
            // The count is followed by the Chinese word for replies; for example 3 becomes "3回复".
            holder.replyCountView.setText(details.getPostsCount() + "回复");
            // The position is fixed here, so a list change without a rebind makes the click report
            // the old index.
            holder.itemView.setOnClickListener(new TopicClickListener(this, position));
        } else if (getItemViewType(position) == 1) {
            // The cast holds because type 1 holders are always created as LoadingViewHolder.
            footerHolder = (LoadingViewHolder) holder;
            AnimationHelper.playAnimation(footerHolder.loadingIcon);
            // For example 14 topics show the end message, while 15 or more show the loading state.
            if (topics.size() < 15) {
                showEndFooter();
            } else {
                showLoadingFooter();
            }
        }
    }

    public void showEndFooter() {
        if (footerHolder != null) {
            footerHolder.loadingContainer.setVisibility(View.GONE);
            AnimationHelper.hideView(footerHolder.loadingIcon);
            footerHolder.statusText.setText(R.string.loading_end);
            footerHolder.statusText.setVisibility(View.VISIBLE);
        }
    }

    // The last position holds the loading footer (type 1), all others are topics (type 0).
    @Override
    public int getItemViewType(int position) {
        // For example, with 3 topics the count is 4, so position 3 is the footer and positions 0
        // to 2 are topics.
        return position + 1 == getItemCount() ? 1 : 0;
    }
}
