/*
 * Binds ChangeSexFragment's two marker ImageViews and wires three debounced listeners: two row
 * views call selectMen and selectWomen, and the save view calls save. The row views that take taps
 * are looked up with different numbers from the marker views they toggle, so the stored fields and
 * the click targets are separate views. The page title is read from resources, and unbind nulls
 * the two image fields.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevel.app.R;

public class ChangeSexFragment$$ViewBinder<T extends ChangeSexFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624222, "field 'selectMen'");
    target.selectMen = finder.castView(view, 2131624222, "field 'selectMen'");
    view = finder.findRequiredView(source, 2131624224, "field 'selectWomen'");
    target.selectWomen = finder.castView(view, 2131624224, "field 'selectWomen'");
    // The women row is wired before the men row; the order has no effect because each lookup is
    // independent.
    view = finder.findRequiredView(source, 2131624223, "method 'selectWomen'");
    view.setOnClickListener(
      new SelectWomenClickListener(this,target)
    );
    view = finder.findRequiredView(source, 2131624221, "method 'selectMen'");
    view.setOnClickListener(
      new SelectMenClickListener(this,target)
    );
    view = finder.findRequiredView(source, 2131624818, "method 'save'");
    view.setOnClickListener(
      new SaveSexClickListener(this,target)
    );
    Resources res = finder.getContext(source).getResources();
    target.changeSexTitle = res.getString(R.string.change_sex_title);
  }

  @Override
  public void unbind(T target) {
    target.selectMen = null;
    target.selectWomen = null;
  }

  /**
   * Each of the three listener classes forwards the tapped view to one fragment method; with the
   * shared debouncing flag, of two taps on different rows in quick succession only the first is
   * handled.
   */
  public class SaveSexClickListener extends DebouncingOnClickListener{
	  private ChangeSexFragment target;
	  public SaveSexClickListener(ChangeSexFragment$$ViewBinder<T> binder,ChangeSexFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.save(view);
		
	}
  }

  public class SelectMenClickListener extends DebouncingOnClickListener{
	  private ChangeSexFragment target;
	  public SelectMenClickListener(ChangeSexFragment$$ViewBinder<T> binder,ChangeSexFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.selectMen(view);
		
	}
  }

  public class SelectWomenClickListener extends DebouncingOnClickListener{
	  private ChangeSexFragment target;
	  public SelectWomenClickListener(ChangeSexFragment$$ViewBinder<T> binder,ChangeSexFragment target) {
		  this. target=target;
	   }
	@Override
	public void doClick(View view) {
		target.selectWomen(view);
		
	}
  }
}
