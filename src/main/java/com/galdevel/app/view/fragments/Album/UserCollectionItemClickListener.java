/*
 * Handles a tap on a collected item in UserCollectionFragment. Normally it saves the item locally
 * and opens a ProductItemFragment for it. With FeatureFlags.experimentalEnabled it toggles the
 * item's selection and enables the delete button while anything is selected.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.FeatureFlags;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.adapter.PositionClickCallback;
import com.galdevel.app.data.converter.StringListConverter;
import com.galdevel.app.pojo.Item;

import java.util.ArrayList;

class UserCollectionItemClickListener implements PositionClickCallback {

    final UserCollectionFragment fragment;

    UserCollectionItemClickListener(UserCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if(!FeatureFlags.experimentalEnabled) {
            Item item = fragment.items.get(position);
            // list fields need a serializer before the item can be stored
            GaldevelApplication.getDatabase().registerType(new ArrayList().getClass(), new StringListConverter());
            item.saveAsync();
            // The Item object itself is passed, unlike the album path, which passes JSON.
            ProductItemFragment productFragment = ProductItemFragment.newInstance(item, false);
            fragment.addToParentMenu(productFragment);
        } else {
            // Toggling comes first so getSelectedCount includes this tap.
            fragment.toggleSelection(position);
            if(fragment.itemAdapter.getSelectedCount() > 0) {
                fragment.deleteButton.setEnabled(true);
            } else {
                fragment.deleteButton.setEnabled(false);
            }
        }
    }
}
