package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

/**
 * On scroll listener to check when list has been scrolled to load the
 * next set of feed items.
 *
 */
class FeedScrollListener extends RecyclerView.OnScrollListener {
    final HomeFragment fragment;

    FeedScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // When the list comes to rest, the background takes the colour of the item after the first
        // visible one.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = this.fragment.albumLayoutManager.findFirstVisibleItemPosition() + 1;
            // albumColorPosition holds the last position whose colour was applied, so the same item
            // isn't animated twice.
            if (this.fragment.albumColorPosition != position && this.fragment.albums != null && this.fragment.albums.size() > position) {
                this.fragment.albumColorHex = this.fragment.albums.get(position).getColor();
                // The animation starts from the stored current colour, which is then replaced by
                // the target.
                Object from = this.fragment.albumColor;
                Object to = Integer.valueOf(Color.parseColor("#CC" + this.fragment.albumColorHex));
                this.fragment.animateProperty(this.fragment.albumBackgroundLayout, "backgroundColor", (Integer) from, (Integer) to);
                this.fragment.albumColor = (Integer) to;
                this.fragment.albumColorPosition = position;
            }
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = this.fragment.albumLayoutManager.getChildCount();
        // The next page loads when the visible range reaches two items from the end. With 20 items
        // and 4 shown from position 14, 4 + 14 = 18 >= 18 triggers it.
        int position = this.fragment.albumLayoutManager.getItemCount() - 2;
        // FeedCallback clears albumsLoading again.
        if (!this.fragment.albumsLoading && childCount + this.fragment.albumLayoutManager.findFirstVisibleItemPosition() >= position) {
            this.fragment.albumsLoading = true;
            this.fragment.loadAlbums(this.fragment.page, this.fragment.pageSize, true);
        }
    }
}
