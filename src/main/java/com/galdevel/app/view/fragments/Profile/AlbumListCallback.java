/*
 * Handles the album-list API reply for a user profile screen. On success it copies the albums into
 * the fragment's shared albums list and fills up to three preview slots with cover, tinted
 * background and title. It also shows the album count. On an empty reply or a failure it shows the
 * empty state instead, and both paths stop and hide the album loading spinner. The albums list
 * filled here is what AlbumListClickListener serializes on a tap, and that listener is attached
 * only after the list is populated.
 */
package com.galdevel.app.view.fragments.Profile;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.ToastUtil;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AlbumListCallback extends ApiCallback {

    /**
     * Profile fragment whose album views and shared albums list every handler writes into.
     */
    final UserProfileFragment fragment;

    AlbumListCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void bindAlbums(ArrayList<Album> data, Response response) {
        if (data != null && data.size() > 0) {
            fragment.albums.clear();
            fragment.albums.addAll(data);
            fragment.albumCoverGlanceLayout.setVisibility(View.VISIBLE);

            // Caps the preview at three slots: 5 albums give size 3, while 2 albums give size 2.
            final int size = data.size() > 3 ? 3 : data.size();
            for (int i = 0; i < size; i++) {
                Album album = data.get(i);
                final String coverUri = album.getCover();
                // An album with an empty cover leaves its slot untouched, so that slot keeps
                // whatever image, color and title it already had.
                if (!TextUtils.isEmpty(coverUri)) {
                    switch (i) {
                        case 0:
                            fragment.album1.setImageURI(Uri.parse(coverUri));
                            // The album color gets the alpha prefix CC, so getColor is expected to
                            // give six hex digits: FF0000 becomes #CCFF0000, red at about 80%
                            // opacity. Color.parseColor throws IllegalArgumentException on any
                            // other form.
                            fragment.albumItemBackground1.setBackgroundColor(Color.parseColor("#CC" + album.getColor()));
                            fragment.albumItemTitle1.setText(album.getTitle());
                            break;
                        case 1:
                            fragment.album2.setImageURI(Uri.parse(coverUri));
                            fragment.albumItemBackground2.setBackgroundColor(Color.parseColor("#CC" + album.getColor()));
                            fragment.albumItemTitle2.setText(album.getTitle());
                            break;
                        case 2:
                            fragment.album3.setImageURI(Uri.parse(coverUri));
                            fragment.albumItemBackground3.setBackgroundColor(Color.parseColor("#CC" + album.getColor()));
                            fragment.albumItemTitle3.setText(album.getTitle());
                            break;
                        default:
                            break;
                    }
                }
            }

            // Hides the unused trailing slots: size 2 hides only slot three, and size 1 hides
            // slots two and three.
            if (size < 3) {
                fragment.album3.setVisibility(View.GONE);
                fragment.albumItemBackground3.setVisibility(View.GONE);
                fragment.albumItemTitle3.setVisibility(View.GONE);

                if (size < 2) {
                    fragment.album2.setVisibility(View.GONE);
                    fragment.albumItemBackground2.setVisibility(View.GONE);
                    fragment.albumItemTitle2.setVisibility(View.GONE);
                }
            }

            // The count shows the full list size, not the capped preview size, so 5 albums show 5
            // even though only 3 are previewed.
            fragment.favoriteAlbumNum.setText(data.size() + "");
            fragment.nullAlbumState.setVisibility(View.GONE);
            fragment.moreAlbum.setVisibility(View.VISIBLE);

            fragment.albumListLayout.setOnClickListener(new AlbumListClickListener(this));
        } else {
            fragment.favoriteAlbumNum.setText("0");
            fragment.moreAlbum.setVisibility(View.GONE);
            fragment.albumCoverGlanceLayout.setVisibility(View.GONE);
            fragment.nullAlbumState.setVisibility(View.VISIBLE);
        }

        // Runs after both branches, so the spinner stops whether albums were found or not.
        fragment.albumLoadingCircle.clearAnimation();
        fragment.albumLoadingCircle.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.fetch_collect_failure);

        fragment.albumLoadingCircle.clearAnimation();
        fragment.albumLoadingCircle.setVisibility(View.GONE);
        fragment.nullAlbumState.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(Object data, Response response) {
        // The reply is cast straight to an album list, so a reply of another collection type
        // throws ClassCastException here.
        bindAlbums((ArrayList<Album>)data, response);
    }
}
