/*
 * Shows one album as a vertical pager. newInstance stores the album list as JSON together with the
 * wanted album id and a message flag, and onCreate restores them. onCreateView shows a loading
 * image and fetches the album through ApiClient with a SingleAlbumLoadCallback. setupPager
 * requires album to be set, because it copies it into a FeedItem for AlbumPagerAdapter, sizes the
 * progress bar and attaches a page-change listener. A ToggleState with visible true is posted in
 * onCreate, and a matching one with visible false is posted in onDetach.
 */
package com.galdevel.app.view.fragments.Album;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumPagerAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.api.ApiService;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.OnPageEndListener;
import com.galdevel.app.utils.customview.VerticalViewPager;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.fragments.PageFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class SingleAlbumFragment extends PageFragment implements OnPageEndListener {
    @Bind(R.id.view_pager) VerticalViewPager mVerticalViewPager;
    @Bind(R.id.progress_bar) GaldevelProgressBar pageProgressBar;
    @Bind(R.id.load_more_loading_view) ImageView mLoadingView;
    @Bind(R.id.load_failure) LinearLayout mLoadFailureLayout;
	boolean dragFromLastPage = false;
	boolean dragFromFirstPage = false;
    AlbumPagerAdapter adapter;
    /**
     * Empty when there are no arguments; otherwise it is whatever Gson parsed from the "LIST"
     * string.
     */
    List<Album> albums;
    Album album;
    /**
     * Stays 0 when there are no arguments. It is the id sent to fetchAlbum and the one matched by
     * findAlbumIndex.
     */
    private int albumId;
    private boolean fromMessage;

    private FeedItem feedItem;

    /**
     * The list is stored as JSON under "LIST" and read back in onCreate with the Type from
     * AlbumListTypeToken, so Gson knows the element type of the list.
     */
    public static SingleAlbumFragment newInstance(List<Album> albums, int albumId, boolean isMessage) {
        SingleAlbumFragment f = new SingleAlbumFragment();
        f.setCurrentTag("PAGE_SINGLE_ALBUM");
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String albumsStr = gson.toJson(albums);
        args.putString("LIST", albumsStr);
        args.putInt("albumId", albumId);
        args.putBoolean("isMessage", isMessage);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted before the arguments are read. onDetach posts the matching ToggleState with
        // visible false.
        EventBus.getDefault().post(new ToggleState().setVisible(true));

        if (getArguments() != null) {
            albumId = getArguments().getInt("albumId");
            fromMessage = getArguments().getBoolean("isMessage");
            Type albumsType = new AlbumListTypeToken(this).getType();
            Gson gson = new Gson();
            albums = gson.fromJson(getArguments().getString("LIST"), albumsType);
        } else {
            albums = new ArrayList<Album>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_album, container, false);
        ButterKnife.bind(this, view);
		AnimationHelper.showView(mLoadingView);
        loadAlbum(getActivity());
        return view;
    }

    /**
     * The progress bar's max is pagesCount+1 and its progress starts at 1. Example: a 10-page
     * album gives a max of 11 and shows 1 of 11.
     */
    void setupPager(final Context context) {
        copyToFeedItem();

        final int pagesCount = album.getPagesCount();
        adapter = new AlbumPagerAdapter(context, feedItem, false, false);
        pageProgressBar.setMax(pagesCount+1);
        pageProgressBar.setProgress(1);
        adapter.setViewPager(mVerticalViewPager);
        mVerticalViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        // The listener gets pagesCount as captured here, not a value read from album later.
        mVerticalViewPager.setOnPageChangeListener(new AlbumPageChangeListener(this, pagesCount));
        mVerticalViewPager.setAdapter(adapter);

        // When opened from a message, a runnable is posted 500 ms later on a Handler bound to the
        // calling thread.
        if (fromMessage){
            new Handler().postDelayed(new SingleAlbumScrollRunnable(this), 500);
        }
    }

    /**
     * Scans the list in order comparing ids. Returns the first matching position, or -1 when the
     * id is absent or the list is empty. Example: ids [4, 7, 9] with albumId 7 returns 1.
     */
    final int findAlbumIndex() {
        for (int j = 0; j < albums.size(); j++) {
            if (albumId == albums.get(j).getId()) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Hands this fragment and the context to SingleAlbumLoadCallback, which receives the result of
     * fetching albumId.
     */
    private void loadAlbum(final Context context) {
        ApiService apiClient = ApiClient.getInstance();
        apiClient.fetchAlbum(albumId, new SingleAlbumLoadCallback(this, context));
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().post(new ToggleState().setVisible(false));
        super.onDetach();
    }

    /**
     * Creates a new FeedItem on each call and copies these Album fields into it. Album fields not
     * copied here never reach the adapter.
     */
    private void copyToFeedItem() {
        feedItem = new FeedItem();
        feedItem.setId(album.getId());
        feedItem.setCreatedAt(album.getCreatedAt());
        feedItem.setUpdatedAt(album.getUpdatedAt());
        feedItem.setTitle(album.getTitle());
        feedItem.setSubtitle(album.getSubtitle());
        feedItem.setHeadline(album.getHeadline());
        feedItem.setDescription(album.getDescription());
        feedItem.setAuthor(album.getAuthor());
        feedItem.setCategory(album.getCategory());
        feedItem.setStyle(album.getStyle());
        feedItem.setCover(album.getCover());
        feedItem.setColor(album.getColor());
        feedItem.setViewsCount(album.getViewsCount());
        feedItem.setPagesCount(album.getPagesCount());
        feedItem.setCommentsCount(album.getCommentsCount());
    }

	@Override
	public void onPageEnd() {
		notifyBackPressed();
	}

    /**
     * The loading image appears only when a network is available. The failure layout is still
     * hidden and the fetch retried either way, so with no network the retry runs with neither the
     * loading image nor the failure layout showing.
     */
    @OnClick(R.id.load_failure) public void retry(View view){
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFailureLayout.setVisibility(View.GONE);
        loadAlbum(getActivity());
    }
}
