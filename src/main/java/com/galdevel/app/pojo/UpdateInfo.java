/*
 * The release info an update check reads: version, size, description, download url and whether the
 * update is forced.
 */
package com.galdevel.app.pojo;

/**
 * The release info that the update check reads.
 */
public class UpdateInfo {
    private String version;
    private String size;
    private String description;
    private String url;
    /**
     * A primitive, so it is false when the data leaves it unset.
     */
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
