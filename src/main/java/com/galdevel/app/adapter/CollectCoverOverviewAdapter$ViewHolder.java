package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound fields are not private, so the generated ViewBinder in this package can assign them.
 */
public class CollectCoverOverviewAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    @Bind({ 2131624823 })
    SimpleDraweeView albumCoverView;
    @Bind({ 2131624824 })
    RelativeLayout itemBackground;
    @Bind({ 2131624825 })
    TextView coverTitleText;
    @Bind({ 2131624816 })
    RelativeLayout shadowBackgroundView;
    final CollectCoverOverviewAdapter adapter;
    /**
     * The whole row view is kept so the adapter can attach the row click to it.
     */
    View rootView;
    
    public CollectCoverOverviewAdapter$ViewHolder(final CollectCoverOverviewAdapter collectCoverOverviewAdapter, final View rootView) {
        super(rootView);
        this.adapter = collectCoverOverviewAdapter;
        this.rootView = rootView;
        // Binding happens in the constructor, so all bound fields are set before the first
        // onBindViewHolder.
        ButterKnife.bind(this, rootView);
    }
}
