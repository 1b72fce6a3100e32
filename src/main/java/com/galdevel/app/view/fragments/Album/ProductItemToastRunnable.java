package com.galdevel.app.view.fragments.Album;

class ProductItemToastRunnable implements Runnable {
    final ProductItemFragment fragment;

    ProductItemToastRunnable(ProductItemFragment productItemFragment) {
        this.fragment = productItemFragment;
    }

    /**
     * Passes a fixed resource id to the fragment's access$4200 helper.
     */
    public void run() {
        ProductItemFragment.access$4200(this.fragment, 2131624467);
    }
}
