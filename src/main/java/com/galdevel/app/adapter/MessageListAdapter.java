/*
 * Turns a list of notifications into message rows and holds methods that fetch a topic, album or
 * item by id. onBindViewHolder shows the first sender's avatar or a placeholder, the relative
 * time, an unread marker and a pair of texts chosen by the notification type. It then attaches a
 * row click listener only when the notification has a target. The fetch methods pass requests to
 * the shared ApiClient with callbacks that receive this adapter, and the album and item fetches
 * share the requesting flag.
 */
package com.galdevel.app.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.pojo.NotificationTarget;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.TimeFormatter;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter$ViewHolder> {

    /**
     * The list is stored as given. A null element makes onBindViewHolder bind nothing for that
     * row.
     */
    private List<Notification> notifications;
    /**
     * Allows only one album or item request at a time; a call made while this is true is
     * dropped without notice.
     */
    boolean requesting = false;

    public MessageListAdapter(List<Notification> list) {
        this.notifications = list;
    }

    /**
     * Unlike openAlbum and openItem, this method neither checks nor sets requesting. The callback
     * also receives topicId.
     */
    final void openTopic(int topicId) {
        ApiClient.getInstance().fetchTopicDetails(topicId, new TopicDetailsCallback(this, topicId));
    }

    final void openAlbum(int albumId) {
        // The flag is set before the request starts. openAlbum and openItem share it, so a pending
        // album fetch also blocks item fetches.
        if (!requesting) {
            requesting = true;
            ApiClient.getInstance().fetchAlbum(albumId, new AlbumCallback(this));
        }
    }

    final void openItem(int itemId) {
        if (!requesting) {
            requesting = true;
            ApiClient.getInstance().fetchItem(itemId, new ItemCallback(this));
        }
    }

    @Override
    public MessageListAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent skips the layout root's layout_ attributes, and RecyclerView
        // then gives the row default layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_message, null);
        return new MessageListAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(MessageListAdapter$ViewHolder holder, final int position) {
        Notification n = this.notifications.get(position);

        for (int i = 0; i < this.notifications.size(); i++) {
            Log.e("mNotificationList", this.notifications.get(i).getContent());
        }

        if (null != n) {
            //头像
            List<Account> senders = n.getSenders();
            // Only the first sender is shown. With null or no senders, the placeholder is shown,
            // the name is cleared and the click handlers are removed for this row.
            if (null != senders && senders.size() > 0) {
                // A listener built from this sender goes on both avatar views, because only one of
                // the two is visible at a time.
                Account t = senders.get(0);
                String avatar = t.getAvatar();
                AccountClickListener accountClickListener = new AccountClickListener(this, t);
                holder.userAvatar.setOnClickListener(accountClickListener);
                holder.defaultAvatar.setOnClickListener(accountClickListener);
                // INVISIBLE keeps the hidden view's space, so the row layout does not shift
                // between the photo and the placeholder.
                if (!TextUtils.isEmpty(avatar)) {
                    holder.defaultAvatar.setVisibility(View.INVISIBLE);
                    holder.userAvatar.setVisibility(View.VISIBLE);
                    holder.userAvatar.setImageURI(Uri.parse(avatar));
                } else {
                    holder.defaultAvatar.setVisibility(View.VISIBLE);
                    holder.userAvatar.setVisibility(View.INVISIBLE);
                }
                holder.userName.setText(t.getNickname());
            } else {
                holder.userAvatar.setOnClickListener(null);
                holder.defaultAvatar.setOnClickListener(null);
                holder.defaultAvatar.setVisibility(View.VISIBLE);
                holder.userAvatar.setVisibility(View.INVISIBLE);
                holder.userName.setText("");
            }

            holder.commentTime.setText(TimeFormatter.formatRelativeTime(n.getCreatedAt()));

            // Both branches set visibility, so a recycled row never keeps the previous
            // notification's marker.
            if (n.getReceived()) {
                holder.isReceived.setVisibility(View.GONE);
            } else {
                holder.isReceived.setVisibility(View.VISIBLE);
            }

            //消息
            String eventType = n.getType();
            NotificationTarget target = n.getTarget();
            // With no target, the source line ends right after its label. For example, a
            // TOPIC_LIKED row shows the topic label with nothing after it.
            String targetTitle = null != target ? ArticleTextUtils.stripWhitespace(target.getTitle()) : "";

            // Types match exactly and case-sensitively, so a value such as topic_liked falls
            // through to default. ALBUM_* types name an album as the source, ITEM_REVIEW_* and
            // MENTIONED name an item, and TOPIC_* types name a topic. Like and featured events
            // show fixed text, while the other types put a label in front of the notification
            // content.
            switch (eventType) {
                case "ALBUM_PUBLISHED":
                    holder.userComment.setText("最新消息: " + n.getContent());
                    holder.commentFrom.setText("来自专辑: " + targetTitle);
                    break;
                case "ALBUM_COMMENT_REPLIED":
                    holder.userComment.setText("回复了你: " + n.getContent());
                    holder.commentFrom.setText("来自专辑: " + targetTitle);
                    break;
                case "ITEM_REVIEW_REPLIED":
                    holder.userComment.setText("回复了你: " + n.getContent());
                    holder.commentFrom.setText("来自单品: " + targetTitle);
                    break;
                case "TOPIC_COMMENT_LIKED":
                    holder.userComment.setText("赞了你的话题回复");
                    holder.commentFrom.setText("来自话题: " + targetTitle);
                    break;
                case "TOPIC_COMMENT_REPLIED":
                    holder.userComment.setText("回复了你的话题评论：" + n.getContent());
                    holder.commentFrom.setText("来自话题: " + targetTitle);
                    break;
                case "TOPIC_RESPONDED":
                    holder.userComment.setText("回复了你的话题：" + n.getContent());
                    holder.commentFrom.setText("来自话题: " + targetTitle);
                    break;
                case "TOPIC_FEATURED":
                    holder.userComment.setText("恭喜你，你的话题被选为热门话题，快去看看吧");
                    holder.commentFrom.setText("来自话题: " + targetTitle);
                    break;
                case "TOPIC_LIKED":
                    holder.userComment.setText("赞了你的话题");
                    holder.commentFrom.setText("来自话题: " + targetTitle);
                    break;
                case "MENTIONED":
                    holder.userComment.setText("提到了你: " + n.getContent());
                    holder.commentFrom.setText("来自单品: " + targetTitle);
                    break;
                case "ALBUM_COMMENT_LIKED":
                    holder.userComment.setText(R.string.like_your_comment);
                    holder.commentFrom.setText("来自专辑: " + targetTitle);
                    break;
                case "ITEM_REVIEW_LIKED":
                    holder.userComment.setText(R.string.like_your_comment);
                    holder.commentFrom.setText("来自单品: " + targetTitle);
                    break;
                // Unknown types set the comment text and clear commentFrom.
                default:
                    holder.userComment.setText(R.string.unsupport_message);
                    holder.commentFrom.setText("");
                    break;
            }

            // Clearing the listener when there is no target keeps a recycled row from acting on
            // the previous notification. The listener receives the notification, its position and
            // its target.
            if (null != target) {
                holder.rootView.setOnClickListener(new NotificationClickListener(this, n, position, target));
            } else {
                holder.rootView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, null ones included, so a null entry still takes a row that binds
        // nothing.
        return notifications.size();
    }
}
