/*
 * Handles one page of the home feed for HomeFeedFragment: it replaces or appends the owner's
 * feedItems, keeps a single HEAD item at index 0, and on full loads places at most one ad at each
 * of indices 3, 9 and 15. Ads come from the owner's adMap, whose values name the slot each image
 * key belongs to. It also records the first feed item id in the app preferences, saves adMap once
 * on the first load, and reports new items while a refresh is in progress. Failure hides search
 * mode and the footer.
 */
package com.galdevel.app.view.fragments.Home;

import com.google.gson.Gson;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.RemixFeedItem;

import java.util.List;
import java.util.Random;

import net.grandcentrix.tray.accessor.ItemNotFoundException;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that fills the home feed with the loaded items and places the ads into it
 *
 */
class FeedResponseCallback extends ApiCallback {
    /**
     * True when the page is appended after scrolling; false clears the feed first and places the
     * ads again.
     */
    final boolean isRefresh;
    final HomeFeedFragment owner;

    FeedResponseCallback(HomeFeedFragment owner, boolean isRefresh) {
        this.owner = owner;
        this.isRefresh = isRefresh;
    }

    public void onFeedLoaded(List<RemixFeedItem> items, Response response) {
        super.success(items, response);
        // Clearing feedLoading lets LoadMoreScrollListener request the next page.
        this.owner.feedLoading = false;
        this.owner.showSearchMode();
        if (items != null && items.size() > 0) {
            if (!this.isRefresh) {
                this.owner.feedItems.clear();
            }
            // pageOffset advances only on a non-empty page, so the next request asks for the
            // following page.
            this.owner.pageOffset = this.owner.pageOffset + 1;
            boolean hasHeader = !this.owner.feedItems.isEmpty();
            this.owner.feedItems.addAll(items);
            // The header always sits at index 0, which shifts every loaded item down by one before
            // the ad slots are counted. A load-more page keeps the header already there.
            if (!hasHeader) {
                RemixFeedItem headerItem = new RemixFeedItem();
                headerItem.setType("HEAD");
                this.owner.feedItems.add(0, headerItem);
            }
            this.owner.feedAdapter.notifyDataSetChanged();
            // Ad placement runs only on full loads; appended pages leave the existing ad slots
            // alone.
            if (!this.isRefresh) {
                if (!this.owner.adMap.isEmpty()) {
                    this.owner.thirdSlotAds.clear();
                    this.owner.ninthSlotAds.clear();
                    this.owner.fifteenthSlotAds.clear();
                    // sort the saved ads into the feed positions they are shown at
                    for (String key : this.owner.adMap.keySet()) {
                        // An entry whose value is none of the three slot names is not placed
                        // anywhere.
                        if (this.owner.adMap.get(key).equals("newThree")) {
                            this.owner.thirdSlotAds.put(key, "newThree");
                            continue;
                        }
                        if (this.owner.adMap.get(key).equals("newNine")) {
                            this.owner.ninthSlotAds.put(key, "newNine");
                            continue;
                        }
                        if (this.owner.adMap.get(key).equals("newFifteen")) {
                            this.owner.fifteenthSlotAds.put(key, "newFifteen");
                        }
                    }
                }
                // Removes an earlier ad at index 3 unless the user dismissed it, so repeated loads
                // don't stack ads. The type check keeps a real feed item from being removed.
                if (this.owner.thirdAdShown && !this.owner.thirdAdDismissed && this.owner.feedItems.size() > 3 && this.owner.feedItems.get(3).getType().equals("AD")) {
                    this.owner.feedItems.remove(3);
                    this.owner.thirdAdShown = false;
                }
                // Each slot picks one key at random. With 3 keys, nextInt(3) returns 0, 1 or 2 and
                // the loop inserts the key met at that iteration step, so exactly one ad is added.
                Random random = new Random();
                // A size of at least 3 is what add(3, ...) needs. The slot-3 insert happens before
                // slot 9 is checked, so indices 9 and 15 are counted on the list that already
                // holds the new ad.
                if (!this.owner.thirdSlotAds.isEmpty() && this.owner.feedItems.size() >= 3) {
                    int chosen = random.nextInt(this.owner.thirdSlotAds.size());
                    int index = 0;
                    for (String key : this.owner.thirdSlotAds.keySet()) {
                        if (index == chosen) {
                            RemixFeedItem adItem = new RemixFeedItem();
                            adItem.setType("AD");
                            adItem.setImageString(key);
                            this.owner.feedItems.add(3, adItem);
                            this.owner.thirdAdShown = true;
                            // Inserting marks the slot shown and not dismissed, so the next full
                            // load removes it before placing a new one.
                            this.owner.thirdAdDismissed = false;
                        }
                        index++;
                    }
                }
                // Same remove-then-insert rule as slot 3, at index 9.
                if (this.owner.ninthAdShown && !this.owner.ninthAdDismissed && this.owner.feedItems.size() > 9 && this.owner.feedItems.get(9).getType().equals("AD")) {
                    this.owner.feedItems.remove(9);
                    this.owner.ninthAdShown = false;
                }
                if (!this.owner.ninthSlotAds.isEmpty() && this.owner.feedItems.size() >= 9) {
                    int chosen = random.nextInt(this.owner.ninthSlotAds.size());
                    int index = 0;
                    for (String key : this.owner.ninthSlotAds.keySet()) {
                        if (index == chosen) {
                            RemixFeedItem adItem = new RemixFeedItem();
                            adItem.setType("AD");
                            adItem.setImageString(key);
                            this.owner.feedItems.add(9, adItem);
                            this.owner.ninthAdShown = true;
                            this.owner.ninthAdDismissed = false;
                        }
                        index++;
                    }
                }
                // Same remove-then-insert rule, at index 15.
                if (this.owner.fifteenthAdShown && !this.owner.fifteenthAdDismissed && this.owner.feedItems.size() > 15 && this.owner.feedItems.get(15).getType().equals("AD")) {
                    this.owner.feedItems.remove(15);
                    this.owner.fifteenthAdShown = false;
                }
                if (!this.owner.fifteenthSlotAds.isEmpty() && this.owner.feedItems.size() >= 15) {
                    int chosen = random.nextInt(this.owner.fifteenthSlotAds.size());
                    int index = 0;
                    for (String key : this.owner.fifteenthSlotAds.keySet()) {
                        if (index == chosen) {
                            RemixFeedItem adItem = new RemixFeedItem();
                            adItem.setType("AD");
                            adItem.setImageString(key);
                            this.owner.feedItems.add(15, adItem);
                            this.owner.fifteenthAdShown = true;
                            this.owner.fifteenthAdDismissed = false;
                        }
                        index++;
                    }
                }
            }
            try {
                // Stores the id of the first loaded item only while the stored value is 0. If the
                // key has never been written, the read throws ItemNotFoundException and the catch
                // stores the id instead.
                if (GaldevelApplication.getPreferences().getLong("first_feed_item_id") == 0L) {
                    GaldevelApplication.getPreferences().put("first_feed_item_id", items.get(0).getId().longValue());
                }
            } catch (ItemNotFoundException tryAccess) {
                tryAccess.printStackTrace();
                GaldevelApplication.getPreferences().put("first_feed_item_id", items.get(0).getId().longValue());
            }
        } else {
            // An empty or null page hides the loading footer and leaves feedItems as they were.
            this.owner.feedAdapter.hideFooter();
        }
        if (this.owner.isFirstLoad) {
            // adMap is written as JSON under userAD only on the first response, whether or not
            // that response held items.
            GaldevelApplication.getPreferences().put("userAD", new Gson().toJson(this.owner.adMap));
            this.owner.isFirstLoad = false;
        }
        // With an empty page, showRefreshResult receives 0.
        if (!this.isRefresh && this.owner.isRefreshing) {
            if (items != null && items.size() > 0) {
                // New items are counted against the id of the first item in the loaded page.
                this.owner.showRefreshResult(this.owner.countNewItems(items, items.get(0).getId().longValue()));
            } else {
                this.owner.showRefreshResult(0);
            }
        }
    }

    public void failure(RetrofitError error) {
        super.failure(error);
        this.owner.hideSearchMode();
        this.owner.feedAdapter.hideFooter();
    }

    public void success(Object o, Response response) {
        onFeedLoaded((List) o, response);
    }
}
