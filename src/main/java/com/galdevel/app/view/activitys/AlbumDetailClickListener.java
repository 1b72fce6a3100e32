/*
 * Click handler for an album row: it asks TopicPublishActivity to fetch the album with the id
 * captured at construction and open it.
 */
package com.galdevel.app.view.activitys;

import android.view.View;

class AlbumDetailClickListener implements View.OnClickListener {
    final TopicPublishActivity topicActivity;
    final int albumId;

    AlbumDetailClickListener(TopicPublishActivity topicAct, int id) {
        topicActivity = topicAct;
        albumId = id;
    }

    @Override
    public void onClick(View arg0) {
        topicActivity.fetchAlbum(albumId);
    }
}
