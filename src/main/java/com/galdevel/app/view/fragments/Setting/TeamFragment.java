/*
 * Shows the team list. onCreateView inflates the layout, binds the RecyclerView, and then sets it
 * up with a vertical linear layout and a TeamRecyclerAdapter built from the activity. The page
 * name is the bound team string.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TeamRecyclerAdapter;
import com.galdevel.app.view.fragments.PageFragment;

public class TeamFragment extends PageFragment {
    @Bind(R.id.team_recycler_view)
    RecyclerView mTeamRecyclerView;
    @BindString(R.string.team)
    String teamTitle;

    public static TeamFragment newInstance() {
        TeamFragment fragment = new TeamFragment();
        fragment.setCurrentTag("PAGE_PREF_TEAM");
        return fragment;
    }

    @Override
    public String getPageName() {
        return teamTitle;
    }

    public void setupRecyclerView() {
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents never change
        // the view's own size, so it can skip laying itself out again.
        mTeamRecyclerView.setHasFixedSize(true);
        mTeamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTeamRecyclerView.setAdapter(new TeamRecyclerAdapter(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_team, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, because setupRecyclerView reads mTeamRecyclerView.
        setupRecyclerView();
        return view;
    }
}
