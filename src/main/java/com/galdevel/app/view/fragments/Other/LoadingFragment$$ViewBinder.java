/*
 * Binds LoadingFragment's circleProgress to the view with id cp, failing with the field's
 * description if missing; unbind clears the reference.
 */
package com.galdevel.app.view.fragments.Other;

import butterknife.ButterKnife;

import com.galdevel.app.R;

public class LoadingFragment$$ViewBinder<T extends LoadingFragment>
implements ButterKnife.ViewBinder<T> {

@Override
public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.circleProgress = finder.castView(finder.findRequiredView(source, R.id.cp, "field 'circleProgress'"), R.id.cp, "field 'circleProgress'");
}

@Override
public void unbind(T target) {
    target.circleProgress = null;
}
}
