/*
 * Broadcasts the selected page of the topic selection pager. Each onPageSelected posts a
 * PositionHolder carrying the new index on the default event bus; scroll progress and scroll-state
 * changes are ignored.
 */
package com.galdevel.app.view.fragments.Topic;

import android.support.v4.view.ViewPager;

import com.galdevel.app.utils.event.PositionHolder;

import de.greenrobot.event.EventBus;

class TopicPageChangeListener implements ViewPager.OnPageChangeListener {

  final TopicSelectFragment fragment;
  TopicPageChangeListener(TopicSelectFragment topicSelectFragment) {
    fragment = topicSelectFragment;
  }

  @Override public void onPageScrollStateChanged(int state) { }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

  @Override public void onPageSelected(int position) {
    EventBus.getDefault().post(new PositionHolder().setPosition(position));
  }
}
