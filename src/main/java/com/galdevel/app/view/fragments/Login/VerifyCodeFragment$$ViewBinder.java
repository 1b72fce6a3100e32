/*
 * Connects a VerifyCodeFragment to the SMS verification layout. bind stores the code input, the
 * hint text and the resend text, attaches listeners that forward to resendVerifyCode and
 * VerifyEnter, and reads the page title from resources; unbind clears those three view fields.
 * Every lookup is required, so a missing id fails during binding with its description.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class VerifyCodeFragment$$ViewBinder<T extends VerifyCodeFragment > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // 验证码输入框
        View verifyCodeView;
        verifyCodeView = finder.findRequiredView( source, R.id.verify_code, "field 'mVerifyCode'" );
        target.mVerifyCode = finder.castView( verifyCodeView, R.id.verify_code, "field 'mVerifyCode'" );
        // 错误提示
        View hintView;
        hintView = finder.findRequiredView( source, R.id.reg_error_hint_txt, "field 'hintText'" );
        target.hintText = finder.castView( hintView, R.id.reg_error_hint_txt, "field 'hintText'" );
        // 重新发送验证码
        View resendView;
        // resendCode is kept as a field because the fragment passes it to startCountdown, and it
        // also gets a click listener.
        resendView = finder.findRequiredView( source, R.id.resendCode, "field 'resendCodeText' and method 'resendVerifyCode'" );
        target.resendCodeText = finder.castView( resendView, R.id.resendCode, "field 'resendCodeText'" );
        resendView.setOnClickListener( new VerifyCodeResendClickListener( this, target ) );
        // 确认验证码
        View enterView;
        // btn_verify_enter is used only for its listener and is not stored.
        enterView = finder.findRequiredView( source, R.id.btn_verify_enter, "method 'VerifyEnter'" );
        enterView.setOnClickListener( new VerifyCodeEnterClickListener( this, target ) );
        // 取出Title标题字段
        target.findPasswordTitle = finder.getContext(source).getResources().getString(R.string.find_password_body_title);
    }

    @Override public void unbind(T target) {
        target.mVerifyCode = null;
        target.hintText = null;
        target.resendCodeText = null;
    }
}
