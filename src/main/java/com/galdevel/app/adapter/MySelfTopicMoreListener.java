/*
 * Action handler for the dialog the adapter shows on the signed-in user's own topic or reply when
 * it has no likes and no posts or comments. Each button, matched by its DialogItem id, forwards
 * the stored topic and numbers to the adapter's toggleLike, replyTo or deleteTopic.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class MySelfTopicMoreListener implements GCDialog.ShowMySelfTopicMoreActionListener {

    final TopicListAdapter2 adapter;
    final TopicDetails topic;
    final int position;
    final int commentIndex;
    final int type;

    MySelfTopicMoreListener(TopicListAdapter2 adapter, TopicDetails topic, int position, int commentIndex, int type) {
        this.adapter = adapter;
        this.topic = topic;
        this.position = position;
        this.commentIndex = commentIndex;
        this.type = type;
    }

    @DialogItem(id = R.id.pd_btn_mysel_like)
    @Override
    public void like() {
        adapter.toggleLike(topic, position);
    }

    @DialogItem(id = R.id.pd_btn_mysel_reply)
    @Override
    public void reply() {
        // commentIndex is replyTo's branch selector. 0 opens the reply composer, 1 opens the
        // comment screen, and any other value does nothing.
        adapter.replyTo(topic, position, commentIndex);
    }

    @DialogItem(id = R.id.pd_btn_delete)
    @Override
    public void delete() {
        adapter.deleteTopic(topic, type, position);
    }
}
