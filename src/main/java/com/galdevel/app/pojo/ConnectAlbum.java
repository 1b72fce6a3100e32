package com.galdevel.app.pojo;

/**
 * An album linked to a topic being written.
 */
public class ConnectAlbum {
    private Integer id;
    private String albumTitle;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }
}
