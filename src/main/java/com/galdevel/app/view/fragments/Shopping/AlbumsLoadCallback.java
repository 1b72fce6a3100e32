/*
 * Receives the topic list requested by AlbumsFragment and appends it to the fragment's topics,
 * then tells the fragment's adapter to redraw. A null or empty result and any failure leave the
 * grid unchanged.
 */
package com.galdevel.app.view.fragments.Shopping;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumsLoadCallback extends ApiCallback {
    final AlbumsFragment fragment;

    AlbumsLoadCallback(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public void onTopicsLoaded(List<TopicDetails> topics, Response response) {
        if (topics != null && topics.size() > 0) {
            // Topics are appended, so a second load adds to the earlier entries rather than
            // replacing them.
            fragment.topics.addAll(topics);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }

    @Override
    public void success(Object o, Response response) {
        onTopicsLoaded((List) o, response);
    }
}
