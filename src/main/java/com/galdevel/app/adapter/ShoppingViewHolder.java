/*
 * Holds the cover image view of one shopping row, found once by id. ShoppingAdapter loads the
 * image into it and sets its click listener on each bind.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class ShoppingViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView cover;

    final ShoppingAdapter adapter;

    public ShoppingViewHolder(ShoppingAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cover = (SimpleDraweeView) itemView.findViewById(R.id.sv_commodity_poster);
    }

}
