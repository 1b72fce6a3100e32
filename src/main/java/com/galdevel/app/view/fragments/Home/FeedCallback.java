package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.view.View;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback called when a page of album feed items has been loaded
 *
 */
class FeedCallback extends ApiCallback {
    final HomeFragment fragment;
    final boolean isRefresh;
    /**
     * The page this request asked for. Page 0 also sets the background colour from the first
     * album.
     */
    final int page;

    FeedCallback(HomeFragment fragment, boolean isRefresh, int page) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.page = page;
    }

    public void onFeedItemsLoaded(List<FeedItem> items, Response response) {
        // The error layout stays visible while topicsFailed is set.
        if (!this.fragment.topicsFailed && this.fragment.networkErrorLayout != null) {
            this.fragment.networkErrorLayout.setVisibility(View.GONE);
        }
        // Clearing albumsLoading lets FeedScrollListener request the next page.
        this.fragment.albumsLoading = false;
        this.fragment.albumsFailed = false;
        if (this.fragment.adLayout != null) {
            this.fragment.adLayout.setVisibility(View.GONE);
        }

        // Once albumsEnded is set, later responses are ignored.
        if (!this.fragment.albumsEnded) {
            if (items != null && items.size() > 0) {
                if (!this.isRefresh) {
                    this.fragment.albums.clear();
                }
                // page advances only on a non-empty response.
                this.fragment.page = this.fragment.page + 1;
                this.fragment.albums.addAll(items);
                this.fragment.albumAdapter.notifyDataSetChanged();
                if (this.page == 0) {
                    this.fragment.albumColorHex = this.fragment.albums.get(0).getColor();
                    // "CC" prefixes an alpha of 204/255, about 80% opacity. getColor must give six
                    // hex digits, so "336699" becomes "#CC336699"; anything else makes parseColor
                    // throw. albumColor keeps the colour where the next animation starts.
                    this.fragment.albumColor = Color.parseColor("#CC" + this.fragment.albumColorHex);
                    this.fragment.albumBackgroundLayout.setBackgroundColor(this.fragment.albumColor);
                }
            } else {
                this.fragment.albumsEnded = true;
            }
        }
    }

    public void success(Object o, Response response) {
        onFeedItemsLoaded((List) o, response);
    }

    public void failure(RetrofitError error) {
        // Clearing albumsLoading lets a later scroll retry the request.
        this.fragment.albumsLoading = false;
        this.fragment.albumsFailed = true;
        if (this.fragment.albumsFailed && this.fragment.networkErrorLayout != null) {
            this.fragment.networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }
}
