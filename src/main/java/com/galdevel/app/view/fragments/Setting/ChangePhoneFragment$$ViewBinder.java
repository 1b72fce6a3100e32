/*
 * Connects ChangePhoneFragment to its layout. It stores the phone EditText and hint TextView,
 * gives the next-step view a debounced listener that calls the fragment's nextStep, and loads the
 * page title from resources. unbind clears the two stored views.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangePhoneFragment$$ViewBinder<T extends ChangePhoneFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624201, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, 2131624201, "field 'phoneNumber'");
    view = finder.findRequiredView(source, 2131624203, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624203, "field 'hintText'");
    // This view is wired to nextStep rather than save; the same lookup number is used for the
    // next-step view in ChangePhoneVerifyCodeFragment's binder.
    view = finder.findRequiredView(source, 2131624210, "method 'nextStep'");
    view.setOnClickListener(
      new ChangePhoneNextClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.changePhoneTitle = res.getString(R.string.change_phone_title);
  }

  @Override
  public void unbind(T target) {
    target.phoneNumber = null;
    target.hintText = null;
  }

  public class ChangePhoneNextClickListener extends DebouncingOnClickListener{
	  private ChangePhoneFragment target;
	  public ChangePhoneNextClickListener(ChangePhoneFragment$$ViewBinder<T> binder,ChangePhoneFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.nextStep(view);
		
	}
  }
}
