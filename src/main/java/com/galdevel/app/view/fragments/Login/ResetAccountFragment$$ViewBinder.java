/*
 * Connects a ResetAccountFragment to the password-reset layout. bind stores the two password
 * fields and the hint text, wires the next button, and reads the page title from resources; unbind
 * clears the three view fields. Each id is required, so a layout missing one fails during binding.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class ResetAccountFragment$$ViewBinder<T extends ResetAccountFragment > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // 新密码
        View newPasswordView;
        newPasswordView = finder.findRequiredView( source, R.id.new_password, "field 'newPassWord'" );
        target.newPassWord = finder.castView( newPasswordView, R.id.new_password, "field 'newPassWord'" );
        // 确认密码
        View confirmPasswordView;
        confirmPasswordView = finder.findRequiredView( source, R.id.confirm_password, "field 'confirmPassWord'" );
        target.confirmPassWord = finder.castView( confirmPasswordView, R.id.confirm_password, "field 'confirmPassWord'" );
        // 错误提示信息
        View hintView;
        hintView = finder.findRequiredView( source, R.id.reg_error_hint_txt, "field 'hintText'" );
        target.hintText = finder.castView( hintView, R.id.reg_error_hint_txt, "field 'hintText'" );
        // 点击事件
        View nextView;
        // The next view is used only to attach a ResetAccountPasswordClickListener built with this
        // target, and it is not stored.
        nextView = finder.findRequiredView( source, R.id.next, "method 'resetPassWord'" );
        nextView.setOnClickListener( new ResetAccountPasswordClickListener( this, target ) );
        // 取出Title字段
        target.resetHeadTitle = finder.getContext(source).getResources().getString(R.string.reset_head_title);
    }

    @Override public void unbind(T target) {
        target.newPassWord = null;
        target.confirmPassWord = null;
        target.hintText = null;
    }
}
