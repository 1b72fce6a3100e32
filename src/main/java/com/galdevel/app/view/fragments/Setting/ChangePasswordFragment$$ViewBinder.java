/*
 * Attaches ChangePasswordFragment's three password EditTexts and hint TextView from the inflated
 * layout, sets a debounced listener on the save view that calls the fragment's save method, and
 * loads the page title string. Each field lookup is followed by castView to the field's declared
 * type. unbind clears the four view fields.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624217, "field 'oldPasswordEditText'");
    // castView fails with the same description if the found view cannot be cast to the field type,
    // e.g. if the layout's widget is not an EditText.
    target.oldPasswordEditText = finder.castView(view, 2131624217, "field 'oldPasswordEditText'");
    view = finder.findRequiredView(source, 2131624219, "field 'newPasswordEditText'");
    target.newPasswordEditText = finder.castView(view, 2131624219, "field 'newPasswordEditText'");
    view = finder.findRequiredView(source, 2131624220, "field 'confirmNewPasswordEditText'");
    target.confirmNewPasswordEditText = finder.castView(view, 2131624220, "field 'confirmNewPasswordEditText'");
    view = finder.findRequiredView(source, 2131624203, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624203, "field 'hintText'");
    // The save view is looked up but not kept in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624818, "method 'save'");
    view.setOnClickListener(
      new SaveClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.changePasswordTitle = res.getString(R.string.change_password_title);
  }

  @Override
  public void unbind(T target) {
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
    target.hintText = null;
  }

  public class SaveClickListener extends DebouncingOnClickListener{
	  private ChangePasswordFragment target;
	  public SaveClickListener(ChangePasswordFragment$$ViewBinder<T> binder,ChangePasswordFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.save(view);
		
	}
  }
}
