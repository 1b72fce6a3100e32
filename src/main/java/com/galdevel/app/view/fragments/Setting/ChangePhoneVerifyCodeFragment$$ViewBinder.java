/*
 * Binds ChangePhoneVerifyCodeFragment's code EditText, resend TextView and hint TextView, and
 * gives two views debounced listeners: the resend text calls resendCode and the next-step view
 * calls nextStep. The resend TextView is stored and given its listener from a single lookup, which
 * is why its description names both a field and a method. The page title is read from resources,
 * and unbind clears the three view fields.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangePhoneVerifyCodeFragment$$ViewBinder<T extends ChangePhoneVerifyCodeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624208, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, 2131624208, "field 'verifyCode'");
    view = finder.findRequiredView(source, 2131624209, "field 'resendCodeText' and method 'resendCode'");
    target.resendCodeText = finder.castView(view, 2131624209, "field 'resendCodeText'");
    view.setOnClickListener(
      new ResendCodeClickListener(this,target)
    );
    view = finder.findRequiredView(source, 2131624203, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624203, "field 'hintText'");
    view = finder.findRequiredView(source, 2131624210, "method 'nextStep'");
    view.setOnClickListener(
      new VerifyCodeNextClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.verifyCodeTitle = res.getString(R.string.verify_code_title);
  }

  @Override
  public void unbind(T target) {
    target.verifyCode = null;
    target.resendCodeText = null;
    target.hintText = null;
  }

  /**
   * Both listener classes hold the fragment directly and pass the tapped view on unchanged.
   */
  public class VerifyCodeNextClickListener extends DebouncingOnClickListener{
	  private ChangePhoneVerifyCodeFragment target;
	  public VerifyCodeNextClickListener(ChangePhoneVerifyCodeFragment$$ViewBinder<T> binder,ChangePhoneVerifyCodeFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.nextStep(view);
		
	}
  }

  /**
   * ButterKnife's debouncing flag is shared by its listeners, so a tap on resend and a
   * near-simultaneous tap on next step result in only one call.
   */
  public class ResendCodeClickListener extends DebouncingOnClickListener{
	  private ChangePhoneVerifyCodeFragment target;
	  public ResendCodeClickListener(ChangePhoneVerifyCodeFragment$$ViewBinder<T> binder,ChangePhoneVerifyCodeFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.resendCode(view);
		
	}
  }
}
