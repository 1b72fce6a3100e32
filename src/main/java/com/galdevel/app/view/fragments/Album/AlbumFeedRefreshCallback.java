/*
 * Fills AlbumFeedFragment's feed from a refresh or paging request and hides the loading indicator
 * first on every outcome. The inherited canceled flag makes a late reply do nothing beyond a debug
 * log, and an empty reply sets isLoaded.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.LogUtil;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumFeedRefreshCallback extends ApiCallback {

    final AlbumFeedFragment fragment;
    final boolean append;

    AlbumFeedRefreshCallback(AlbumFeedFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    public void onFeedLoaded(List<FeedItem> feedItems, Response response) {
        fragment.hideLoading();
        // A cancelled request logs a fixed debug message and leaves the feed untouched.
        if(canceled) {
            LogUtil.debug("GaldevelCallBack", "\u8bf7\u6c42\u88ab\u53d6\u6d88\u4e86!");
        } else if(feedItems != null && feedItems.size() > 0) {
            if(!append) {
                fragment.feedItems.clear();
            }
            fragment.feedItems.addAll(feedItems);
            fragment.feedAdapter.notifyDataSetChanged();
        } else {
            // isLoaded is set only when nothing came back; a non-empty reply leaves it as it was.
            fragment.isLoaded = true;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.hideLoading();
        if(canceled) {
            return;
        } else {
            // A failure that was not cancelled is only logged, and the feed is kept.
            LogUtil.debug("GaldevelCallBack", String.valueOf(retrofitError));
            return;
        }
    }

    @Override
    public void success(Object obj, Response response) {
        onFeedLoaded((List)obj, response);
    }
}
