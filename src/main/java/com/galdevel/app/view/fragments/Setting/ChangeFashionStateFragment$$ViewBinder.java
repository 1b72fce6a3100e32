/*
 * Wires ChangeFashionStateFragment to its inflated layout. bind looks up the biography EditText
 * and the remaining-characters TextView, gives the save view a debounced listener that forwards to
 * the fragment's save method, and reads the page title string from resources. unbind clears only
 * the two view fields, so the title string stays set on the fragment.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangeFashionStateFragment$$ViewBinder<T extends ChangeFashionStateFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when no matching view
    // exists, so a layout that lost this view breaks here at bind time rather than later with a
    // null field.
    view = finder.findRequiredView(source, 2131624250, "field 'accountUserBiography'");
    target.accountUserBiography = finder.castView(view, 2131624250, "field 'accountUserBiography'");
    view = finder.findRequiredView(source, 2131624251, "field 'hintTextSize'");
    target.hintTextSize = finder.castView(view, 2131624251, "field 'hintTextSize'");
    view = finder.findRequiredView(source, 2131624818, "method 'save'");
    view.setOnClickListener(
      new FashionStateSaveClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.fashionStatementTitle = res.getString(R.string.fashion_statement_title);
  }

  @Override
  public void unbind(T target) {
    target.accountUserBiography = null;
    target.hintTextSize = null;
  }

  /**
   * Extending ButterKnife's DebouncingOnClickListener means further taps are dropped until the
   * main thread re-enables it, so a quick double tap on save calls save only once.
   */
  public class FashionStateSaveClickListener extends DebouncingOnClickListener{
	  private ChangeFashionStateFragment target;
	  public FashionStateSaveClickListener(ChangeFashionStateFragment$$ViewBinder<T> binder,ChangeFashionStateFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.save(view);
		
	}
  }
}
