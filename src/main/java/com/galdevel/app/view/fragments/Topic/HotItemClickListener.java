/*
 * Opens the details page for a tapped item in the hot list: the tapped position indexes the
 * fragment's topics, and a details fragment tagged hot is posted on the event bus, followed by a
 * visibility toggle event. ClickUtil drops rapid repeat taps.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.OnValueListener;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.ToggleState;

import de.greenrobot.event.EventBus;

class HotItemClickListener implements OnValueListener {
  final TopicHotFragment fragment;
  HotItemClickListener(TopicHotFragment topicHotFragment) {
    fragment = topicHotFragment;
  }

  @Override
  public void onValue(int value){

    if (!ClickUtil.isFastDoubleClick()) {
      TopicDetails details = fragment.topics.get(value);
      FragmentHolder holder = new FragmentHolder(TopicDetailsFragment.newInstance(details.getId(), details.getTitle(), value,"hot"));
      EventBus.getDefault().post(holder);
      EventBus.getDefault().post(new ToggleState().setVisible(true));
    }
  }
}
