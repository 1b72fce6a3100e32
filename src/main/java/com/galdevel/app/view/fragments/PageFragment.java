/*
 * Base for page fragments that post page events as they are shown. Each time the page becomes
 * visible it applies its page mode, posts a NamedFlag with its name and reporting flag on the
 * event bus, and updates full-screen state. Full-screen state is also updated once when the
 * activity is created, and every resume asks for a page refresh.
 */
package com.galdevel.app.view.fragments;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

import com.galdevel.app.utils.event.NamedFlag;

public abstract class PageFragment extends BaseContentFragment {
    public abstract String getPageName();

    public boolean shouldReportVisibility() {
        return true;
    }

    public int getPageMode() {
        return 0;
    }

    @Override // android.support.v4.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        updateFullscreen();
    }

    @Override // android.support.v4.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            applyPageMode();
            EventBus.getDefault().post(new NamedFlag(getPageName(), shouldReportVisibility()));
            updateFullscreen();
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onResume() {
        super.onResume();
        notifyPageRefresh();
    }

    public void applyPageMode() {
        // Mode 0, the default, posts a session event; mode 1 posts a URL event with the current
        // tag; any other value posts nothing.
        switch (getPageMode()) {
            case 0:
                postSessionEvent();
                return;
            case 1:
                postUrlEvent(getCurrentTag());
                return;
            default:
                return;
        }
    }
}
