/*
 * Carries a single Album reference set at construction.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.Album;

public class AlbumHolder {
    private Album album;

    public AlbumHolder(Album album) {
        this.album = album;
    }
}
