/*
 * Fragment that shows the logged-in user's collected albums in a three-column grid and lets the
 * user collect the current album. onCreate reads an album id and a JSON-encoded album from the
 * arguments. onCreateView binds the views, builds the grid and starts a spinning loading image.
 * Every onResume either asks the API for the collected albums through a callback that holds this
 * fragment, or shows the empty text when nobody is logged in. A tap on comment_text sends at most
 * one collect-state request per fragment instance, and opens the login screen when logged out.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.CollectCoverOverviewAdapter;
import com.galdevel.app.adapter.SpacingItemDecoration;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AlbumCollectFragment extends BaseContentFragment {
    @Bind({R.id.collect_recyclerView})
    RecyclerView collectRecyclerView;
    /**
     * Set on the first tap by a logged-in user and never cleared here, so later taps show the
     * toast without sending a new request.
     */
    boolean collectRequested = false;
    CollectCoverOverviewAdapter adapter;
    /**
     * Created in onCreate, before onCreateView runs, so the list exists when initViews passes it
     * to the adapter.
     */
    List<Album> albums;
    Album album;
    /**
     * addToCollection treats -1 as having no album to collect.
     */
    private int albumId;
    @Bind({R.id.mImageViewCircle})
    ImageView mImageViewCircle;

    @Bind({R.id.no_comment_text})
    TextView noCommentText;
    @Bind({R.id.socialCount})
    TextView socialCount;
    @Bind({R.id.socialName})
    TextView socialName;

    /**
     * Puts the id and the album's JSON text into the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(int albumId, String album) {
        AlbumCollectFragment fragment = new AlbumCollectFragment();
        fragment.setCurrentTag("PAGE_ALBUM_COLLECT");
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", albumId);
        bundle.putString("album", album);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.albumId = getArguments().getInt("albumId");
            // Gson turns the JSON text back into an Album; a null string gives a null album.
            this.album = new Gson().fromJson(getArguments().getString("album"), Album.class);
        }

        this.albums = new ArrayList<>();
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_collect, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * The rotation gets a linear interpolator so the spinner turns at a constant speed until
     * showEmptyState clears it.
     */
    private void startLoadingAnimation() {
        Animation circleAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_rotate);
        this.mImageViewCircle.setAnimation(circleAnimation);
        circleAnimation.setInterpolator(new LinearInterpolator());
        circleAnimation.start();
    }

    final void loadCollectState() {
        if (AccountManager.isLoggedIn()) {
            // The result comes back later through a callback that holds this fragment.
            ApiClient.getInstance().getCollectedAlbums(AccountManager.getAccount().getId().intValue(), new CollectedAlbumsCallback(this));
        } else {
            // With no account there is nothing to load, so the spinner stops and the empty text
            // appears at once.
            showEmptyState();
        }
    }

    final void addToCollection() {
        if (this.albumId != -1) {
            // An id of -1 gets a failure toast instead of a request.
            ApiClient.getInstance().addAlbumToCollection(this.albumId, new AlbumCollectCallback2(this));
        } else {
            ToastUtil.showCenteredToast(R.string.fetch_album_failure);
        }
    }

    public void initViews() {
        this.socialName.setText("收藏的专辑");
        this.noCommentText.setText("暂无收藏");
        this.socialCount.setVisibility(View.VISIBLE);
        // Three columns with 5 dp gaps, converted to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        this.collectRecyclerView.setLayoutManager(layoutManager);
        this.collectRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.collectRecyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getActivity(), 5.0f)));
        this.adapter = new CollectCoverOverviewAdapter(this.albums, null);
        this.collectRecyclerView.setAdapter(this.adapter);
        // The spinner runs from view creation until showEmptyState clears it.
        startLoadingAnimation();
    }

    public void showEmptyState() {
        // The animation was attached with setAnimation, so it is cleared before the view is
        // hidden.
        this.mImageViewCircle.clearAnimation();
        this.mImageViewCircle.setVisibility(View.GONE);
        this.noCommentText.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.comment_text})
    public void onCollectAlbum(View view) {
        if (AccountManager.isLoggedIn()) {
            // The toast appears on every tap, but the state request is sent only on the first tap.
            ToastUtil.showCenteredToast(R.string.is_collecting);
            if (!this.collectRequested) {
                ApiClient.getInstance().getAlbumCollectState(this.albumId, new AlbumCollectCallback(this));
            }
            this.collectRequested = true;
            return;
        }
        // Logged-out users get the login fragment, posted on the event bus for whichever
        // subscriber shows fragments.
        EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }

    @Override // android.support.v4.app.Fragment
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started under the same page name.
        MobclickAgent.onPageEnd("CollectScreen");
    }

    @Override // android.support.v4.app.Fragment
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the grid is reloaded after returning from login or another
        // screen.
        loadCollectState();
        MobclickAgent.onPageStart("CollectScreen");
    }
}
