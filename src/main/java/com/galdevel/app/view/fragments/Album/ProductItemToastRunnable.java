package com.galdevel.app.view.fragments.Album;

class ProductItemToastRunnable implements Runnable {
    final ProductItemFragment fragment;

    ProductItemToastRunnable(ProductItemFragment productItemFragment) {
        this.fragment = productItemFragment;
    }

    /**
     * Passes a fixed resource id to the fragment's openAccountProfile, which opens the comment tab.
     */
    public void run() {
        this.fragment.openAccountProfile(2131624467);
    }
}
