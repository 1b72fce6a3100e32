/*
 * Binds BindPhoneVerifyCodeFragment's code field, resend text, hint text and next button, plus its
 * title string, through ButterKnife's Finder. unbind clears the three view fields only.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class BindPhoneVerifyCodeFragment$$ViewBinder<T extends BindPhoneVerifyCodeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.verifyCode = finder.castView((View) finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'"), R.id.verify_code, "field 'verifyCode'");
        // resend_code is both a bound field and a click target, so one required lookup supplies
        // the view for the cast and for the listener.
        View view = (View) finder.findRequiredView(source, R.id.resend_code, "field 'resendCodeText' and method 'resendCode'");
        target.resendCodeText = finder.castView(view, R.id.resend_code, "field 'resendCodeText'");
        view.setOnClickListener(new ResendCodeClickListener2(this, target));
        target.hintText = finder.castView((View) finder.findRequiredView(source, R.id.hint_text, "field 'hintText'"), R.id.hint_text, "field 'hintText'");
        ((View) finder.findRequiredView(source, R.id.bind_phone_next, "method 'nextStep'")).setOnClickListener(new VerifyCodeNextClickListener2(this, target));
        Resources res = finder.getContext(source).getResources();
        // The title comes from page_set_password_title, the same resource the fragment names in
        // its @BindString.
        target.verifyCodeTitle = res.getString(R.string.page_set_password_title);
    }

    @Override
    public void unbind(T target) {
        target.verifyCode = null;
        target.resendCodeText = null;
        target.hintText = null;
    }
}
