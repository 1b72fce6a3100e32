/*
 * Binds ShoppingSelectFragment's tab layout and view pager by id into mTabLayout and mViewPager,
 * casting each to its field's type, and nulls both in unbind. If either id is missing from the
 * layout, findRequiredView fails during bind.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class ShoppingSelectFragment$$ViewBinder<T extends ShoppingSelectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shopping_tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.shopping_tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.shopping_view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.shopping_view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
