/*
 * Click listener that posts an OffsetHolder with offset 1 on the event bus, so a subscriber can
 * move to the second tab.
 */
package com.galdevel.app.view.fragments;

import android.view.View;

import de.greenrobot.event.EventBus;

import com.galdevel.app.utils.event.OffsetHolder;

class SwitchToSecondTabListener implements View.OnClickListener {
    final BaseMenuFragment fragment;

    SwitchToSecondTabListener(BaseMenuFragment baseMenuFragment) {
        this.fragment = baseMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EventBus.getDefault().post(new OffsetHolder().setOffset(1));
    }
}
