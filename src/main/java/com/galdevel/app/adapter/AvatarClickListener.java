/*
 * Handles a tap on an author's avatar in the topic list by posting two events on the default
 * EventBus. The first is a ToggleState set to visible, and the second is an AccountHolder for the
 * topic's author.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.utils.event.ToggleState;

import de.greenrobot.event.EventBus;

/**
 * 点击头像
 */
class AvatarClickListener implements View.OnClickListener {

    final TopicListAdapter3 adapter;
    final TopicDetails topic;
    AvatarClickListener(TopicListAdapter3 adapter,TopicDetails topic){
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new ToggleState().setVisible(true));
        EventBus.getDefault().post(new AccountHolder(topic.getAuthor()));
    }
}
