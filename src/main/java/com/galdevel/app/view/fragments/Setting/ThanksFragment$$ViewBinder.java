/*
 * Loads ThanksFragment's thanksTitle from the thanks_for string through the source's resources. No
 * views are bound, so unbind has nothing to clear.
 */
package com.galdevel.app.view.fragments.Setting;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class ThanksFragment$$ViewBinder<T extends ThanksFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target,
                     Object source) {
        target.thanksTitle = finder.getContext(source).getResources().getString(R.string.thanks_for);
    }

    @Override
    public void unbind(T target) {
    }
}
