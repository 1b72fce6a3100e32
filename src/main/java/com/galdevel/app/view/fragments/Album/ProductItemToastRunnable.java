package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;

class ProductItemToastRunnable implements Runnable {
    final ProductItemFragment fragment;

    ProductItemToastRunnable(ProductItemFragment productItemFragment) {
        this.fragment = productItemFragment;
    }

    /**
     * Passes the comment tab's id to the fragment's openSocialDialog, which opens that tab.
     */
    public void run() {
        this.fragment.openSocialDialog(R.id.comment);
    }
}
