/*
 * Binds AlbumsFragment's single view, the recycler under the shopping_popular_commodity id, into
 * mPopularCommodityView and clears it in unbind; if the id is missing, findRequiredView fails
 * during bind.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class AlbumsFragment$$ViewBinder<T extends AlbumsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shopping_popular_commodity, "field 'mPopularCommodityView'");
        target.mPopularCommodityView = finder.castView(view, R.id.shopping_popular_commodity, "field 'mPopularCommodityView'");
    }

    @Override
    public void unbind(T target) {
        target.mPopularCommodityView = null;
    }
}
