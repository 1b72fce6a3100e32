/*
 * Gson TypeToken that fixes the type ArrayList<Item> so JSON can be parsed into an item list; it
 * holds the UserCollectionFragment.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Item;

import java.util.ArrayList;

class UserCollectionItemTypeToken extends TypeToken<ArrayList<Item>> {
    final UserCollectionFragment fragment;

    UserCollectionItemTypeToken(UserCollectionFragment userCollectionFragment) {
        this.fragment = userCollectionFragment;
    }
}
