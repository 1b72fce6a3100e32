/*
 * Handles the response to an item request made through the message list adapter. A non-null item
 * is handed straight to ProductItemFragment and the fragment is posted on the EventBus. Failure
 * and success both clear the adapter's requesting flag.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.ProductItemFragment;

import de.greenrobot.event.EventBus;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemCallback extends ApiCallback<Item>{

    final MessageListAdapter adapter;

    ItemCallback(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        adapter.requesting = false;
    }

    public void onItemLoaded(Item item, Response response) {
        if (item != null) {
            // The Item object itself is passed to the fragment, unlike the album path, which
            // serializes to JSON.
            ProductItemFragment fragment = ProductItemFragment.newInstance(item, true);
            EventBus.getDefault().post(new FragmentHolder(fragment));
        }
        // Runs for a null item too, so an empty body still ends the request.
        adapter.requesting = false;
    }


    @Override
    public void success(Item item, Response response) {
        onItemLoaded(item, response);
    }

}
