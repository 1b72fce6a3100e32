/*
 * Menu page for the topic section. It is tagged PAGE_TOPIC, reports TopicScreen as its page name,
 * and supplies TopicSelectFragment.newInstance(true) as its root content fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class TopicMenuFragment extends BaseMenuFragment {

    public static TopicMenuFragment newInstance() {
        TopicMenuFragment topicMenuFragment = new TopicMenuFragment();
        topicMenuFragment.setCurrentTag("PAGE_TOPIC");
        return topicMenuFragment;
    }

    @Override
    public BaseContentFragment getRootFragment() {
        return TopicSelectFragment.newInstance(true);
    }

    @Override
    public String getPageName() {
        return "TopicScreen";
    }
}
