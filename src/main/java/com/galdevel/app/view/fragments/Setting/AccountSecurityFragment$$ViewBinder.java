/*
 * Binds the account screen's seven view fields, six clickable rows and title string into an
 * AccountSecurityFragment through ButterKnife's Finder, which looks up each id in the given source
 * view or activity. bind must run after the layout is inflated and before any click handler or
 * refresh reads the view fields. unbind sets the seven view fields back to null so the fragment no
 * longer holds the old view hierarchy. The title string is read again on each bind, and unbind
 * leaves it as it is.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class AccountSecurityFragment$$ViewBinder<T extends AccountSecurityFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout, and castView converts the found View to the field's declared type. A layout
        // that drops or changes any of these ids therefore fails here at bind time, not later.
        target.accountUserNickName = finder.castView((View) finder.findRequiredView(source, R.id.account_user_nickname, "field 'accountUserNickName'"), R.id.account_user_nickname, "field 'accountUserNickName'");
        target.accountUserAvatar = finder.castView((View) finder.findRequiredView(source, R.id.account_user_avatar, "field 'accountUserAvatar'"), R.id.account_user_avatar, "field 'accountUserAvatar'");
        target.accountUserSex = finder.castView((View) finder.findRequiredView(source, R.id.account_user_sex, "field 'accountUserSex'"), R.id.account_user_sex, "field 'accountUserSex'");
        target.accountUserFashionStatement = finder.castView((View) finder.findRequiredView(source, R.id.account_user_fashion_statement, "field 'accountUserFashionStatement'"), R.id.account_user_fashion_statement, "field 'accountUserFashionStatement'");
        target.accountUserPhone = finder.castView((View) finder.findRequiredView(source, R.id.account_user_phone, "field 'accountUserPhone'"), R.id.account_user_phone, "field 'accountUserPhone'");
        target.accountUserPassword = finder.castView((View) finder.findRequiredView(source, R.id.account_user_password, "field 'accountUserPassword'"), R.id.account_user_password, "field 'accountUserPassword'");
        target.accountDefaultUserAvatar = finder.castView((View) finder.findRequiredView(source, R.id.account_default_user_avatar, "field 'accountDefaultUserAvatar'"), R.id.account_default_user_avatar, "field 'accountDefaultUserAvatar'");
        // One local is reused for every clickable row. Each row is looked up as required and gets
        // its own listener object built from this binder and the target, and the description
        // string names the fragment method tied to that row.
        View view1;

        view1 = (View) finder.findRequiredView(source, R.id.change_sex_line, "method 'changeSex'");
        view1.setOnClickListener(new ChangeSexClickListener(this, target));

        view1 = (View) finder.findRequiredView(source, R.id.change_fashion_statement, "method 'changeFashionStatement'");
        view1.setOnClickListener(new ChangeFashionStatementClickListener(this, target));

        view1 = (View) finder.findRequiredView(source, R.id.change_phone, "method 'changePhone'");
        view1.setOnClickListener(new ChangePhoneClickListener(this, target));

        view1 = (View) finder.findRequiredView(source, R.id.change_password, "method 'changePassword'");
        view1.setOnClickListener(new ChangePasswordClickListener(this, target));

        view1 = (View) finder.findRequiredView(source, R.id.change_avatar_line, "method 'changeAvatar'");
        view1.setOnClickListener(new ChangeAvatarClickListener(this, target));

        view1 = (View) finder.findRequiredView(source, R.id.change_nickname_line, "method 'changeNickname'");
        view1.setOnClickListener(new ChangeNicknameClickListener(this, target));

        // The resources come from the source's context, so the title follows the locale and
        // configuration in force at bind time.
        Resources res = finder.getContext(source).getResources();
        target.accountTitle = res.getString(R.string.page_account_title);
    }

    @Override
    public void unbind(T target) {
        target.accountUserNickName = null;
        target.accountUserAvatar = null;
        target.accountUserSex = null;
        target.accountUserFashionStatement = null;
        target.accountUserPhone = null;
        target.accountUserPassword = null;
        target.accountDefaultUserAvatar = null;
    }
}
