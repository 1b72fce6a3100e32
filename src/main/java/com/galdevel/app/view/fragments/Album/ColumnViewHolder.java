/*
 * Holds the views of one column tile, looked up once by id at construction so binding only sets
 * text and images. These are the title, the album count and the cover image, with root as the
 * click target.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class ColumnViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder
{
    final ColumnSelectFragment fragment;

    TextView countView;
    SimpleDraweeView coverImage;
    View root;
    TextView titleView;

    public ColumnViewHolder(ColumnSelectFragment columnSelectFragment, View view)
    {
        super(view);
        fragment = columnSelectFragment;
        root = view;
        titleView = (TextView)view.findViewById(R.id.title_view);
        countView = (TextView)view.findViewById(R.id.count_view);
        coverImage = (SimpleDraweeView)view.findViewById(R.id.cover_image);
    }
}
