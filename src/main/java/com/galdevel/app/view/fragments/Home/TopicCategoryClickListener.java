package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.view.View;

import com.galdevel.app.view.fragments.Topic.TopicSelectFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Listener to check if user wishes to select topic categories of his interest
 *
 */
class TopicCategoryClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    TopicCategoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        MobclickAgent.onEvent(this.fragment.getActivity(), "Choose TopicDetails Categories In Home");
        // topicColorHex must hold six hex digits here, or parseColor throws before the
        // fragment opens.
        Color.parseColor("#e6" + this.fragment.topicColorHex);
        this.fragment.addToParentMenu(TopicSelectFragment.newInstance(false));
    }
}
