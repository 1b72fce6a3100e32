/*
 * One clickable word in a comment line, with its action and color chosen by linkType. Author and
 * replied-user words post an AccountHolder event. The content word opens the login screen when
 * nobody is signed in. Otherwise it shows the own-comment popup for the comment's author, or opens
 * the reply composer for anyone else. Fast double taps are dropped before any branch runs.
 */
package com.galdevel.app.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.view.fragments.Topic.TopicCommentCreatFragment;
import com.galdevel.app.utils.event.FragmentHolder;

import de.greenrobot.event.EventBus;

final class CommentClickableSpan extends ClickableSpan {
    final CommentAdapter adapter;
    /**
     * Row index in CommentAdapter.comments, used by the popup's delete action.
     */
    int position;
    TopicComment comment;
    private int linkType;// 0:点击用户名;1:点击@的用户;2:点击评论内容
    public CommentClickableSpan(CommentAdapter adapter, int linkType, int position, TopicComment comment) {
        this.adapter = adapter;
        this.linkType = linkType;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View widget) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (linkType) {
            case 0 : //点击用户名
                EventBus.getDefault().post(new AccountHolder(comment.getAuthor()));
                break;
            case 1:
                // Reads comment.getParent(), so this branch relies on the comment having a parent,
                // as REPLY comments do in CommentAdapter.
                EventBus.getDefault().post(new AccountHolder(comment.getParent().getAuthor()));
                break;
            case 2:
                if (!AccountManager.isLoggedIn()) {
                    adapter.openLogin();
                    break;
                }
                // The comment counts as the user's own when its author id equals the signed-in
                // account's id; the popup's actions then reach this span through
                // CommentActionListener.
                if(comment.getAuthor().getId().equals(AccountManager.getAccount().getId())) {
                    GCDialog myComment = new GCDialog(adapter.context, R.layout.mycomment_pop_window, new CommentActionListener(this));
                    myComment.show();
                }else {
                    // Opens the composer with the topic id, the comment id and its author's
                    // nickname, mode "reply", the topic text, the adapter's topicPosition and
                    // topTopicAuthorId, and false.
                    EventBus.getDefault()
                            .post(new  FragmentHolder(TopicCommentCreatFragment.newInstance(adapter.topic.getId(),
                                    comment.getId(),
                                    comment.getAuthor().getNickname(),
                                    "reply",
                                    adapter.topic.getContent().toString(),
                                    adapter.topicPosition,
                                    adapter.topTopicAuthorId, false)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Underline and shadow are cleared after super applies link styling, so the words read as
        // plain text in their own color.
        ds.setUnderlineText(false);
        // 清除画笔的shadowLayer属性
        ds.clearShadowLayer();
        // Names (types 0 and 1) use mdyellow and content (type 2) uses black1; any other type
        // keeps the color set by super.
        switch (linkType) {
            case 0:
            case 1:
                ds.setColor(adapter.context.getResources().getColor(R.color.mdyellow));
                break;
            case 2:
                ds.setColor(adapter.context.getResources().getColor(R.color.black1));
                break;
            default:
                break;
        }
    }

}
