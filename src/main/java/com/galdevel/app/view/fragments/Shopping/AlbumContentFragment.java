/*
 * Menu page wrapping an AlbumDetailFragment: getRootFragment builds a new detail fragment on each
 * call and hands it the topic stored by setTopic. setTopic must therefore run before the root
 * fragment is requested, or the detail page draws no cover or text.
 */
package com.galdevel.app.view.fragments.Shopping;

import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class AlbumContentFragment extends BaseMenuFragment {

    private TopicDetails topic;

    public static AlbumContentFragment newInstance() {
        return new AlbumContentFragment();
    }

    @Override
    public String getPageName() {
        return "album_content";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        return AlbumDetailFragment.newInstance().setTopic(topic);
    }

    public AlbumContentFragment setTopic(TopicDetails topic) {
        this.topic = topic;
        return this;
    }
}
