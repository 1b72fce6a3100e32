/*
 * Writes a new comment count into the fragment's item and saves the item asynchronously. It then
 * shows the count badge with the number when the count is above zero, or hides the badge with GONE
 * at zero or below.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.data.converter.StringListConverter;

import java.util.ArrayList;

class ProductItemCommentCountListener implements CommentCountListener {
    final ProductItemFragment fragment;

    ProductItemCommentCountListener(ProductItemFragment productItemFragment) {
        this.fragment = productItemFragment;
    }

    public void onCommentCountChanged(int count) {
        this.fragment.item.setReviewsCount(count);
        // The StringListConverter is registered for the ArrayList class right before the save
        // below, each time the count changes.
        GaldevelApplication.getDatabase().registerType(new ArrayList<>().getClass(), new StringListConverter());
        this.fragment.item.saveAsync();
        if (count > 0) {
            this.fragment.commentCountView.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text: 12 shows as "12".
            // TextView.setText with a bare int would instead look the number up as a string
            // resource id.
            this.fragment.commentCount.setText(count + "");
            return;
        }
        this.fragment.commentCountView.setVisibility(View.GONE);
    }
}
