/*
 * Wires the views of a ColumnSelectFragment layout into the fragment's fields and attaches two
 * click listeners, then clears those fields again in unbind. For each id, bind looks the view up
 * in source through finder and casts it to the field's type. Every lookup is required, so a layout
 * without one of these ids throws from bind instead of leaving a null field. The string passed
 * with each call names the field or method bound to that id, for the error message. unbind nulls
 * the nine view fields that bind set but does not remove the listeners.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ColumnSelectFragment$$ViewBinder<T extends ColumnSelectFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, so each setOnClickListener call must stay directly
        // after the lookup of its own view or the listener lands on the wrong one.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_loadmore, "field 'll_loadmore'");
        target.ll_loadmore = (LinearLayout) finder.castView(view, R.id.ll_loadmore,
                "field 'll_loadmore'");
        view = (View) finder.findRequiredView(source, R.id.iv_loadmore, "field 'iv_loadmore'");
        target.iv_loadmore = (ImageView) finder.castView(view, R.id.iv_loadmore,
                "field 'iv_loadmore'");
        view = (View) finder.findRequiredView(source, R.id.id_recycler, "field " +
                "'ColumnAlbumListView'");
        target.ColumnAlbumListView = (UltimateRecyclerView) finder.castView(view, R.id
                .id_recycler, "field 'ColumnAlbumListView'");
        view = (View) finder.findRequiredView(source, R.id.categories_list, "field " +
                "'ColumnsListView'");
        target.ColumnsListView = (RecyclerView) finder.castView(view, R.id.categories_list,
                "field 'ColumnsListView'");
        view = (View) finder.findRequiredView(source, R.id.container, "field " +
                "'ColumnsViewGroup'");
        target.ColumnsViewGroup = (FrameLayout) finder.castView(view, R.id.container, "field " +
                "'ColumnsViewGroup'");
        view = (View) finder.findRequiredView(source, R.id.category_name,
                "field 'currentColumnText'");
        target.currentColumnText = (TextView) finder.castView(view, R.id.category_name, "field " +
                "'currentColumnText'");
        // The description names both searchView and clickSearch because this one view is stored in
        // a field and also given a click listener.
        view = (View) finder.findRequiredView(source, R.id.button_search, "field 'searchView' " +
                "and method 'clickSearch'");
        target.searchView = (ImageView) finder.castView(view, R.id.button_search, "field " +
                "'searchView'");
        // Clicks on the search button go through SearchClickListener, which is handed both this
        // binder and target.
        view.setOnClickListener(new SearchClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.measure_layout,
                "field 'measureFrameLayout'");
        target.measureFrameLayout = (FrameLayout) finder.castView(view, R.id.measure_layout,
                "field 'measureFrameLayout'");
        view = (View) finder.findRequiredView(source, R.id.load_failure, "field " +
                "'loadFaulureState'");
        target.loadFaulureState = (LinearLayout) finder.castView(view, R.id.load_failure,
                "field 'loadFaulureState'");
        // load_failure_retry has no field on the fragment; it is looked up only so that a click
        // listener can be attached, and so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.load_failure_retry, "method " +
                "'retryLoading'");
        view.setOnClickListener(new RetryLoadingClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, so the fragment keeps no view references
        // after its views are gone.
        target.ll_loadmore = null;
        target.iv_loadmore = null;
        target.ColumnAlbumListView = null;
        target.ColumnsListView = null;
        target.ColumnsViewGroup = null;
        target.currentColumnText = null;
        target.searchView = null;
        target.measureFrameLayout = null;
        target.loadFaulureState = null;
    }
}
