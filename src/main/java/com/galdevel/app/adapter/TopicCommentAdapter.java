/*
 * Shows a topic's comments followed by one footer row. Comment rows get avatar, nickname, owner
 * mark, relative time, reply-prefixed text and click listeners. Those listeners and their dialogs
 * call back into showLogin, reportComment and deleteComment. The footer holder is remembered when
 * it is bound, so showFooterEnd and showFooterLoadMore can switch its display later. Both of those
 * methods do nothing until the footer has been bound once.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.TimeFormatter;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

import java.util.List;

public class TopicCommentAdapter extends RecyclerView.Adapter {
    /**
     * Used by CommentItemClickListener to build its dialogs.
     */
    Context context;
    /**
     * Shared with DeleteCommentCallback, which removes entries from it directly.
     */
    List<TopicComment> comments;
    /**
     * Used only for the owner mark. The more button and the dialog choice check AccountManager's
     * account instead.
     */
    private int currentUserId;
    int topicId;
    /**
     * Null until the footer row is first bound.
     */
    private FooterViewHolder footerHolder;

    public TopicCommentAdapter(Context context, List<TopicComment> comments, int currentUserId, int topicId) {
        this.context = context;
        this.comments = comments;
        this.currentUserId = currentUserId;
        this.topicId = topicId;
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, but getItemViewType only returns those
        // two.
        CommentViewHolder holder = null;
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_comment, null);
            holder = new CommentViewHolder(this, v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_comment_footer, null);
            // The footer fills the list width. The view is inflated without a parent, so it has no
            // layout params until these are set.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new FooterViewHolder(this, v);
        }
        return holder;
    }

    public void showFooterEnd() {
        if (this.footerHolder != null) {
            this.footerHolder.loadingContainer.setVisibility(View.VISIBLE);
            AnimationHelper.showView(this.footerHolder.icon);
            this.footerHolder.footerText.setVisibility(View.GONE);
        }
    }

    /**
     * The success toast appears at once. ReportCommentCallback only reports a failure, which comes
     * later.
     */
    public void reportComment(int commentId) {
        ToastUtil.showCenteredToast(R.string.report_success);
        ApiClient.topicService().reportTopicComment(commentId, new ReportCommentCallback(this));
    }

    public void deleteComment(int commentId, int position) {
        // The position passed here is the row that DeleteCommentCallback removes once the server
        // answers.
        ApiClient.topicService().deleteTopicComment(commentId, new DeleteCommentCallback(this, position));
    }

    public void bindHolder(CommentViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TopicComment comment = comments.get(position);
            // Only a null avatar falls back to the default drawable. Any other string, empty
            // included, is parsed as a URI.
            if (comment.getAuthor().getAvatar() == null) {
                holder.avatar.setImageResource(R.drawable.avatar_default);
            } else {
                holder.avatar.setImageURI(Uri.parse(comment.getAuthor().getAvatar()));
            }

            holder.nickname.setText(comment.getAuthor().getNickname());

            // The comment's author id is compared with the id given at construction to decide the
            // owner mark.
            if (comment.getAuthor().getId() == this.currentUserId) {
                holder.ownMark.setVisibility(View.VISIBLE);
            } else {
                holder.ownMark.setVisibility(View.GONE);
            }

            holder.time.setText(TimeFormatter.formatRelativeTime(comment.getCreatedAt()));

            if (comment.getType().equals("REPLY")) {
                // Text that already begins with the reply prefix is shown as it is, after a
                // leading space. The length check keeps substring(0, 3) in range: content "ab" has
                // length 2, so it skips to the else branch.
                if (comment.getContent().length() > 2 && comment.getContent().substring(0, 3).equals("回复@")) {
                    holder.content.setText(" " + comment.getContent());
                } else {
                    // Otherwise the prefix is built from the parent comment's author nickname. For
                    // example, parent nickname Tom and content "hi" give the prefix, then "Tom:
                    // hi".
                    holder.content.setText("回复@" + comment.getParent().getAuthor().getNickname() + ": " + comment.getContent());
                }
            } else {
                holder.content.setText(" " + comment.getContent());
            }

            // A signed-out user sees the more button on every row.
            if (AccountManager.getAccount() != null && comment.getAuthor().getId().equals(AccountManager.getAccount().getId())) {
                holder.moreButton.setVisibility(View.GONE);
            } else {
                holder.moreButton.setVisibility(View.VISIBLE);
            }

            // New listeners are created on every bind, replacing those a recycled holder carried
            // for its previous comment.
            holder.moreButton.setOnClickListener(new CommentReplyClickListener(this, comment));
            holder.itemView.setOnClickListener(new CommentItemClickListener(this, comment, holder));
        } else {
            // The cast holds because view type 1 is created as FooterViewHolder. Storing the
            // holder lets the footer methods reach it later.
            this.footerHolder = (FooterViewHolder) holder;
            // With 14 comments the footer shows its text line. With 15 or more it shows the
            // spinner.
            if (this.comments.size() < 15) {
                showFooterLoadMore();
            } else {
                showFooterEnd();
            }
        }
    }

    public void showFooterLoadMore() {
        if (this.footerHolder != null) {
            this.footerHolder.loadingContainer.setVisibility(View.GONE);
            AnimationHelper.hideView(this.footerHolder.icon);
            this.footerHolder.footerText.setText(R.string.no_more_topic_commnet);
            this.footerHolder.footerText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the login fragment on the default event bus, for the same subscriber that shows the
     * reply composer.
     */
    public void showLogin() {
        de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still has one row: the footer at
        // position 0.
        return this.comments.size() + 1;
    }

    // The last position is the footer (type 1), all others are comments (type 0).
    @Override
    public int getItemViewType(int position) {
        // With 3 comments the count is 4, so position 3 gives type 1 and positions 0 to 2 give
        // type 0.
        return position + 1 == getItemCount()
                ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only makes CommentViewHolder or its subclass
        // FooterViewHolder.
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
