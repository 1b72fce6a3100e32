/*
 * Holds the views of one album-cover row for CollectCoverOverviewAdapter, which reads these fields
 * in onBindViewHolder to show the cover, background color, title and selection shadow.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class CollectCoverOverviewAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    @Bind({ R.id.sv_album_cover })
    SimpleDraweeView albumCoverView;
    @Bind({ R.id.rl_item_background })
    RelativeLayout itemBackground;
    @Bind({ R.id.tv_cover_title })
    TextView coverTitleText;
    @Bind({ R.id.iv_bg_shadow })
    RelativeLayout shadowBackgroundView;
    final CollectCoverOverviewAdapter adapter;
    View rootView;
    
    /**
     * rootView is kept so the adapter can attach a row-wide click listener. ButterKnife.bind fills
     * the annotated fields, so they are null until that call returns.
     */
    public CollectCoverOverviewAdapter$ViewHolder(final CollectCoverOverviewAdapter collectCoverOverviewAdapter, final View rootView) {
        super(rootView);
        this.adapter = collectCoverOverviewAdapter;
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
    }
}
