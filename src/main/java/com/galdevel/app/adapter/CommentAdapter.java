/*
 * Renders a topic's comments as lines of clickable words and carries out the comment actions that
 * CommentClickableSpan and CommentActionListener call back into. getView builds "nickname：
 * @replied-user content" and splits it on spaces. Each word is wrapped in a CommentClickableSpan
 * whose type is the word's index. Delete and report go through ApiClient.topicService(), with
 * callbacks that update the list or show toasts. The topic, its row position and the top author id
 * are kept for opening the reply screen.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    Context context;
    List<TopicComment> comments;
    TopicDetails topic;

    /**
     * Passed unchanged to the reply composer and, after a delete, to the ScoreHolder event.
     */
    int topicPosition, topTopicAuthorId;

    public CommentAdapter(Context context, List<TopicComment> comments, TopicDetails topic, int topicPosition, int topTopicAuthorId) {
        this.context = context;
        this.comments = comments;
        this.topic = topic;
        this.topicPosition = topicPosition;
        this.topTopicAuthorId = topTopicAuthorId;
    }

    public SpannableStringBuilder buildCommentText(String text, TopicComment comment, int position) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String[] texts = text.split(" ");
        if (texts.length > 0) {
            for (int i = 0; i < texts.length; i++) {
                CommentClickableSpan clickableSpan = new CommentClickableSpan(this, i, position, comment);
                spannableStringBuilder.setSpan(clickableSpan, text.indexOf(texts[i]),
                        text.indexOf(texts[i]) + texts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    public void openLogin() {
        EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }

    /**
     * methodId is the comment id. The report toast appears before the request is sent, and only a
     * failure shows a second toast.
     */
    public void reportComment(int methodId) {
        ToastUtil.showCenteredToast(R.string.posts_tip_dialog_report);
        ApiClient.topicService().reportTopicComment(methodId, new ReportCommentCallback2(this));
    }

    /**
     * position is the row that DeleteCommentCallback2 drops from comments once the server
     * confirms.
     */
    public void deleteComment(int methodId, int position) {
        ApiClient.topicService().deleteTopicComment(methodId, new DeleteCommentCallback2(this, position));
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringBuilder commentBuilder = new StringBuilder();
        CommentViewHolder2 commentViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_lvitem_comment, null);
            commentViewHolder = new CommentViewHolder2(this);
            commentViewHolder.contentView = (TextView) convertView.findViewById(R.id.lay_litem_comment_comment_tv);
            convertView.setTag(commentViewHolder);
        } else {
            commentViewHolder = (CommentViewHolder2) convertView.getTag();
        }
        TopicComment comment = comments.get(position);
        // Author part: the nickname passed through truncate with 18, then stripWhitespace, then a
        // full-width colon and a space.
        commentBuilder.append(ArticleTextUtils.stripWhitespace(
                ArticleTextUtils.truncate(comment.getAuthor().getNickname(), 18)
        ) + "： ");
        // Stays empty unless the type is "REPLY", so the reply part then adds only a space. The
        // two adjacent spaces yield an empty word at index 1, keeping the content at index 2 as
        // long as the helpers return empty text for an empty name.
        String atUsername = "";
        String content;
        if (comment.getType().equals("REPLY")) {
            atUsername = "@" + comment.getParent().getAuthor().getNickname();
            // The prefix is rebuilt from the parent's current nickname. "Bob" gives "回复@Bob: ",
            // 8 chars, which are cut from the front; if it does not match, the text up to the
            // first ": " is cut. The length check guards substring(0, 3).
            if (comment.getContent().length() > 2 && comment.getContent().substring(0, 3).equals("回复@")) {
                String replyToUsername = "回复" + atUsername + ": ";
                int prefixEnd = comment.getContent().indexOf(": ");
                content = comment.getContent().startsWith(replyToUsername)
                        ? comment.getContent().substring(replyToUsername.length())
                        : prefixEnd >= 0 ? comment.getContent().substring(prefixEnd + 2) : comment.getContent();
            } else {
                content = comment.getContent();
            }
        } else {
            content = comment.getContent();
        }
        commentBuilder.append(ArticleTextUtils.stripWhitespace(
                ArticleTextUtils.truncate(atUsername, 18)
        ) + " ");
        commentBuilder.append(ArticleTextUtils.stripWhitespace(content) + " ");
        // LinkMovementMethod routes taps on the text to each span's onClick.
        commentViewHolder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Cuts the trailing space appended after the content.
        String commentText = commentBuilder.substring(0, commentBuilder.lastIndexOf(" "));
        SpannableStringBuilder spannableBuilder = buildCommentText(commentText, comment, position);
        commentViewHolder.contentView.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
        // A transparent highlight hides the color that a pressed span would otherwise paint.
        commentViewHolder.contentView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        return convertView;
    }

}
