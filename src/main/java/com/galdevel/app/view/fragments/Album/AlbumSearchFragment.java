/*
 * Searches albums by keyword and shows the results in a two-column staggered grid. onCreateView
 * binds the views and attaches the scroll and editor-action listeners. showInitialResults sets up
 * the grid and sends the first request, and reLoading retries after a failure. Every request goes
 * through loadSearchResults with the current keyword and an AlbumSearchCallback that holds this
 * fragment.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumSearchFragment extends PageFragment {
    @Bind(R.id.search_keyword)
    EditText mSearchKeyText;

    @Bind(R.id.search_result_layout)
    RelativeLayout mSearchResultLayout;

    @Bind(R.id.search_result_text)
    TextView mSearchResultText;

    @Bind(R.id.search_result)
    RecyclerView mSearchResultView;

    @Bind(R.id.image_view_circle)
    ImageView mLoadingView;

    @Bind(R.id.layout_load_failure)
    LinearLayout mLoadFailureLayout;

    /**
     * Read at request time by loadSearchResults, which sends whatever value it holds then.
     */
    String keyword;
    List<Album> albums;

    StaggeredGridLayoutManager layoutManager;
    TopicConnectAlbumAdapter albumAdapter;

    /**
     * pageIndex and pageSize are the values that reLoading and showInitialResults pass to each
     * request.
     */
    boolean isLoading = false;
    int pageIndex = 0;
    int pageSize = 10;

    public static AlbumSearchFragment newInstance() {
        AlbumSearchFragment fragment = new AlbumSearchFragment();
        fragment.setCurrentTag("PAGE_ALBUM_SEARCH");
        return fragment;
    }

    @Override
    public String getPageName() {
        return "搜索专辑";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_search_result, container, false);
        ButterKnife.bind(this, v);
        bindListeners();
        return v;
    }

    /**
     * setupResultView uses bound views, so it must run after ButterKnife.bind. The editor-action
     * listener receives this fragment.
     */
    private void bindListeners() {
        setupResultView();
        mSearchKeyText.setOnEditorActionListener(new AlbumSearchEditorActionListener(this));
    }

    @OnClick(R.id.reload_button)
    public void reLoading() {
        // The spinner is shown and the results hidden only when a network is available, but the
        // request is sent either way.
        mLoadFailureLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            AnimationHelper.showView(mLoadingView);
            mSearchResultView.setVisibility(View.GONE);
        }
        loadSearchResults(pageIndex, pageSize);
    }

    private void setupResultView() {
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mSearchResultView.setHasFixedSize(true);
        mSearchResultView.addOnScrollListener(new AlbumSearchScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so the list is ready when results arrive.
        albums = new ArrayList<>();
    }

    /**
     * The parameters hide the fields of the same name, so callers pass the page values explicitly.
     */
    public void loadSearchResults(int pageIndex, int pageSize) {
        ApiClient.getInstance().searchAlbums(keyword, pageIndex, pageSize, new AlbumSearchCallback(this));
    }


    final void showInitialResults() {
        AnimationHelper.showView(mLoadingView);
        mSearchResultLayout.setVisibility(View.VISIBLE);
        mSearchResultText.setVisibility(View.VISIBLE);
        // The layout manager is set here, not in setupResultView, so the result view has none
        // until this method runs.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mSearchResultView.setLayoutManager(layoutManager);
        loadSearchResults(pageIndex, pageSize);
    }
}
