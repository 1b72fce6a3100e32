/*
 * Opens the details page for a tapped topic in a user's list by posting a FragmentHolder with the
 * topic's id, title, list position and the tag profile. There is no double-click filter and no
 * toggle event.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.OnValueListener;
import com.galdevel.app.utils.event.FragmentHolder;

import de.greenrobot.event.EventBus;

class UserItemClickListener implements OnValueListener {
  final UserTopicFragment fragment;
  UserItemClickListener(UserTopicFragment userTopicFragment) {
    fragment = userTopicFragment;
  }

  @Override
  public void onValue(int value){
    TopicDetails details = fragment.topics.get(value);
    FragmentHolder holder = new FragmentHolder(TopicDetailsFragment.newInstance(details.getId(), details.getTitle(), value,"profile"));
    EventBus.getDefault().post(holder);
  }
}
