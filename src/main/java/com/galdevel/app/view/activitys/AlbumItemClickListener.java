/*
 * Removes one album row from the publish screen when its delete button is tapped. An album already
 * saved on the server (STATE_PUBLISHED) is unlinked through disconnectAlbum and dropped locally
 * only once AlbumUnlinkCallback succeeds. Any other state drops the row, the ConnectAlbum, its id
 * and its state entry at once.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.ConnectAlbum;

class AlbumItemClickListener implements View.OnClickListener {
    final TopicPublishActivity topicActivity;
    final ConnectAlbum album;
    final int albumId;
    final View itemView;

    AlbumItemClickListener(TopicPublishActivity topicAct, ConnectAlbum album2, int albumId2, View arg1) {
        topicActivity = topicAct;
        album = album2;
        albumId = albumId2;
        itemView = arg1;
    }

    @Override
    public void onClick(View arg0) {
        int id = album.getId();
        // albumStates keys are the id as a string, e.g. 42 becomes "42".
        if (topicActivity.albumStates.get(albumId + "") == TopicPublishActivity.STATE_PUBLISHED) {
            ApiClient.topicService().disconnectAlbum(topicActivity.topicId, id,
                    new AlbumUnlinkCallback(this));
        } else if (topicActivity.albumStates.get(albumId + "") == TopicPublishActivity.STATE_NEW) {
            topicActivity.imageContainer.removeView(itemView);
            topicActivity.connectAlbums.remove(album);
            // Integer.valueOf selects List.remove(Object); passing the int would remove by index
            // instead.
            topicActivity.albumIds.remove(Integer.valueOf(album.getId()));
            topicActivity.albumStates.remove(albumId + "");
        } else {
            topicActivity.imageContainer.removeView(itemView);
            topicActivity.connectAlbums.remove(album);
            topicActivity.albumIds.remove(Integer.valueOf(album.getId()));
            topicActivity.albumStates.remove(albumId + "");
        }
        // Ten is the album cap set in onActivityResult; dropping below it re-enables the add
        // button.
        if (topicActivity.albumIds.size() < 10) {
            topicActivity.btnAddAlbum.setImageResource(R.drawable.ic_topic_white);
            topicActivity.btnAddAlbum.setEnabled(true);
        }

    }
}
