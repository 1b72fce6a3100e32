package com.galdevel.app.view.fragments.Album;

import android.view.View;

/**
 * Click listener without debouncing that forwards every click to notifyListeners.
 */
class SocialDialogClickListener implements View.OnClickListener {
    final AlbumSocialDialogFragment fragment;

    SocialDialogClickListener(AlbumSocialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.notifyListeners();
    }
}
