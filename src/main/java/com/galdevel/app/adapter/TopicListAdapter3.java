/*
 * Drives a RecyclerView of topic summaries followed by one footer row. Positions below
 * topics.size() are topic rows (view type 0), and the extra last position is the footer (type 1).
 * The footer shows either a loading animation or a no-more message. Binding a topic sets its
 * title, reply count, author, one of seven rotating avatar backgrounds and the avatar image, then
 * attaches avatar and row click listeners. The footer holder is remembered so that showLoading and
 * showNoMore can switch it later.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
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

public class TopicListAdapter3 extends RecyclerView.Adapter<TopicViewHolder2>{

    private List<TopicDetails> topics;
    private Context context;
    /**
     * Seven background drawables, cycled by row position in bindItemViewHolder.
     */
    private int[] avatarResIds = new int[7];
    /**
     * Last bound footer holder; it is null until the footer is first bound, and the show methods
     * do nothing while it is null.
     */
    private LoadMoreViewHolder2 footer;
    /**
     * Package-visible for TopicItemClickListener2, which checks it for null before calling
     * onValue.
     */
    OnValueListener listener;

    //构造方法
    public TopicListAdapter3(Context context, List<TopicDetails> topics, OnValueListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
        avatarResIds[0] = R.drawable.shape_kobayashi_i_avatar_background;
        avatarResIds[1] = R.drawable.shape_kobayashi_end_avatar_background;
        avatarResIds[2] = R.drawable.shape_tohru_avatar_background;
        avatarResIds[3] = R.drawable.shape_elma_avatar_background;
        avatarResIds[4] = R.drawable.shape_lucoa_avatar_background;
        avatarResIds[5] = R.drawable.shape_saikawa_avatar_background;
        avatarResIds[6] = R.drawable.shape_tooru_avatar_background;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 topics getItemCount is 4, so position 3 gives
        // type 1 and positions 0 to 2 give type 0. With no topics, position 0 is the footer.
        return (position + 1 == getItemCount() ? 1 : 0);
    }

    @Override
    public TopicViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder2 holder, int position) {
        bindItemViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        // One more than the number of topics, for the footer row.
        return topics.size()+1;
    }

    public void bindItemViewHolder(TopicViewHolder2 holder, int position) {
        if (getItemViewType(position) == 0) {
            TopicDetails topic = topics.get(position);
            holder.titleView.setText(ArticleTextUtils.stripWhitespace(topic.getTitle()));
            holder.replyCountView.setText(topic.getPostsCount() + "回复");
            holder.authorView.setText(topic.getAuthor().getNickname());
            // Backgrounds rotate by position modulo 7, so position 9 uses index 2.
            int resId = avatarResIds[position % 7];
            holder.backgroundView.setBackground(ContextCompat.getDrawable(context, resId));
            // A null avatar URL falls back to the bundled default image.
            if (topic.getAuthor().getAvatar() != null) {
                holder.avatarView.setImageURI(Uri.parse(topic.getAuthor().getAvatar()));
            } else {
                holder.avatarView.setImageResource(R.drawable.avatar_default);
            }
            // Listeners are rebuilt on each bind, so a recycled holder carries the topic and
            // position it now shows.
            holder.avatarView.setOnClickListener(new AvatarClickListener(this,topic));
            holder.itemView.setOnClickListener(new TopicItemClickListener2(this,position));
        }
        else if(getItemViewType(position)==1){
            // The cast holds because createItemViewHolder builds a LoadMoreViewHolder2 for type 1.
            footer = (LoadMoreViewHolder2) holder;
            AnimationHelper.playAnimation(footer.loadingView);
            // Fewer than 15 topics is taken as the end of the data: 14 topics show the no-more
            // text, while 15 or more keep the loading state.
            if (topics.size() < 15) {
                showNoMore();
            } else {
                showLoading();
            }
        }
        return;
    }

    /**
     * Shows the loading container and image and hides the end text, the reverse of showNoMore.
     */
    public void showLoading() {
        if (footer != null) {
            footer.loadingContainer.setVisibility(View.VISIBLE);
            AnimationHelper.showView(footer.loadingView);
            footer.noMoreText.setVisibility(View.GONE);
        }
    }

    public void showNoMore() {
        if (footer != null) {
            footer.loadingContainer.setVisibility(View.GONE);
            AnimationHelper.hideView(footer.loadingView);
            footer.noMoreText.setText(R.string.loadmore_end);
            footer.noMoreText.setVisibility(View.VISIBLE);
        }
    }

    public TopicViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than 0 or 1, which getItemViewType never returns.
        TopicViewHolder2 holder = null;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_topic_list_item, null);
            // Set here because inflating with a null parent drops the XML layout params.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new TopicViewHolder2(this,itemView);
        }
        else if(viewType==1){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_loadmore, null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new LoadMoreViewHolder2(this,itemView);
        }
        return holder;
    }

}
