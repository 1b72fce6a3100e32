/*
 * Click listener that posts an OffsetHolder with offset 0 on the event bus, so a subscriber can
 * move to the first tab.
 */
package com.galdevel.app.view.fragments;

import android.view.View;

import de.greenrobot.event.EventBus;

import com.galdevel.app.utils.event.OffsetHolder;

class SwitchToFirstTabListener implements View.OnClickListener {
    final BaseMenuFragment fragment;

    SwitchToFirstTabListener(BaseMenuFragment baseMenuFragment) {
        this.fragment = baseMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EventBus.getDefault().post(new OffsetHolder().setOffset(0));
    }
}
