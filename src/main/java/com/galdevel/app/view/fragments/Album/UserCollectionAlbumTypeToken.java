/*
 * Gson TypeToken that fixes the type ArrayList<Album> so JSON can be parsed into an album list; it
 * holds the UserCollectionFragment.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Album;

import java.util.ArrayList;

class UserCollectionAlbumTypeToken extends TypeToken<ArrayList<Album>> {
    final UserCollectionFragment fragment;

    UserCollectionAlbumTypeToken(UserCollectionFragment userCollectionFragment) {
        this.fragment = userCollectionFragment;
    }
}
