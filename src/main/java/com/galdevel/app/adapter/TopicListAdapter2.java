/*
 * RecyclerView adapter for a topic thread. Row 0 shows the first topic in the list, the following
 * rows show the rest as replies, and one extra footer row shows loading or no-more. Per-row like
 * state (likedStates, pendingStates) and first-page comments (commentsCache) are keyed by adapter
 * position. Binding a row starts its status and comment requests once, and the callback classes
 * write the results back. Clicks reach toggleLike, replyTo, reportTopic, deleteTopic and the share
 * dialog through listener classes, which call the topic service or post EventBus events. The topic
 * list must be non-empty when the adapter is built.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.CountFormatter;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.TopicPublishActivity;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Topic.TopicCommentCreatFragment;
import com.galdevel.app.view.fragments.Topic.TopicCommentFragment;
import com.galdevel.share.ShareContent;
import com.galdevel.share.ShareHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListAdapter2 extends RecyclerView.Adapter<TopicDetailsViewHolder2> {

    private Context context;
    /**
     * Seven badge drawables indexed by topicPosition % 7, so topicPosition must be non-negative.
     * For example, 9 picks index 2 (lv2).
     */
    private int[] levelIcons = new int[7];
    List<TopicDetails> topics;
    /**
     * pendingStates is written together with likedStates. For the bound row it is handed to the
     * general more-actions dialog.
     */
    Map<Integer, Boolean> pendingStates;
    Map<Integer, Boolean> likedStates;
    /**
     * Holds the first page of comments per row. An empty list is stored before the request so each
     * row is fetched only once.
     */
    Map<Integer, List<TopicComment>> commentsCache;
    private int authorId;
    ShareHelper shareHelper;
    /**
     * topicPosition and originType are passed through to the reply composer and the delete events.
     * topicPosition also selects the level badge.
     */
    int topicPosition;
    String originType;
    private boolean defaultLiked;
    /**
     * The most recently bound footer. showLoading and showNoMore do nothing until a footer has
     * been bound.
     */
    private LoadMoreViewHolder footerHolder;
    private int pageIndex = 0;

    /**
     * index becomes topicPosition and type becomes originType. liked seeds row 0's like state in
     * init.
     */
    public TopicListAdapter2(Context context, List<TopicDetails> topics, ShareHelper shareHelper, int index,
                             String type, boolean liked){
        this.context = context;
        this.topics = topics;
        this.shareHelper = shareHelper;
        this.topicPosition = index;
        this.originType = type;
        this.defaultLiked = liked;
        levelIcons[0] = R.drawable.ic_man_lv0;
        levelIcons[1] = R.drawable.ic_man_lv1;
        levelIcons[2] = R.drawable.ic_man_lv2;
        levelIcons[3] = R.drawable.ic_man_lv3;
        levelIcons[4] = R.drawable.ic_man_lv4;
        levelIcons[5] = R.drawable.ic_man_lv5;
        levelIcons[6] = R.drawable.ic_man_lv6;
        init();
    }

    public void init() {
        // Reads the first topic's author id, which throws on an empty list. This id later decides
        // which replies show the level badge.
        authorId = topics.get(0).getAuthor().getId();
        this.likedStates = new HashMap<>();
        this.pendingStates = new HashMap<>();
        this.commentsCache = new HashMap<>();
        // Row 0 starts with the caller's liked value in both maps, so binding it never asks for
        // its status. Other rows have no entries until they are bound.
        likedStates.put(0, defaultLiked);
        pendingStates.put(0, defaultLiked);
    }

    @Override
    public int getItemCount() {
        // One row per topic plus the footer, so an empty list would still report one row. For
        // example, 5 topics give 6 rows, with the footer at position 5.
        return topics.size() + 1;
    }

    // 0: the top topic, 1: a reply, 2: the load-more row at the end
    @Override
    public int getItemViewType(int position) {
        // With 5 topics, position 0 gives 0, positions 1 to 4 give 1, and position 5 gives 2
        // because 5 + 1 equals the count of 6.
        return (position == 0)?0:((position + 1) == getItemCount()) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(TopicDetailsViewHolder2 topicDetailsViewHolder2, int i) {
        bindTopicViewHolder(topicDetailsViewHolder2, i);
    }

    @Override
    public TopicDetailsViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createTopicViewHolder(viewGroup, i);
    }

    /**
     * Types 0 and 1 read topics.get(position). This lines up because the footer is the only row
     * past the end of the list.
     */
    public void bindTopicViewHolder(TopicDetailsViewHolder2 holder, int position) {
        switch (getItemViewType(position)) {
            case 2: {
                // Keeps the footer so the loading and no-more helpers below can change it later.
                footerHolder = (LoadMoreViewHolder) holder;
                // Fewer than 15 topics is treated as the whole thread and shows no-more. 15 or
                // more shows the loading icon.
                if(topics.size() < 15) {
                    showNoMore();
                } else {
                    showLoading();
                }
                break;
            }
            case 0: {
                if(topics.size() > 0) {
                    TopicDetails topic = topics.get(position);
                    // A row with no like entry gets pendingStates false and a status request.
                    // LikeRequestCallback later fills both maps and rebinds this row.
                    if(likedStates.get(position) == null || pendingStates.get(position) == null) {
                        pendingStates.put(position, false);
                        requestLikeStatus(position, topic.getId());
                    }
                    // The empty placeholder goes in before the request, so a rebind while it is
                    // running does not start a second one.
                    if(commentsCache.get(position) == null) {
                        commentsCache.put(position, new ArrayList<TopicComment>());
                        loadComments(topic.getId(), position);
                    }
                    if(topic.getAuthor().getAvatar() != null) {
                        holder.avatar.setImageURI(Uri.parse(topic.getAuthor().getAvatar()));
                        holder.avatar.setOnClickListener
                                (new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    }
                    holder.nickname.setText(topic.getAuthor().getNickname());
                    // Shows the characters at indexes 5 to 9 of createdAt, which must therefore be
                    // at least 10 characters long.
                    holder.createTime.setText(topic.getCreatedAt().substring(5, 10));
                    holder.topicTitleText.setText(ArticleTextUtils.stripWhitespace(topic.getTitle()));
                    holder.topicContentText.setText(topic.getContent());
                    // Only the first photo is loaded. Its click, like the avatar and icon clicks,
                    // goes to a TopicDetailsClickListener built with this row's view type and
                    // position.
                    if (topic.getPhotos() != null && topic.getPhotos().size() != 0) {
                        holder.topicPhoto.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(Uri.parse(topic.getPhotos().get(0)))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.topicPhoto);
                        holder.topicPhoto.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    } else {
                        holder.topicPhoto.setVisibility(View.GONE);
                    }
                    holder.replyText.setText(CountFormatter.formatCount(topic.getPostsCount()));
                    holder.likeText.setText(CountFormatter.formatCount(topic.getLikesCount()));
                    holder.likeIcon.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    // A missing entry counts as not liked. The liked state is shown through the
                    // icon's pressed state.
                    if(likedStates.get(position) != null && likedStates.get(position)) {
                        holder.likeIcon.setPressed(true);
                    } else {
                        holder.likeIcon.setPressed(false);
                    }

                    if (topic.getAlbums() != null && topic.getAlbums().size() > 0) {
                        holder.albumContainer.setVisibility(View.VISIBLE);
                        holder.albumList.setAdapter(new AlbumAdapter(context, topic.getAlbums()));
                    } else {
                        holder.albumContainer.setVisibility(View.GONE);
                    }
                    // The badge wraps every seven: topicPosition 0 and 7 both show lv0.
                    int index = topicPosition % 7;
                    int resId = this.levelIcons[index];
                    holder.levelBadge.setImageResource(resId);
                    holder.replyText.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    holder.likeText.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    holder.moreIcon.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                }
                break;
            }
            case 1: {
                if (topics.size() > 0) {
                    final TopicDetails topic = topics.get(position);
                    // Same one-time like status request as for row 0, keyed by this reply's
                    // position.
                    if(likedStates.get(position) == null || pendingStates.get(position) == null) {
                        pendingStates.put(position, false);
                        requestLikeStatus(position, topic.getId());
                    }
                    if(commentsCache.get(position) == null) {
                        commentsCache.put(position, new ArrayList<TopicComment>());
                        loadComments(topic.getId(), position);
                    }
                    if(topic.getAuthor().getAvatar() != null) {
                        holder.authorAvatar.setImageURI(Uri.parse(topic.getAuthor().getAvatar()));
                        holder.authorAvatar.setOnClickListener
                                (new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    }
                    holder.subtitle.setText(topic.getAuthor().getNickname());
                    // Only replies by the top topic's author show the badge. The int authorId is
                    // boxed for the equals comparison.
                    if (topic.getAuthor().getId().equals(this.authorId)) {
                        holder.levelBadge.setVisibility(View.VISIBLE);
                        int index = topicPosition % 7;
                        int resId = this.levelIcons[index];
                        holder.levelBadge.setImageResource(resId);
                    } else {
                        holder.levelBadge.setVisibility(View.GONE);
                    }
                    // The floor label is the row position plus a fixed suffix, so the first reply
                    // is floor 1.
                    holder.floorText.setText(position + "楼");
                    holder.contentText.setText(topic.getContent());

                    if (topic.getAlbums() != null && topic.getAlbums().size() > 0) {
                        holder.replyAlbumList.setVisibility(View.VISIBLE);
                        holder.replyAlbumList.setAdapter(new AlbumAdapter(context, topic.getAlbums()));
                    } else {
                        holder.replyAlbumList.setVisibility(View.GONE);
                    }

                    if (topic.getPhotos() != null && topic.getPhotos().size() != 0) {
                        holder.replyPhoto.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(Uri.parse(topic.getPhotos().get(0)))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.replyPhoto);
                        holder.replyPhoto.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    } else {
                        holder.replyPhoto.setVisibility(View.GONE);
                    }
                    holder.likeCountText.setText(CountFormatter.formatCount(topic.getLikesCount()));
                    holder.commentLikeIcon.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                    if(likedStates.get(position) != null && likedStates.get(position)) {
                        holder.commentLikeIcon.setPressed(true);
                    } else {
                        holder.commentLikeIcon.setPressed(false);
                    }
                    holder.replyCountText.setText(CountFormatter.formatCount(topic.getCommentsCount()));
                    holder.commentReplyIcon.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));

                    // Comments shown here come from the topic object itself, not from
                    // commentsCache. The nested CommentAdapter also gets the row position and the
                    // top author's id.
                    if (topic.getComments() != null && topic.getComments().size() > 0) {
                        holder.footer.setVisibility(View.VISIBLE);
                        holder.commentsList.setVisibility(View.VISIBLE);
                        holder.commentsList.setAdapter(new CommentAdapter(context, topic.getComments(), topic, position, topics.get(0).getAuthor().getId()));
                        holder.moreCommentsText.setOnClickListener(new TopicDetailsClickListener(this, topic, getItemViewType(position), position));
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing the nested adapter stops a recycled holder from showing the
                        // previous row's comments.
                        holder.commentsList.setAdapter(null);
                        holder.moreCommentsText.setVisibility(View.GONE);
                        holder.commentsList.setVisibility(View.GONE);
                        holder.footer.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                    }
                    // More than four comments shows the see-all link. This check runs last, so it
                    // decides the link's visibility whatever the branch above set.
                    if (topic.getCommentsCount() > 4) {
                        holder.moreCommentsText.setVisibility(View.VISIBLE);
                        holder.moreCommentsText.setText("查看全部回复... ");
                    } else {
                        holder.moreCommentsText.setVisibility(View.GONE);
                    }
                    // The overflow click reads the holder's current position when tapped, rather
                    // than relying only on the bound one.
                    holder.overflowIcon.setOnClickListener(new TopicItemClickListener(this, topic, holder, position, getItemViewType(position)));
                }
                break;
            }
        }

    }

    /**
     * Types 0 and 1 fall through to the shared return at the end. The footer returns early with a
     * LoadMoreViewHolder, so the cast in bind succeeds.
     */
    public TopicDetailsViewHolder2 createTopicViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        if (i == 0) {
            // Inflating with a null parent drops the layout's own root params, so full width and
            // wrapped height are set here.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_header, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            view.setBackgroundColor(Color.WHITE);
        } else if(i == 1){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topic_item, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (i == 2) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topic_item_loadmore, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setTag(i);
            return new LoadMoreViewHolder(this, view);
        }
        view.setTag(i);
        return new TopicDetailsViewHolder2(this, view);
    }

    /**
     * The link is a fixed base URL followed by the topic id, so id 42 ends with 42. Title, text
     * and image come from the topic's title, content and cover.
     */
    public ShareContent buildShareContent(TopicDetails topic, String type) {
        String url = "http://m.topicsite.example/topics/";
        String topic_id = (topics != null)?topic.getId() + "":"";
        url = url + topic_id;
        ShareContent content = new ShareContent();
        content.setTitle(topic.getTitle());
        content.setTargetUrl(url);
        content.setText(topic.getContent());
        content.setImageUrl(topic.getCover());
        return content;
    }

    public void showShareDialog(TopicDetails topic) {
        // The dialog's buttons go to TopicShareListener, which builds the content with
        // buildShareContent and hands it to shareHelper.
        TopicShareListener listener = new TopicShareListener(this, topic);
        GCDialog mPopDialog = new GCDialog(context, R.layout.popdialog_show_topic_share, listener);
        mPopDialog.show();
    }

    /**
     * The answer arrives in LikeRequestCallback, which writes both maps for position and notifies
     * only that item.
     */
    public void requestLikeStatus(int position, int topic_id) {
        ApiClient.topicService().checkLiked(topic_id, new LikeRequestCallback(this, position));
    }

    /**
     * The delete-capable dialog needs a signed-in author with nothing attached. A top topic (type
     * 0) needs zero posts and likes, and a reply (type 1) needs zero comments and likes. Every
     * other case, including signed out, gets the general dialog. position is the holder's current
     * position, and index is the bound one.
     */
    public void showTopicMore(TopicDetails topic, int position, int index, int type) {
        GCDialog mPopDialog;
        if(AccountManager.getAccount() != null && topic.getAuthor().getId().equals(AccountManager.getAccount().getId())) {
            if (type == 0 && topic.getPostsCount() == 0 && topic.getLikesCount() == 0) {
                mPopDialog = buildMoreDialog(true, topic, position, index, type);
                mPopDialog.show();
            } else if (type == 1 && topic.getCommentsCount() == 0 && topic.getLikesCount() == 0) {
                mPopDialog = buildMoreDialog(true, topic, position, index, type);
                mPopDialog.show();
            } else {
                mPopDialog = buildMoreDialog(false, topic, position, index, type);
                mPopDialog.show();
            }
        } else {
            mPopDialog = buildMoreDialog(false, topic, position, index,type);
            mPopDialog.show();
        }
    }

    /**
     * dataId is a row position used as a map key. A missing value in likedStates counts as not
     * liked.
     */
    public void toggleLike(TopicDetails topic, int dataId) {
        if(!AccountManager.isLoggedIn()) {
            requireLogin();
        } else {
            // Boolean.TRUE.equals treats a missing entry as not liked without unboxing a null.
            if(Boolean.TRUE.equals(likedStates.get(dataId))) {
                unlike(topic, dataId);
            } else {
                like(topic, dataId);
            }
        }
    }

    /**
     * index selects the action. 0 opens the reply composer for the top topic, 1 opens the comments
     * of a reply, and anything else does nothing. Branch 0 checks for a fast double click before
     * login, and branch 1 checks login first.
     */
    public void replyTo(TopicDetails topic, int dataId, int index) {
        if(index == 0) {
            if(!ClickUtil.isFastDoubleClick()) {
                if (!AccountManager.isLoggedIn()) {
                    LoginAndRegistFragment fragment_creat_topic = LoginAndRegistFragment.newInstance(false);
                    EventBus.getDefault().post(new FragmentHolder(fragment_creat_topic));
                } else {
                    // The composer receives the top topic id, a fixed title, isCreate false, and
                    // the origin values passed into this adapter.
                    Intent intent = new Intent(context, TopicPublishActivity.class);
                    intent.putExtra("topTopicId", topic.getId());
                    intent.putExtra("title", "回复话题");
                    intent.putExtra("isCreate", false);
                    intent.putExtra("originTopicPosition", topicPosition);
                    intent.putExtra("originType", originType);
                    context.startActivity(intent);
                    ((MainActivity) context).overridePendingTransition(R.anim.anim_creat_topic_enter, R.anim.anim_creat_topic_exit);
                }
            }
        } else if(index == 1) {
            if(!AccountManager.isLoggedIn()) {
                requireLogin();
            } else {
                if(!ClickUtil.isFastDoubleClick()) {
                    EventBus.getDefault().post(new ToggleState().setVisible(true));
                    // A reply that already has comments opens the comment list. One with none
                    // opens the comment composer directly. Both receive dataId and the top
                    // author's id.
                    if (topic.getCommentsCount() > 0) {
                        TopicCommentFragment fragment_topic_comment = TopicCommentFragment.newInstance(topic.getId(), topic.getContent(),
                                dataId, topics.get(0).getAuthor().getId(), topic.getAuthor().getNickname());
                        EventBus.getDefault().post(new FragmentHolder(fragment_topic_comment));
                    } else {
                        TopicCommentCreatFragment fragment_topic_comment = TopicCommentCreatFragment.newInstance(topic.getId(), topic.getAuthor().getNickname(), "comment", topic.getContent(),
                                dataId, topics.get(0).getAuthor().getId(), false);
                        EventBus.getDefault().post(new FragmentHolder(fragment_topic_comment));
                    }
                }
            }
        }

    }

    public void requireLogin() {
        LoginAndRegistFragment fragment_creat_topic = LoginAndRegistFragment.newInstance(false);
        EventBus.getDefault().post(new FragmentHolder(fragment_creat_topic));
    }

    /**
     * The count and both maps change, and every row rebinds, before the request is sent.
     * LikeCallback's result does not change them afterwards.
     */
    public void like(TopicDetails topic, int position) {
        topic.setLikesCount(topic.getLikesCount() + 1);
        pendingStates.put(position, true);
        likedStates.put(position, true);
        notifyDataSetChanged();
        ApiClient.topicService().like(topic.getId(), new LikeCallback(this));
    }

    public void unlike(TopicDetails topic, int position) {
        // The count never drops below zero: 0 stays 0, and 3 becomes 2.
        if(topic.getLikesCount() > 0) {
            topic.setLikesCount(topic.getLikesCount() - 1);
        }
        pendingStates.put(position, false);
        likedStates.put(position, false);
        notifyDataSetChanged();
        ApiClient.topicService().unlike(topic.getId(), new UnlikeCallback(this));
    }

    /**
     * true picks the own-topic dialog with delete, and false the general one. The general dialog
     * also gets pendingStates for the index row, which is null if that row has no entry.
     */
    public GCDialog buildMoreDialog(boolean type, final TopicDetails topic, final int position, final int index, int viewType) {
        if(type) {
            return new GCDialog(context, R.layout.popdialog_topic_mysel_more, new MySelfTopicMoreListener(this, topic, index, viewType, position));
        } else {
            return new GCDialog(context, R.layout.popdialog_topic_more, pendingStates.get(index), new TopicMoreListener(this, topic, index, viewType));
        }
    }

    public void showPhotoDialog(TopicDetails topic) {
        PhotoPreviewListener mListener = new PhotoPreviewListener(this);
        // Previews only the first photo. The topic must have at least one, or get(0) throws.
        GCDialog mPopDialog = new GCDialog(context, R.layout.popdialog_photo_preview, mListener, topic.getPhotos().get(0), false);
        mPopDialog.show();
    }

    public void showLoading() {
        if (footerHolder != null) {
            footerHolder.container.setVisibility(View.VISIBLE);
            // Makes the footer container visible and shows the loading icon through
            // AnimationHelper. The no-more label is hidden.
            AnimationHelper.showView(footerHolder.loadingIcon);
            footerHolder.label.setVisibility(View.GONE);
        }
    }

    public void showNoMore() {
        if (footerHolder != null) {
            footerHolder.container.setVisibility(View.GONE);
            AnimationHelper.hideView(footerHolder.loadingIcon);
            // The no-more label shows only when there is at least one reply. With only the top
            // topic the footer stays empty.
            if (topics.size() > 1) {
                footerHolder.label.setText(R.string.no_more);
                footerHolder.label.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadComments(int id, int index) {
        // CommentsLoadCallback stores a non-empty result under index, replacing the empty
        // placeholder put there during bind.
        ApiClient.getInstance().getTopicComments(id, 0, 4, new CommentsLoadCallback(this, index));
    }

    /**
     * Requires login. The reporting toast appears before the request, and ReportCallback adds a
     * toast only on failure.
     */
    public void reportTopic(TopicDetails topic) {
        if(!AccountManager.isLoggedIn()) {
            requireLogin();
        } else {
            ToastUtil.showToast(R.string.topic_reporting);
            ApiClient.topicService().report(topic.getId(), new ReportCallback(this));
        }
    }

    public void deleteTopic(TopicDetails topic, int type, int index) {
        if(!AccountManager.isLoggedIn()) {
            requireLogin();
        } else {
            // DeleteTopicCallback receives index as its position and type as its index, so index 0
            // sends the top-topic event.
            ApiClient.topicService().deleteTopic(topic.getId(), new DeleteTopicCallback(this, index, topic, type));
        }

    }
}
