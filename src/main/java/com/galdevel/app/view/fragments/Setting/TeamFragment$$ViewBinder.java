/*
 * Binds TeamFragment's required recycler view by id and loads teamTitle from resources. A missing
 * team_recycler_view makes findRequiredView fail. unbind clears only the recycler view field and
 * keeps the title.
 */
package com.galdevel.app.view.fragments.Setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevel.app.R;

public class TeamFragment$$ViewBinder<T extends TeamFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target,
                     Object source) {
        target.mTeamRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.team_recycler_view, "field 'mTeamRecyclerView'"), R.id.team_recycler_view, "field 'mTeamRecyclerView'");
        target.teamTitle = finder.getContext(source).getResources().getString(R.string.team);
    }

    @Override
    public void unbind(T target) {
        target.mTeamRecyclerView = null;
    }
}
