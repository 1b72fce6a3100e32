/*
 * Shows every page of one album in a three-column vertical staggered grid. newInstance turns the
 * album into JSON in the arguments, onCreate parses it back into a new Album, and onCreateView
 * binds the views before initViews fills the header and sets the adapter and item decoration. The
 * header count appears only when the album reports a nonzero page count.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumAdapter2;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.view.fragments.PageFragment;

public class OverviewFragment extends PageFragment {
    @Bind(R.id.frag_title)
    TextView socialName;
    @Bind(R.id.comment_count)
    TextView socialCount;
    @Bind(R.id.overview_list)
    RecyclerView albumOverViewRecyclerView;
    private Album album;

    /**
     * The album is passed as a JSON string, so the fragment works on a parsed copy, not the
     * caller's object.
     */
    public static OverviewFragment newInstance(Album album) {
        OverviewFragment fragment = new OverviewFragment();
        fragment.setCurrentTag("PAGE_OVERVIEW");
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(album);
        args.putString("album", json);
        fragment.setArguments(args);
        return fragment;
    }

    public void initViews() {
        socialName.setText("全部页面");
        // A count of 0 leaves socialCount at the visibility set in the layout.
        Integer count = album.getPagesCount();
        if (count != 0) {
            socialCount.setVisibility(View.VISIBLE);
            socialCount.setText(count + "");
        }
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        albumOverViewRecyclerView.setLayoutManager(manager);
        AlbumAdapter2 AlbumAdapter = new AlbumAdapter2(getActivity(), album);
        // The decoration receives this fragment, so it can reach its context and state.
        OverviewItemDecoration itemDeco = new OverviewItemDecoration(this);
        albumOverViewRecyclerView.addItemDecoration(itemDeco);
        albumOverViewRecyclerView.setAdapter(AlbumAdapter);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("album");
            Gson gson = new Gson();
            album = gson.fromJson(json, Album.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album_overview, container, false);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }
}
