/*
 * Connects a RegistVerifyCodeFragment to the verification-code layout. bind finds each id in
 * source, stores six view fields, attaches listeners for resending the code and for registering,
 * and loads the page title from resources. Every lookup is required, so a layout that lacks any of
 * these ids fails during binding with the description text. unbind clears the six view fields
 * only.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class RegistVerifyCodeFragment$$ViewBinder<T extends RegistVerifyCodeFragment > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View avatarView;
        // The avatar and the placeholder are bound as fields only; unlike on the registration
        // page, this binder gives neither of them a click listener.
        avatarView = finder.findRequiredView( source, R.id.portrait_layout, "field 'userAvatar'" );
        target.userAvatar = finder.castView( avatarView, R.id.portrait_layout, "field 'userAvatar'" );
        View placeHolderView;
        placeHolderView = finder.findRequiredView( source, R.id.login_register_img, "field 'placeHolderImg'" );
        target.placeHolderImg = finder.castView( placeHolderView, R.id.login_register_img, "field 'placeHolderImg'" );
        View nickNameView;
        nickNameView = finder.findRequiredView( source, R.id.nick_name_txt, "field 'userNickName'" );
        target.userNickName = finder.castView( nickNameView, R.id.nick_name_txt, "field 'userNickName'" );
        View verifyCodeView;
        verifyCodeView = finder.findRequiredView( source, R.id.verify_code, "field 'verifyCode'" );
        target.verifyCode = finder.castView( verifyCodeView, R.id.verify_code, "field 'verifyCode'" );
        View hintView;
        hintView = finder.findRequiredView( source, R.id.reg_error_hint_txt, "field 'hintText'" );
        target.hintText = finder.castView( hintView, R.id.reg_error_hint_txt, "field 'hintText'" );
        View resendView;
        // resendCode is stored as a field, so the fragment can pass it to startCountdown, and it
        // is also a click target.
        resendView = finder.findRequiredView( source, R.id.resendCode, "field 'resendCodeText' and method 'reSendVerifyCode'" );
        target.resendCodeText = finder.castView( resendView, R.id.resendCode, "field 'resendCodeText'" );
        resendView.setOnClickListener( new RegistVerifyCodeResendClickListener( this, target ) );
        View registerView;
        // The register view is needed only for its listener, so no field keeps it.
        registerView = finder.findRequiredView( source, R.id.register, "method 'regist'" );
        registerView.setOnClickListener( new RegistVerifyCodeRegistClickListener( this, target ) );
        target.registTitle = finder.getContext(source).getResources().getString(R.string.regist_title);
    }

    @Override public void unbind(T target) {
        target.userAvatar = null;
        target.placeHolderImg = null;
        target.userNickName = null;
        target.verifyCode = null;
        target.hintText = null;
        target.resendCodeText = null;
    }
}
