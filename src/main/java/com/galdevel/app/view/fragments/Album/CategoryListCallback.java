/*
 * Receives the category list and keeps only categories with at least one album in the fragment's
 * categories list. It refreshes the column adapter if one exists yet and stores the filtered list
 * as JSON in preferences.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.Gson;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Category;

import java.util.Iterator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class CategoryListCallback extends ApiCallback {
    final ColumnSelectFragment fragment;

    CategoryListCallback(ColumnSelectFragment columnSelectFragment) {
        fragment = columnSelectFragment;
    }

    public void onCategoriesLoaded(List list, Response response) {
        // The list is rebuilt from scratch, so repeated responses do not duplicate entries.
        fragment.categories.clear();
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            Category category = (Category) iterator.next();
            if (category.getAlbumsCount().intValue() > 0) {
                fragment.categories.add(category);
            }
        }

        // The adapter may not have been created yet when the response arrives.
        if (fragment.columnAdapter != null) {
            fragment.columnAdapter.notifyDataSetChanged();
        }
        // Cache the categories that have albums
        GaldevelApplication.getPreferences().putString("column_list", new Gson().toJson(fragment.categories));
    }

    /**
     * Failures are ignored, so any categories already shown stay as they are.
     */
    @Override
    public void failure(RetrofitError retrofitError) {
    }

    @Override
    public void success(Object obj, Response response) {
        onCategoriesLoaded((List) obj, response);
    }
}
