/*
 * Sends a click on the collection's retry control to UserCollectionFragment.clickRetry with the
 * clicked view. ButterKnife's debouncing base drops clicks that come in quick succession before
 * calling doClick.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCollectionRetryClickListener extends DebouncingOnClickListener {
    final UserCollectionFragment fragment;
    final UserCollectionFragment$$ViewBinder binder;

    UserCollectionRetryClickListener(UserCollectionFragment$$ViewBinder userCollectionFragment$$ViewBinder, UserCollectionFragment userCollectionFragment) {
        this.binder = userCollectionFragment$$ViewBinder;
        this.fragment = userCollectionFragment;
    }

    public void doClick(View view) {
        this.fragment.clickRetry(view);
    }
}
