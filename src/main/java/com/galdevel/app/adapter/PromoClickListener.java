/*
 * Click listener for the promo card's root view that passes its bind-time position to the
 * adapter's itemClickListener, when set.
 */
package com.galdevel.app.adapter;

import android.view.View;

class PromoClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final int position;

    PromoClickListener(FeedAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.itemClickListener != null)
            owner.itemClickListener.onItemSelected(position);
    }
}
