/*
 * Captures the generic type List<Album> for Gson so a JSON array can be read back as a list of
 * albums; it holds the fragment that creates it.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Album;

import java.util.List;

class AlbumListTypeToken extends TypeToken<List<Album>> {
    final SingleAlbumFragment fragment;

    AlbumListTypeToken(SingleAlbumFragment singleAlbumFragment) {
        this.fragment = singleAlbumFragment;
    }
}
