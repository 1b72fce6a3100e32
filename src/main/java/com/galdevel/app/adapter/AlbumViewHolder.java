/*
 * Caches the three views of one album grid cell, so AlbumAdapter.getView can rebind them without
 * new lookups.
 */
package com.galdevel.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlbumViewHolder {
    ImageView colorView;
    LinearLayout borderView;
    TextView titleView;
    final AlbumAdapter adapter;

    public AlbumViewHolder(AlbumAdapter adapter){
        this.adapter = adapter;
    }
}
