/*
 * Binds ChangeNickNameFragment's new-nickname EditText and hint TextView from the inflated layout,
 * routes taps on the save view through a debounced listener to the fragment's save method, and
 * loads the page title from resources. unbind nulls the two view references.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangeNickNameFragment$$ViewBinder<T extends ChangeNickNameFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624215, "field 'userNewNickName'");
    target.userNewNickName = finder.castView(view, 2131624215, "field 'userNewNickName'");
    view = finder.findRequiredView(source, 2131624203, "field 'hintText'");
    target.hintText = finder.castView(view, 2131624203, "field 'hintText'");
    // The description names a method rather than a field because this view is only given a
    // listener and is not stored on the fragment.
    view = finder.findRequiredView(source, 2131624818, "method 'save'");
    view.setOnClickListener(
      new NickNameSaveClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.modifyNicknNameTitle = res.getString(R.string.modify_nickName_title);
  }

  @Override
  public void unbind(T target) {
    target.userNewNickName = null;
    target.hintText = null;
  }

  /**
   * Holds the fragment directly and forwards the tapped view to save; the debouncing base class
   * drops repeat taps until the main thread re-enables it.
   */
  public class NickNameSaveClickListener extends DebouncingOnClickListener{
	  private ChangeNickNameFragment target;
	  public NickNameSaveClickListener(ChangeNickNameFragment$$ViewBinder<T> binder,ChangeNickNameFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.save(view);
		
	}
  }
}
