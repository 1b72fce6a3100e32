/*
 * Receives the topic list requested by ShoppingChoicenessFragment and spreads it over the
 * fragment's sections: the leading topics feed the daily inventory layout, and the whole list is
 * appended to choicenessTopics, the list both the horizontal row and the grid adapters were built
 * on, before both are refreshed. Null, empty and failed results change nothing.
 */
package com.galdevel.app.view.fragments.Shopping;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicDetails;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class ChoicenessLoadCallback extends ApiCallback {
    final ShoppingChoicenessFragment fragment;

    ChoicenessLoadCallback(ShoppingChoicenessFragment fragment) {
        this.fragment = fragment;
    }

    public void onChoicenessLoaded(List<TopicDetails> topics, Response response) {
        if (topics != null && topics.size() > 0) {
            // at most the first five topics go to the daily inventory
            fragment.dailyTopics.addAll(topics.subList(0, Math.min(5, topics.size())));
            // dailyTopics only grows, so a second load appends to what the layout already
            // received.
            fragment.mDailyInventoryLyaout.setCommodityList(fragment.dailyTopics);

            // With 12 topics, dailyTopics gains 5 and choicenessTopics gains all 12.
            fragment.choicenessTopics.addAll(topics);
            fragment.choicenessAdapter.notifyDataSetChanged();
            fragment.popularAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }

    @Override
    public void success(Object o, Response response) {
        onChoicenessLoaded((List) o, response);
    }
}
