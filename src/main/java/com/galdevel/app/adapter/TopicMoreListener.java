/*
 * Action handler for the general more-actions dialog, shown when the topic is not the user's own
 * or already has likes, posts or comments. Its like, reply and report buttons forward to the
 * adapter's toggleLike, replyTo and reportTopic.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class TopicMoreListener implements GCDialog.ShowTopicMoreActionListener {

    final TopicListAdapter2 adapter;
    final TopicDetails topic;
    final int position;
    final int type;

    TopicMoreListener(TopicListAdapter2 adapter, TopicDetails topic, int position, int type) {
        this.adapter = adapter;
        this.topic = topic;
        this.position = position;
        this.type = type;
    }
    @DialogItem(id = R.id.pd_btn_like)
    @Override
    public void like() {
        adapter.toggleLike(topic, position);
    }

    @DialogItem(id = R.id.pd_btn_reply)
    @Override
    public void reply() {
        // type is the row's view type, so a top topic (0) opens the reply composer and a reply row
        // (1) opens its comments.
        adapter.replyTo(topic, position, type);
    }

    @DialogItem(id = R.id.pd_btn_report)
    @Override
    public void report() {
        adapter.reportTopic(topic);
    }
}
