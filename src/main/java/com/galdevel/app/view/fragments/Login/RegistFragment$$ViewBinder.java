/*
 * Connects a RegistFragment to the registration layout for ButterKnife. bind looks up each id in
 * source, stores six view fields on the target, attaches five click listeners that forward to the
 * fragment's handlers, and reads the page title from string resources. unbind clears only those
 * six view fields, so the title string and the listeners already set on the views remain.
 * ButterKnife.bind(this, view) in RegistFragment.onCreateView reaches this class, so the inflated
 * layout must contain every id looked up here.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class RegistFragment$$ViewBinder<T extends RegistFragment > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // 头像上传
        View avatarView;
        // findRequiredView fails with this description text if portrait_layout is absent, and
        // castView then checks that the view fits the SimpleDraweeView field, so a mismatched
        // layout fails here during binding.
        avatarView = finder.findRequiredView( source, R.id.portrait_layout, "field 'userAvatar' and method 'uploadUserAvatar'" );
        target.userAvatar = finder.castView( avatarView, R.id.portrait_layout, "field 'userAvatar'" );
        avatarView.setOnClickListener( new RegistAvatarClickListener( this, target ) );
        // 昵称
        View nickNameView;
        nickNameView = finder.findRequiredView(source, R.id.nick_name, "field 'userNickName'");
        target.userNickName = finder.castView( nickNameView, R.id.nick_name, "field 'userNickName'" );
        // 密码
        View passwordView;
        passwordView = finder.findRequiredView(source, R.id.password, "field 'userPassword'");
        target.userPassword = finder.castView( passwordView, R.id.password, "field 'userPassword'" );
        // 电话
        View phoneView;
        phoneView = finder.findRequiredView(source, R.id.phone_number, "field 'userPhoneNumber'");
        target.userPhoneNumber = finder.castView( phoneView, R.id.phone_number, "field 'userPhoneNumber'" );
        // 提示错误信息
        View hintView;
        hintView = finder.findRequiredView(source, R.id.reg_error_hint_txt, "field 'hintText'");
        target.hintText = finder.castView( hintView, R.id.reg_error_hint_txt, "field 'hintText'" );
        // 上传头像显示背景
        View placeHolderView;
        placeHolderView = finder.findRequiredView( source, R.id.login_register_img, "field 'placeHolderImage' and method 'onPlaceHolderClick'" );
        target.placeHolderImage = finder.castView( placeHolderView, R.id.login_register_img, "field 'placeHolderImage'" );
        // The placeholder image and the avatar lead to the same dialog: this listener calls
        // onPlaceHolderClick, which in turn calls uploadUserAvatar.
        placeHolderView.setOnClickListener( new RegistPlaceHolderClickListener( this, target ) );
        // 注册事件
        View registerView;
        // The register, agreement and privacy views are needed only for their listeners, so no
        // field keeps them.
        registerView = finder.findRequiredView( source, R.id.register, "method 'regist'" );
        registerView.setOnClickListener( new RegistRegisterClickListener( this, target ) );
        // 服务协议
        View agreementView;
        agreementView = finder.findRequiredView( source, R.id.service_agreement, "method 'openServiceAgreement'" );
        agreementView.setOnClickListener( new RegistServiceAgreementClickListener( this, target ) );
        // 隐私保护
        View privacyView;
        privacyView = finder.findRequiredView( source, R.id.service_privacy, "method 'openPrivacyStatement'" );
        privacyView.setOnClickListener( new RegistPrivacyClickListener( this, target ) );
        // 从string.xml文件中读取标题
        target.registTitle = finder.getContext(source).getResources().getString(R.string.regist_title);
    }

    /**
     * Clears exactly the fields that bind assigned from views; registTitle is left as it is
     * because it holds a String, not a view.
     */
    @Override public void unbind(T target) {
        target.userAvatar = null;
        target.userNickName = null;
        target.userPassword = null;
        target.userPhoneNumber = null;
        target.hintText = null;
        target.placeHolderImage = null;
    }
}
