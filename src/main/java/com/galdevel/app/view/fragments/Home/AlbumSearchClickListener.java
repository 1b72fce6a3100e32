/*
 * Click handler for the home feed's search button: it ignores fast repeated taps, and otherwise
 * records an analytics event and pushes a new album search page onto the parent menu.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.view.fragments.Album.AlbumSearchFragment;
import com.umeng.analytics.MobclickAgent;

//Album搜索点击
class AlbumSearchClickListener implements View.OnClickListener {
    final HomeFeedFragment feedFragment;

    AlbumSearchClickListener(HomeFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            MobclickAgent.onEvent(feedFragment.getActivity(),
                    "Albums_Search_Button_Clicked");
            feedFragment.addToParentMenu(AlbumSearchFragment
                    .newInstance());
        }
    }
}
