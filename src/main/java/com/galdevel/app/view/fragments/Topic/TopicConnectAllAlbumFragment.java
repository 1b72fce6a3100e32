/*
 * Shows albums, fetched page by page, in a two-column grid with a loading view and a failure view.
 * newInstance stores the given album ids in the arguments, and onCreate reads them back.
 * onCreateView binds the views and calls initView, which starts the first request and builds the
 * grid. Every request goes through requestAlbums with an AllAlbumListCallback. The callback, the
 * scroll listener and the item click listener are each handed this fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicConnectAllAlbumFragment extends BaseContentFragment {
    @Bind(R.id.fragment_all_album_view)
    RecyclerView mAllAlbumView;
    @Bind(R.id.load_failed)
    LinearLayout mLoadFailureState;
    @Bind(R.id.load_view)
    ImageView mLoadingView;

    ArrayList<Integer> albumIds;
    List<FeedItem> feedItems;
    TopicConnectAlbumAdapter adapter;

    boolean loading = false;
    int page = 0;
    /**
     * pageSize 8 is the limit of every request. The value of page is sent as the offset.
     */
    int pageSize = 8;
    StaggeredGridLayoutManager layoutManager;

    /**
     * The ids are stored under "album_id", the key onCreate reads. A null list is stored as given.
     */
    public static TopicConnectAllAlbumFragment newInstance(ArrayList<Integer> albumIds) {
        TopicConnectAllAlbumFragment fragment = new TopicConnectAllAlbumFragment();
        fragment.setCurrentTag("PAGE_TOPIC_CONNECT_ALL_ALBUM");
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("album_id", albumIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedItems = new ArrayList<>();
        // Keeps the soft keyboard hidden when the window gains focus. The mode is set on the host
        // activity's window, and nothing here restores it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Starts empty so that albumIds is non-null when the fragment has no arguments.
        albumIds = new ArrayList<>();
        if (getArguments() != null){
            albumIds = getArguments().getIntegerArrayList("album_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_album, container, false);
        // The views must be bound before initView touches them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 请求集合列表数据
     * 参数： offest (分页)
     * 结果： 包含集合列表实体的回调
     * @param offset
     * @param limit
     */
    void requestAlbums(int offset, int limit) {
        // Both callers pass page and pageSize, so offset receives the page counter rather than an
        // item count.
        ApiClient.getInstance().getAlbumPage(offset, limit, new AllAlbumListCallback(this));
    }

    @OnClick(R.id.btn_reload)
    public void reLoading() {
        // The failure view is hidden even when offline. The request is still sent then, and the
        // list and loading view keep their current state.
        mLoadFailureState.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            AnimationHelper.showView(mLoadingView);
            mAllAlbumView.setVisibility(View.GONE);
        }
        // The retry asks for the current page, which only a non-empty result moves on.
        requestAlbums(page, pageSize);
    }

    public void initView() {
        // Online, the first page is requested at once. Offline, only the failure view is shown.
        // The grid below is set up in both cases.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mLoadFailureState.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
            requestAlbums(page, pageSize);
        } else {
            if (mLoadFailureState != null) {
                mLoadFailureState.setVisibility(View.VISIBLE);
            }
        }
        // Two vertical columns whose items may differ in height.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAllAlbumView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout.
        mAllAlbumView.setHasFixedSize(true);
        mAllAlbumView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The scroll listener is given this fragment.
        mAllAlbumView.addOnScrollListener(new ConnectAlbumScrollListener(this));
        // Tapping an album hands it back to the topic composer, unless it is already attached.
        adapter = new TopicConnectAlbumAdapter(getActivity(), null, feedItems, "feeditem", new ConnectAlbumItemClickListener(this));
        // The adapter is built with no album list, the feedItems list and the mode string
        // "feeditem". The collected-albums fragment passes the reverse pair with "album".
        mAllAlbumView.setAdapter(adapter);
    }
}
