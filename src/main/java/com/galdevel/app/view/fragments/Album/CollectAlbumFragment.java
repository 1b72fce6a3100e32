/*
 * Shows a collected album as vertical pages with a progress bar. onCreate parses the album JSON
 * and the message flag from the arguments. onCreateView binds the views and calls setupPager,
 * which copies the album into a FeedItem, builds an AlbumPagerAdapter and wires the progress bar
 * and page change listener. Paging past the end calls notifyBackPressed. Tapping the failure
 * layout reruns setupPager when the network is available.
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
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.OnPageEndListener;
import com.galdevel.app.utils.customview.VerticalViewPager;
import com.galdevel.app.view.fragments.PageFragment;

public class CollectAlbumFragment extends PageFragment implements OnPageEndListener {

	/**
	 * Replaced by a new adapter on every setupPager call, including each retry.
	 */
	AlbumPagerAdapter adapter;

	@Bind(R.id.vertical_view_pager)VerticalViewPager mVerticalViewPager;
	@Bind(R.id.viewpager_progress_bar)GaldevelProgressBar pageProgressBar;
	@Bind(R.id.loading_view)ImageView mLoadingView;
	@Bind(R.id.layout_load_failure)LinearLayout mLoadFailureLayout;

	private Album album;
	/**
	 * When true, setupPager schedules SetCurrentPageRunnable after the pager is set up.
	 */
	private boolean fromMessage;
	private FeedItem feedItem;

	public static CollectAlbumFragment newInstance(String albumJson, boolean isMessage) {
		CollectAlbumFragment f = new CollectAlbumFragment();
		f.setCurrentTag("PAGE_COLLECT_ALBUM");
		Bundle bundle = new Bundle();
		bundle.putString("album", albumJson);
		bundle.putBoolean("isMessage", isMessage);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Builds a fresh FeedItem on each call by copying the album's fields one by one, so album must
	 * already be parsed.
	 */
	private void buildFeedItem() {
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

	/**
	 * Going past the last page leaves the page.
	 */
	@Override
	public void onPageEnd(){
		notifyBackPressed();
	}

	private void setupPager(Context context) {
		buildFeedItem();
		int pageCount = album.getPagesCount();
		adapter = new AlbumPagerAdapter(context, feedItem, false, false);
		// For an album of 10 pages the bar gets a maximum of 11 and starts at 1.
		pageProgressBar.setMax(pageCount + 1);
		pageProgressBar.setProgress(1);

		// The adapter is handed the pager before the pager receives the adapter.
		adapter.setViewPager(mVerticalViewPager);

		mVerticalViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
		// The page change listener is built with the fragment and the page count.
		mVerticalViewPager.setOnPageChangeListener(new PageChangeListener(this, pageCount));
		mVerticalViewPager.setAdapter(adapter);

		if (fromMessage) {
			// A Handler made here posts to the current thread's looper. The runnable runs 500 ms
			// later, after setAdapter has already been called.
			new Handler().postDelayed(new SetCurrentPageRunnable(this), 500);
		}
	}

	@Override
	public String getPageName() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, album stays null and fromMessage stays false.
		if (getArguments() != null) {
			String albumJson = getArguments().getString("album");
			album = new Gson().fromJson(albumJson, Album.class);
			fromMessage = getArguments().getBoolean("isMessage");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.collect_album_fragment, container, false);
		ButterKnife.bind(this, view);
		setupPager(getActivity());
		return view;
	}

	/**
	 * The failure layout is hidden whether or not the network is up. The loading view and pager
	 * rebuild happen only when it is up.
	 */
	@OnClick(R.id.layout_load_failure)
	public void retry(View view){
		// setupPager runs between the show and hide calls, building a new FeedItem and adapter for
		// the same album.
		if(NetworkUtils.isNetworkAvailable(getActivity())){
			AnimationHelper.showView(mLoadingView);
			setupPager(getActivity());
			AnimationHelper.hideView(mLoadingView);
		}
		mLoadFailureLayout.setVisibility(View.GONE);
	}

}
