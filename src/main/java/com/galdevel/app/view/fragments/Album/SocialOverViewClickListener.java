/*
 * Sends a click on the social dialog's overview view to ItemSocialDialogFragment.onOverViewClick
 * with the clicked view. ButterKnife's debouncing base drops clicks that come in quick succession
 * before calling doClick.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialOverViewClickListener extends DebouncingOnClickListener {
    final ItemSocialDialogFragment fragment;
    final ItemSocialDialogFragment$$ViewBinder binder;

    SocialOverViewClickListener(ItemSocialDialogFragment$$ViewBinder itemSocialDialogFragment$$ViewBinder, ItemSocialDialogFragment itemSocialDialogFragment) {
        this.binder = itemSocialDialogFragment$$ViewBinder;
        this.fragment = itemSocialDialogFragment;
    }

    public void doClick(View view) {
        this.fragment.onOverViewClick(view);
    }
}
