/*
 * Binds a TopicSelectFragment to its layout. Four views are looked up by numeric id and cast into
 * fields, the search view also gets a debounced click listener that passes the tapped view to
 * clickSearch, and topicSelectTitle is read from the resources of the bound source's context.
 * unbind nulls the four view fields but leaves topicSelectTitle as it was.
 */
package com.galdevel.app.view.fragments.Topic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TopicSelectFragment$$ViewBinder<T extends TopicSelectFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Resources come from the context of the source being bound, so the title string is resolved
    // against that context.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    View view;
    view = finder.findRequiredView(source, 2131624486, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131624486, "field 'mTabLayout'");
    view = finder.findRequiredView(source, 2131624487, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624487, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624488, "field 'mCreateBtn'");
    target.mCreateBtn = finder.castView(view, 2131624488, "field 'mCreateBtn'");
    // One lookup serves both the searchView field and the clickSearch listener.
    view = finder.findRequiredView(source, 2131624232, "field 'searchView' and method 'clickSearch'");
    target.searchView = finder.castView(view, 2131624232, "field 'searchView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    target.topicSelectTitle = res.getString(2131165491);
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCreateBtn = null;
    target.searchView = null;
  }
}
