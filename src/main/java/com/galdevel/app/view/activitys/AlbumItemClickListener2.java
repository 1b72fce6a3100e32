/*
 * Handles a tap on an album in the search results: it reads the album at the tapped index from the
 * activity's albums list, then either shows a toast that the album is already attached or hands
 * the album's id, title and color back to the calling screen and closes the activity.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.OnValueListener;
import com.galdevel.app.utils.ToastUtil;

class AlbumItemClickListener2 implements OnValueListener {

    final AlbumSearchCallback parent;

    AlbumItemClickListener2(AlbumSearchCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onValue(int value) {
        // value is used as an index into parent.activity.albums, the same list the result adapter
        // was built over.
        Integer album_id = parent.activity.albums.get(value).getId();
        String album_title = parent.activity.albums.get(value).getTitle();
        String album_color = parent.activity.albums.get(value).getColor();
        // albumIds holds the ids already attached, so picking one of them returns nothing to the
        // caller.
        if (parent.activity.albumIds.contains(album_id)) {
            ToastUtil.showToast(R.string.album_exists, 2 * 1000);
        } else {
            Intent intent = new Intent();
            intent.putExtra("album_id", album_id);
            intent.putExtra("album_title", album_title);
            intent.putExtra("album_color", album_color);
            // The caller receives result code 1001 with the three extras; finish() then returns to
            // it.
            parent.activity.setResult(1001, intent);
            parent.activity.finish();
        }
    }

}
