/*
 * Binds a list of TopicDetails to a RecyclerView and adds one footer row after the last topic.
 * getItemViewType returns 1 for the final position and 0 for all others. onCreateViewHolder and
 * onBindViewHolder pass straight through to createItemViewHolder and bindTopicItem, which inflate
 * and fill either a topic card or the footer. Binding the footer stores its holder in
 * footerHolder, which showLoading and showEndMessage then change; both return early while it is
 * null.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.GradientDrawables;
import com.galdevel.app.utils.OnValueListener;

import java.util.List;

/**
 * 帖子数据和界面的适配器
 */
public class TopicAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference and its size drives getItemCount.
     */
    private List<TopicDetails> topics;
    private Context context;
    /**
     * Assigned only when the footer row is bound; until then it is null.
     */
    private FooterViewHolder2 footerHolder;

    /**
     * Read by TopicItemClickListener3; when null, item taps do nothing.
     */
    OnValueListener clickListener;//点击事件

    public TopicAdapter(Context context, List<TopicDetails> topics, OnValueListener listener) {
        this.context = context;
        this.topics = topics;
        this.clickListener = listener;
    }

    /**
     * viewType 0 gives a topic card with a fixed height of 200 dp, 1 gives a full-width footer
     * that wraps its content, and any other value returns null.
     */
    public TopicViewHolder3 createItemViewHolder(ViewGroup parent, int viewType) {
        TopicViewHolder3 viewHolder = null;
        if (viewType == 0) {
            // The view is inflated without a parent, so its layout params are set by hand on the
            // next line.
            View view = LayoutInflater.from(context).inflate(R.layout.item_topic, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 200.0F)));
            viewHolder = new TopicViewHolder3(this,view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new FooterViewHolder2(this,view);
        }
        return viewHolder;
    }

    public void showLoading() {
        if(footerHolder == null) return;
        footerHolder.loadingLayout.setVisibility(View.VISIBLE);
        AnimationHelper.showView(footerHolder.loadingIcon);
        footerHolder.messageText.setVisibility(View.GONE);
    }

    public void bindTopicItem(TopicViewHolder3 itemHolder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            TopicDetails topic = topics.get(position);
            // The CC prefix adds alpha to the topic's color; a color of ff0000 parses as
            // #CCff0000, which is red at alpha 204 of 255.
            int tagColor = Color.parseColor("#CC" + topic.getColor());

            if (topic.getCover() != null) {
                itemHolder.coverImage.setImageURI(Uri.parse(topic.getCover()));
            } else {
                itemHolder.coverImage.setImageResource(R.drawable.ic_cover_default);
            }
            if (topic.getAuthor().getAvatar() != null) {
                itemHolder.avatarImage.setImageURI(Uri.parse(topic.getAuthor().getAvatar()));
            } else {
                itemHolder.avatarImage.setImageResource(R.drawable.ic_author_default);
            }
            // A new listener is attached on every bind, so a recycled view acts for the topic it
            // currently shows.
            itemHolder.avatarImage.setOnClickListener(new AuthorClickListener(this, topic));
            itemHolder.titleText.setText(topic.getTitle());
            itemHolder.replyCountText.setText(topic.getPostsCount() + "回复");
            itemHolder.nicknameText.setText(topic.getAuthor().getNickname());
            itemHolder.tagContainer.setBackground(GradientDrawables.createGradientDrawable(tagColor, 3, 80));
            itemHolder.itemView.setOnClickListener(new TopicItemClickListener3(this,position));

        } else if (viewType == 1) {
            footerHolder = (FooterViewHolder2) itemHolder;
            // Fewer than 15 topics is treated as the end of the data. With 10 topics the end
            // message shows; with 15 or more the loading spinner shows.
            if (topics.size() < 15) {
                showEndMessage();
            } else {
                showLoading();
            }
        }
    }



    /**
     * 已经加载完毕
     */
    public void showEndMessage() {
        if(footerHolder == null) return;
        footerHolder.loadingLayout.setVisibility(View.GONE);
        AnimationHelper.hideView(footerHolder.loadingIcon);
        footerHolder.messageText.setText(R.string.all_loaded);
        footerHolder.messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still has one row.
        return topics.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 topics the count is 4, so position 3 returns 1 (footer) and positions 0 to 2
        // return 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTopicItem((TopicViewHolder3) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
