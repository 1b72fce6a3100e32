/*
 * Opens the reply composer for one comment when its more button is tapped, showing the login
 * screen instead if no user is signed in.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Topic.TopicCommentCreatFragment;

class CommentReplyClickListener implements View.OnClickListener {
    final TopicCommentAdapter adapter;
    final TopicComment comment;

    CommentReplyClickListener(TopicCommentAdapter adapter, TopicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (!AccountManager.isLoggedIn()) {
            this.adapter.showLogin();
        } else if (!ClickUtil.isFastDoubleClick()) {
            // The fragment is posted on the default event bus, and whichever subscriber handles
            // FragmentHolder shows it. Arguments are comment id, author nickname, mode string,
            // topic id and a flag.
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(TopicCommentCreatFragment.newInstance(this.comment.getId(), this.comment.getAuthor().getNickname(), "reply", this.adapter.topicId, true)));
        }
    }
}
