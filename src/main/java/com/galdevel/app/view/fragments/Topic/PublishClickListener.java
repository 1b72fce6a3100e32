/*
 * Handles the publish button on the topic selection screen. Rapid repeat taps are ignored. A user
 * who is not logged in is sent to the login page by posting its fragment and a visibility toggle
 * on the event bus. A logged-in user gets TopicPublishActivity started with isCreate set to true.
 */
package com.galdevel.app.view.fragments.Topic;

import android.content.Intent;
import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.activitys.TopicPublishActivity;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;

import de.greenrobot.event.EventBus;

class PublishClickListener implements View.OnClickListener {
  final TopicSelectFragment fragment;

  PublishClickListener(TopicSelectFragment topicSelectFragment) {
    this.fragment = topicSelectFragment;
  }

  @Override
  public void onClick(View view) {
    if (!ClickUtil.isFastDoubleClick())
      if (!AccountManager.isLoggedIn()) {
        FragmentHolder fragmentHolder = new FragmentHolder(LoginAndRegistFragment.newInstance(false));
        EventBus.getDefault().post(fragmentHolder);
        EventBus.getDefault().post(new ToggleState().setVisible(true));
      }
    else{
        Intent topicPublishIntent = new Intent(fragment.getActivity(), TopicPublishActivity.class);
        topicPublishIntent.putExtra("isCreate",true);
        fragment.startActivity(topicPublishIntent);
        // This call must follow startActivity so that it applies to this transition: the new
        // activity slides in from the bottom while the current one runs the keep animation.
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.keep);

      }
  }
}
