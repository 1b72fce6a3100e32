package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.view.View;

import com.galdevel.app.view.fragments.Album.ColumnSelectFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Listener to check if user wishes to select categories of his interest
 *
 */
class CategoryClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    CategoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The analytics event is logged first. albumColorHex must hold six hex digits by now, or
        // parseColor throws; "e6" gives about 90% opacity.
        MobclickAgent.onEvent(this.fragment.getActivity(), "Choose Categories In Home");
        this.fragment.addToParentMenu(ColumnSelectFragment.newInstance(Color.parseColor("#e6" + this.fragment.albumColorHex), true, true));
    }
}
