/*
 * Keeps the fragment's arrow image in step with an expandable section. It sets the up-arrow
 * drawable when the section expands and the plain arrow drawable when it collapses, so the icon
 * follows the current state.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.R;
import com.galdevel.app.utils.customview.OnExpandChangeListener;

class ProductItemArrowListener implements OnExpandChangeListener {
    final ProductItemFragment fragment;

    ProductItemArrowListener(ProductItemFragment productItemFragment) {
        this.fragment = productItemFragment;
    }

    public void onExpand() {
        this.fragment.arrowImage.setImageResource(R.drawable.article_detail_bot_arrow_up);
    }

    public void onCollapse() {
        this.fragment.arrowImage.setImageResource(R.drawable.article_detail_bot_arrow);
    }
}
