/*
 * Binds the four views of ShoppingChoicenessFragment (tag layout, daily inventory layout,
 * choiceness recycler and popular recycler) by looking each up by id, casting it to its field's
 * type and storing it. unbind nulls the same four fields. No click listeners are attached.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class ShoppingChoicenessFragment$$ViewBinder<T extends ShoppingChoicenessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout.
        view = finder.findRequiredView(source, R.id.shopping_tag_layout, "field 'mTagLayout'");
        target.mTagLayout = finder.castView(view, R.id.shopping_tag_layout, "field 'mTagLayout'");
        view = finder.findRequiredView(source, R.id.shopping_daily_inventory_layout, "field 'mDailyInventoryLyaout'");
        target.mDailyInventoryLyaout = finder.castView(view, R.id.shopping_daily_inventory_layout, "field 'mDailyInventoryLyaout'");
        view = finder.findRequiredView(source, R.id.shopping_choiceness_commodity, "field 'mChoicenessCommodityView'");
        target.mChoicenessCommodityView = finder.castView(view, R.id.shopping_choiceness_commodity, "field 'mChoicenessCommodityView'");
        // castView returns the field's declared type, an UnScrollableRecyclerView, so the layout's
        // view under this id has to be of that class.
        view = finder.findRequiredView(source, R.id.shopping_popular_commodity, "field 'mPopularCommodityView'");
        target.mPopularCommodityView = finder.castView(view, R.id.shopping_popular_commodity, "field 'mPopularCommodityView'");
    }

    @Override
    public void unbind(T target) {
        target.mTagLayout = null;
        target.mDailyInventoryLyaout = null;
        target.mChoicenessCommodityView = null;
        target.mPopularCommodityView = null;
    }
}
