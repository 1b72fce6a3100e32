/*
 * ButterKnife binder that HomeFragment.onCreateView runs through ButterKnife.bind. It finds two
 * required views by resource id: one forwards clicks to onClickAdTextLayout through
 * AdTextClickListener, and the other forwards clicks to retryLoading through RetryClickListener2.
 * unbind holds nothing to release.
 */
package com.galdevel.app.view.fragments.Home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T>
{
  @Override
  public void bind(Finder paramFinder, T paramT, Object paramObject)
  {
    ((View)paramFinder.findRequiredView(paramObject, 2131624263, "method 'onClickAdTextLayout'")).setOnClickListener(new AdTextClickListener(this, paramT));
    ((View)paramFinder.findRequiredView(paramObject, 2131624832, "method 'retryLoading'")).setOnClickListener(new RetryClickListener2(this, paramT));
  }

  @Override
  public void unbind(T paramT)
  {
  }
}
