package com.galdevel.app.view.activitys;

import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;

import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.IndexHolder;

class MainTabSelectListener implements TabLayout.OnTabSelectedListener {

    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows only the entry of tabViews at index p0.getPosition() and hides every other one; matching
     * is by reference, so each view in the list must be a distinct object.
     */
    @Override
    public void onTabSelected(TabLayout.Tab p0) {
        activity.setTabBottomTextLayout(p0);

        for (View v : activity.tabViews) {
            // p0.getPosition() must be a valid index into tabViews, or get throws
            // IndexOutOfBoundsException.
            int visibility = v == activity.tabViews.get(p0.getPosition()) ? View.VISIBLE : View.GONE;
            v.setVisibility(visibility);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab p0) {
        activity.restoreTabBottomTextLayout(p0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab p0) {
        Log.w("getmCurrentFragment", "  getmCurrentFragment  " + activity.getCurrentFragment());
        // Only a fast double click, as ClickUtil judges it, sends an IndexHolder: position 0 sends
        // 1, 1 sends 2, 2 sends 3, any other sends nothing.
        if (ClickUtil.isFastDoubleClick()) {
            switch (p0.getPosition()) {
                case 0:
                    de.greenrobot.event.EventBus.getDefault().post(new IndexHolder().setIndex(1));
                    return;
                case 1:
                    de.greenrobot.event.EventBus.getDefault().post(new IndexHolder().setIndex(2));
                    return;
                case 2:
                    de.greenrobot.event.EventBus.getDefault().post(new IndexHolder().setIndex(3));
                    return;
                default:
                    return;
            }
        }
    }
}
