package com.galdevel.app.view.activitys;

import android.support.design.widget.bn;
import android.support.design.widget.br;
import android.util.Log;
import android.view.View;

import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.IndexHolder;

class MainTabSelectListener implements bn {

    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows only the entry of tabViews at index p0.c() and hides every other one; matching is by
     * reference, so each view in the list must be a distinct object.
     */
    @Override
    public void a(br p0) {
        activity.setTabBottomTextLayout(p0);

        for (View v : activity.tabViews) {
            // p0.c() must be a valid index into tabViews, or get throws IndexOutOfBoundsException.
            int visibility = v == activity.tabViews.get(p0.c()) ? View.VISIBLE : View.GONE;
            v.setVisibility(visibility);
        }
    }

    @Override
    public void b(br p0) {
        activity.restoreTabBottomTextLayout(p0);
    }

    @Override
    public void c(br p0) {
        Log.w("getmCurrentFragment", "  getmCurrentFragment  " + activity.getCurrentFragment());
        // Only a fast double click, as ClickUtil judges it, sends an IndexHolder: position 0 sends
        // 1, 1 sends 2, 2 sends 3, any other sends nothing.
        if (ClickUtil.isFastDoubleClick()) {
            switch (p0.c()) {
                case 0:
                    b.a.a.c_2.a().c(new IndexHolder().setIndex(1));
                    return;
                case 1:
                    b.a.a.c_2.a().c(new IndexHolder().setIndex(2));
                    return;
                case 2:
                    b.a.a.c_2.a().c(new IndexHolder().setIndex(3));
                    return;
                default:
                    return;
            }
        }
    }
}
