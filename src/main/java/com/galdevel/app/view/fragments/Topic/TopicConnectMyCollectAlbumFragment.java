/*
 * Lists the current user's collected albums in a two-column grid, with loading, failure and
 * empty-state views. onCreate resolves the user id from AccountManager and reads the album ids
 * from the arguments. onCreateView binds the views and runs initView, which requests the list when
 * the network is up and attaches the adapter. loadCollectedAlbums is the only request path; both
 * initView and reLoading use it. Its callback and the item click listener are both handed this
 * fragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicConnectMyCollectAlbumFragment extends BaseContentFragment {

    @Bind(R.id.collect_view)
    RecyclerView mCollectView;
    @Bind(R.id.load_failed)
    LinearLayout mLoadFailureState;
    @Bind(R.id.load_view)
    ImageView mLoadingView;
    @Bind(R.id.null_content)
    TextView mNullState;

    /**
     * account and userId are set only when someone is logged in.
     */
    private Account account;
    private int userId;
    TopicConnectAlbumAdapter adapter;
    ArrayList<Integer> albumIds;
    /**
     * albums is created empty in onCreate and handed to the adapter in initView.
     */
    List<Album> albums;

    /**
     * Uses the same "album_id" argument key as the all-albums fragment.
     */
    public static TopicConnectMyCollectAlbumFragment newInstance(ArrayList<Integer> albumIds) {
        TopicConnectMyCollectAlbumFragment fragment = new TopicConnectMyCollectAlbumFragment();
        fragment.setCurrentTag("PAGE_TOPIC_CONNECT_MY_COLLECT");
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("album_id", albumIds);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albums = new ArrayList<>();
        albumIds = new ArrayList<>();
        // userId stays 0 when no one is logged in or AccountManager returns no account.
        // loadCollectedAlbums then sends that 0.
        if (AccountManager.isLoggedIn()) {
            account = AccountManager.getAccount();
            if (account != null) {
                userId = account.getId();
            }
        }
        if (getArguments() != null){
            // Arguments without the "album_id" key turn albumIds into null.
            albumIds = getArguments().getIntegerArrayList("album_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_connect_my_collect, container, false);
        // Binding comes before initView, which uses the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Offline, no request is made and the failure view is shown. The grid is built either way.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mLoadFailureState.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
            loadCollectedAlbums();
        } else {
            if (mLoadFailureState != null) {
                mLoadFailureState.setVisibility(View.VISIBLE);
            }
        }
        // Two vertical staggered columns, as in the all-albums grid, but without setHasFixedSize.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mCollectView.setLayoutManager(layoutManager);
        mCollectView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Built with the albums list, no feed items and the mode string "album", the reverse of
        // TopicConnectAllAlbumFragment.
        adapter = new TopicConnectAlbumAdapter(getActivity(), albums, null, "album", new CollectAlbumItemClickListener(this));
        mCollectView.setAdapter(adapter);
    }

    private void loadCollectedAlbums() {
        // Sends userId together with a CollectAlbumListCallback that holds this fragment.
        ApiClient.getInstance().getCollectedAlbums(userId, new CollectAlbumListCallback(this));
    }

    @OnClick(R.id.btn_reload)
    public void reLoading() {
        // Offline, the list and loading view keep their state. The failure view is still hidden
        // and the request is still sent.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mCollectView.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFailureState.setVisibility(View.GONE);
        loadCollectedAlbums();
    }
}
