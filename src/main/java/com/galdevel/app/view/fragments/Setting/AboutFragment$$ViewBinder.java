/*
 * Binds AboutFragment's views and click handlers for ButterKnife at runtime. It finds the required
 * version TextView, attaches a click listener to each of the four preference rows and loads the
 * about title string from resources. unbind nulls the appVersion reference.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field or method in its message, when the id is absent
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.app_version, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.app_version, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.pref_team, "method 'onClickTeam'");
    view.setOnClickListener(new AboutTeamClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pref_business, "method 'onClickBusiness'");
    view.setOnClickListener(new AboutBusinessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pref_privacy, "method 'onClickPrivacy'");
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pref_thanks, "method 'onClickThanks'");
    view.setOnClickListener(new AboutThanksClickListener(this, target));
    Resources res = finder.getContext(source).getResources();
    // Resource lookup by a fixed numeric id; the fragment returns aboutTitle as its page name.
    target.aboutTitle = res.getString(2131165231);
  }

  @Override public void unbind(T target) {
    target.appVersion = null;
  }
}
