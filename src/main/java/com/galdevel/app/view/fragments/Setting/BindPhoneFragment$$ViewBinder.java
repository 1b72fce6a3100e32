/*
 * Binds BindPhoneFragment's phone field, password field, hint text and next-button listener, plus
 * its title string, through ButterKnife's Finder. unbind clears the three view fields only.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.phoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'");
        target.password = finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'");
        target.hintText = finder.castView((View) finder.findRequiredView(source, R.id.hint_text, "field 'hintText'"), R.id.hint_text, "field 'hintText'");

        // The next button is looked up as required like the fields, so a layout without
        // bind_phone_next fails at bind time.
        View view = (View) finder.findRequiredView(source, R.id.bind_phone_next, "method 'onNextStep'");
        view.setOnClickListener(new BindPhoneNextClickListener(this, target));

        Resources res = finder.getContext(source).getResources();
        target.bindPhoneTitle = res.getString(R.string.page_bind_phone_title);
    }

    @Override
    public void unbind(T target) {
        target.phoneNumber = null;
        target.password = null;
        target.hintText = null;
    }
}
