/*
 * Gson TypeToken subclass that captures List<FeedItem> so the feed can be read back with its
 * element type; the fragment field is not read here.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.FeedItem;

import java.util.List;

class AlbumFeedTypeToken extends TypeToken<List<FeedItem>> {

    final AlbumFeedFragment fragment;

    AlbumFeedTypeToken(AlbumFeedFragment fragment) {
        this.fragment = fragment;
    }
}
