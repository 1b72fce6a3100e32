/*
 * Connects BaseMenuFragment's toolbar fields to views in an inflated layout and later clears them.
 * bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. The fl_back_layout view also gets a debounced click listener that calls the target's
 * onBackPressed. unbind sets the same eleven fields back to null, so code that runs after it must
 * not use those views.
 */
package com.galdevel.app.view.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class BaseMenuFragment$$ViewBinder<T extends BaseMenuFragment> implements ViewBinder<T> {
  /**
   * source is the inflated root view; the finder searches it for each id.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text names the field
    // so the error says which binding broke.
    view = finder.findRequiredView(source, R.id.fragment_top_toolbar_cl, "field 'mTopToolBarLayout'");
    target.mTopToolBarLayout = finder.castView(view, R.id.fragment_top_toolbar_cl, "field 'mTopToolBarLayout'");
    view = finder.findRequiredView(source, R.id.fragment_top_toolbar_back_btn, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.fragment_top_toolbar_back_btn, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.fragment_top_toolbar_back_bg_btn, "field 'gobackBg'");
    target.gobackBg = finder.castView(view, R.id.fragment_top_toolbar_back_bg_btn, "field 'gobackBg'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mHeadTitleTextView'");
    target.mHeadTitleTextView = finder.castView(view, R.id.title_name, "field 'mHeadTitleTextView'");
    view = finder.findRequiredView(source, R.id.title_btn_search, "field 'search_btn'");
    target.search_btn = finder.castView(view, R.id.title_btn_search, "field 'search_btn'");
    view = finder.findRequiredView(source, R.id.title_name_arrow_down, "field 'arrow_down'");
    target.arrow_down = finder.castView(view, R.id.title_name_arrow_down, "field 'arrow_down'");
    view = finder.findRequiredView(source, R.id.ll_choose_hot_find, "field 'tabTopicSelect'");
    target.tabTopicSelect = finder.castView(view, R.id.ll_choose_hot_find, "field 'tabTopicSelect'");
    // This description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.fl_back_layout, "field 'fl_back_layout' and method 'onBackPressed'");
    target.fl_back_layout = finder.castView(view, R.id.fl_back_layout, "field 'fl_back_layout'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tv_find'");
    target.tv_find = finder.castView(view, R.id.tv_find, "field 'tv_find'");
    view = finder.findRequiredView(source, R.id.iv_menu_logo, "field 'iv_menu_logo'");
    target.iv_menu_logo = finder.castView(view, R.id.iv_menu_logo, "field 'iv_menu_logo'");
  }

  /**
   * Dropping the view references lets the old view hierarchy be released after the fragment's view
   * is destroyed.
   */
  @Override public void unbind(T target) {
    target.mTopToolBarLayout = null;
    target.goBack = null;
    target.gobackBg = null;
    target.mHeadTitleTextView = null;
    target.search_btn = null;
    target.arrow_down = null;
    target.tabTopicSelect = null;
    target.fl_back_layout = null;
    target.tv_hot = null;
    target.tv_find = null;
    target.iv_menu_logo = null;
  }
}
