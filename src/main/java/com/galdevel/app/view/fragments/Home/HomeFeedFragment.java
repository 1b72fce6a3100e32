/*
 * Home feed page: a pull-to-refresh list of feed items loaded by offset and page size, with ads in
 * slots labelled 3, 9 and 15 and a top banner that reports refresh results. onCreateView loads
 * cached ads, binds views, then checks the network and builds the list, so views must be bound
 * before checkNetworkAndLoad runs. A refresh calls showRefreshing to show the banner and
 * showRefreshResult to report the number of new items, which posts a BannerHideTask two seconds
 * later. Event bus events tagged "hot" edit or remove entries in feedItems and then notify the
 * adapter. onDestroy writes the ad map and a reset first-item marker to preferences.
 */
package com.galdevel.app.view.fragments.Home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;
import com.galdevel.app.FeatureFlags;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.adapter.FeedAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.RemixFeedItem;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.customview.NestedSwipeRefreshLayout;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.IndexHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.galdevel.app.utils.event.TopicDetailsPage;
import com.galdevel.app.view.DotView;
import com.galdevel.app.view.fragments.PageFragment;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

//首页
public class HomeFeedFragment extends PageFragment {

	private ImageView searchButton;
	private DotView dotIndicator;
	private RecyclerView feedRecycler;
	private TextView moreTextView;
	private RelativeLayout searchContainer;
	private RelativeLayout emptyContainer;
	/**
	 * Package-private fields such as swipeRefreshLayout, refreshBanner and feedAdapter are read
	 * directly by the helper classes in this package; BannerHideTask is one example.
	 */
	ImageView topImage;
	LinearLayout offlineLayout;
	NestedSwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Kept so that showRefreshing can cancel a pending hide if a new refresh starts within the
	 * two-second delay.
	 */
	private Runnable hideBannerTask;
	RelativeLayout refreshBanner;
	boolean isRefreshing = false;
	private TextView refreshText;
	boolean isFirstLoad = false;
	/**
	 * Bound to the looper of the thread that constructs the fragment; it posts and cancels the
	 * banner-hide task.
	 */
	private Handler handler = new Handler();
	List<RemixFeedItem> feedItems;
	FeedAdapter feedAdapter;
	/**
	 * pageOffset is the offset passed to loadFeed, and pageSize (16) is the number of items per
	 * request; an IndexHolder reload resets pageOffset to 0.
	 */
	int pageOffset = 0;
	int pageSize = 16;
	LinearLayoutManager layoutManager;
	int pageCount = 0;
	private String cacheKeyPrefix = "aaaaaa";
	List<Album> albumList;
	int lastVisiblePosition = 0;
	boolean feedLoading = false;
	/**
	 * Dismissed and shown flags, one pair for each ad slot labelled 3, 9 and 15.
	 */
	boolean thirdAdDismissed = false;
	boolean ninthAdDismissed = false;
	boolean fifteenthAdDismissed = false;
	boolean thirdAdShown = false;
	boolean ninthAdShown = false;
	boolean fifteenthAdShown = false;
	List<Ad> adList;
	Map<String, String> adMap;
	/**
	 * cachedAdMap takes the map restored from the userAD preference when that map is non-empty;
	 * adMap is the map onDestroy writes back under the same key.
	 */
	Map<String, String> cachedAdMap;
	/**
	 * Per-slot ad maps, cleared when an IndexHolder reload restarts the feed.
	 */
	Map<String, String> thirdSlotAds;
	Map<String, String> ninthSlotAds;
	Map<String, String> fifteenthSlotAds;
	private boolean isAttached = false;
	static String THIRD_AD_LABEL = "3";
	static String NINTH_AD_LABEL = "9";
	private static String FIFTEENTH_AD_LABEL = "15";
	boolean isSearchMode = false;
	private Map<String, String> parsedAdMap;

	// Counts the items that come before the stored first feed item id
	int countNewItems(List<RemixFeedItem> feedItems,
			long fromApiFirstItemId) {
		int refreshedItemNum = 0;
		try {
			// get(0) needs a non-empty list. Counting happens only when the newest id differs from
			// the stored one, and fromApiFirstItemId is then saved as the new marker; on a match,
			// 0 is returned and nothing is written. Example: stored 42 with ids [50, 47, 42, 40]
			// gives 2.
			if (feedItems.get(0).getId() != GaldevelApplication.getPreferences()
					.getLong("first_feed_item_id")) {
				for (RemixFeedItem item : feedItems) {
					// Items with id 0 are skipped and not counted.
					if (item.getId() == 0) {
						continue;
					}

					if (item.getId().equals(
							GaldevelApplication.getPreferences().getLong(
									"first_feed_item_id"))) {
						// Counting stops at the stored id; if that id is never found, every
						// non-zero item is counted.
						break;
					}
					refreshedItemNum++;
				}
				GaldevelApplication.getPreferences().put(
						"first_feed_item_id",
						fromApiFirstItemId);
			}
		} catch (net.grandcentrix.tray.accessor.ItemNotFoundException e) {
			e.printStackTrace();
		}
		return refreshedItemNum;
	}

	/**
	 * Tags the page PAGE_HOME and stores isFromBack in the arguments.
	 */
	public static HomeFeedFragment newInstance(boolean isFromBack) {
		HomeFeedFragment fragment = new HomeFeedFragment();
		Bundle args=new Bundle();
		fragment.setCurrentTag("PAGE_HOME");
		args.putBoolean("isFromBack",isFromBack);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Slides refreshBanner on Y from start to end while alpha goes from alphaStart to alphaEnd,
	 * both over 1000 ms together; showRefreshing passes 0→20 fading in, and BannerHideTask passes
	 * 20→0 fading out.
	 */
	void animateBanner(float start, float end, float alphaStart, float alphaEnd) {
		ObjectAnimator translation = ObjectAnimator.ofFloat(refreshBanner,
				"translationY", start, end);
		final ObjectAnimator alphaTransparent = ObjectAnimator.ofFloat(
				refreshBanner, "alpha", alphaStart, alphaEnd);

		AnimatorSet set = new AnimatorSet();
		set.setDuration(1000);
		set.play(translation).with(alphaTransparent);
		set.start();
	}

	/**
	 * Animates the banner background over 1000 ms, interpolating ARGB channels with ArgbEvaluator
	 * instead of the raw int; BannerColorListener also applies each frame through
	 * setBackgroundColor.
	 */
	private void animateBackgroundColor(int colorFrom, int colorTo) {
		ValueAnimator colorAnimation = ObjectAnimator.ofInt(refreshBanner,
				"backgroundColor", colorFrom, colorTo);
		colorAnimation.setDuration(1000);
		colorAnimation.setEvaluator(new ArgbEvaluator());
		colorAnimation.start();
		colorAnimation.addUpdateListener(new BannerColorListener(this));
	}

	/**
	 * Requests one page; FeedResponseCallback receives the reply along with isRefreshed.
	 */
	void loadFeed(int offset, int pageSize, final boolean isRefreshed) {
		ApiClient.getInstance().getFeed(offset, pageSize,
				new FeedResponseCallback(this, isRefreshed));
	}

	/**
	 * Finds every view the fragment uses and wires the search button and the tv_more retry text;
	 * setupRecycler and checkNetworkAndLoad depend on these views.
	 */
	private void bindViews(View rootView) {
		dotIndicator = (DotView) rootView.findViewById(R.id.dot_indicator);
		topImage = (ImageView) rootView.findViewById(R.id.top_image);
		offlineLayout = (LinearLayout) rootView
				.findViewById(R.id.offline_layout);
		feedRecycler = (RecyclerView) rootView
				.findViewById(R.id.feed_recyclerview);
		feedRecycler.setBackgroundColor(ContextCompat.getColor(getContext(),
				R.color.main_background));
		searchButton = (ImageView) rootView.findViewById(R.id.search_button);
		swipeRefreshLayout = (NestedSwipeRefreshLayout) rootView
				.findViewById(R.id.swipe_container);
		refreshBanner = (RelativeLayout) rootView
				.findViewById(R.id.refresh_banner);
		emptyContainer = (RelativeLayout) rootView
				.findViewById(R.id.loading_container);
		searchContainer = (RelativeLayout) rootView
				.findViewById(R.id.search_container);
		refreshText = (TextView) rootView.findViewById(R.id.refresh_text);
		moreTextView = (TextView) rootView.findViewById(R.id.tv_more);
		searchButton.setOnClickListener(new AlbumSearchClickListener(this));
		moreTextView.setOnClickListener(new RetryClickListener(this));
	}

	/**
	 * showIndicator goes to AdListCallback; loadAdCache passes false when cached ads exist and
	 * true otherwise.
	 */
	private void loadAds(final boolean showIndicator) {
		ApiClient.getInstance().getAdList(new AdListCallback(this, showIndicator));
	}

	void loadAdCache() {
		try {
			Gson gson = new Gson();
			// Restores the map that onDestroy saved as JSON under userAD, typed through
			// StringMapTypeToken.
			parsedAdMap = gson.fromJson(
					GaldevelApplication.getPreferences().getString(
							"userAD"),
					new StringMapTypeToken(this).getType());
			if (parsedAdMap.size() > 0) {
				cachedAdMap = parsedAdMap;
				loadAds(false);
			} else {
				loadAds(true);
			}

		} catch (net.grandcentrix.tray.accessor.ItemNotFoundException e) {
			e.printStackTrace();
			loadAds(true);
		}
	}

	/**
	 * When online, hides the offline view, shows the top image, loads ads after 500 ms through a
	 * new Handler and hides the adapter footer; when offline, shows the offline view. The list is
	 * set up in both cases.
	 */
	public void checkNetworkAndLoad() {
		boolean isConnected = NetworkUtils
				.isNetworkAvailable(getActivity());
		if (isConnected) {
			offlineLayout.setVisibility(View.GONE);
			AnimationHelper.showView(topImage);
			new Handler().postDelayed(new LoadAdsRunnable(this), 500);
			if (feedAdapter != null) {
				feedAdapter.hideFooter();
			}
		} else {
			offlineLayout.setVisibility(View.VISIBLE);
		}
		setupRecycler();

	}

	/**
	 * Clears isRefreshing and reports the count. Any new items animate the banner to one colour
	 * and none to another. For example, 3 gives "有3条新内容", while 12 gives the capped "有10+条新内容".
	 * The banner hides 2000 ms later.
	 */
	public void showRefreshResult(int itemNumber) {
		isRefreshing = false;

		if (itemNumber > 0) {
			animateBackgroundColor(Color.parseColor("#FFBF56"), Color.parseColor("#FA5B5B"));
			if (itemNumber > 10) {
				refreshText.setText("有10+条新内容");
			} else {
				refreshText.setText("有" + itemNumber + "条新内容");
			}
		} else {
			animateBackgroundColor(Color.parseColor("#FFBF56"), Color.parseColor("#000000"));
			refreshText.setText("没有新内容，内容已是最新");
		}

		hideBannerTask = new BannerHideTask(this);
		handler.postDelayed(hideBannerTask, 2000);
	}

	@Override
	public int getPageMode() {
		return 1;
	}

	@Override
	public boolean shouldReportVisibility() {
		return false;
	}

	@Override
	public String getPageName() {
		return null;
	}

	/**
	 * Sets the spinner colours and end offset (230), then builds a vertical layout manager and a
	 * new FeedAdapter over feedItems, adding the click, spacing and load-more helpers; runs on
	 * every checkNetworkAndLoad.
	 */
	public void setupRecycler() {
		swipeRefreshLayout.setColorSchemeResources(R.color.home_deep_blue,
				R.color.home_light_blue, R.color.home_green, R.color.home_blue);
		swipeRefreshLayout.setProgressViewEndTarget(false, 230);
		swipeRefreshLayout.setOnRefreshListener(new FeedRefreshListener(this));

		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		feedRecycler.setLayoutManager(layoutManager);
		feedRecycler.setHasFixedSize(true);
		feedRecycler.addItemDecoration(new FeedSpacingDecoration(this));
		feedAdapter = new FeedAdapter(getActivity(), this, getCurrentTag(),
				feedItems, new FeedItemClickListener(this),
				new FeedButtonClickListener(this));
		feedRecycler.setAdapter(feedAdapter);
		feedRecycler.addOnScrollListener(new LoadMoreScrollListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registers the onEvent handlers below, which onDestroy unregisters, and creates the lists
		// and maps before onCreateView uses them.
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		Bundle bundle=getArguments();
		if (bundle!=null){
			bundle.getBoolean("isFromBack");
		}
		feedItems = new ArrayList<>();
		albumList = new ArrayList<>();
		adList = new ArrayList<>();
		adMap = new LinkedHashTreeMap<String, String>();
		thirdSlotAds = new LinkedHashTreeMap<String, String>();
		ninthSlotAds = new LinkedHashTreeMap<String, String>();
		fifteenthSlotAds = new LinkedHashTreeMap<String, String>();
		cachedAdMap = new LinkedHashTreeMap<String, String>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_feed_home, container,false);
		loadAdCache();
		bindViews(rootView);
		checkNetworkAndLoad();
		return rootView;
	}

	@Override
	public void onDestroy() {
		// The first-item marker is reset to 0 for the next countNewItems check, and adMap is saved
		// as JSON for loadAdCache to restore.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		GaldevelApplication.getPreferences().put(
				"first_feed_item_id", 0);
		GaldevelApplication
				.getPreferences()
				.put("userAD",
						new Gson().toJson(adMap));

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);

	}

	/**
	 * For the "hot" tag only, adds one to the post count of the item at the event's position; that
	 * position must lie inside feedItems.
	 */
	public void onEvent(TopicDetailsPage topicDetailsPage) {
		if (topicDetailsPage.getContent().equals("hot")) {
			int index = topicDetailsPage.getPosition();
			RemixFeedItem temp = feedItems.get(index);
			TopicDetails info = temp.getTopic();
			info.setPostsCount(info.getPostsCount() + 1);
			feedItems.get(index).setTopic(info);
			feedItems.set(index, feedItems.get(index));
			feedAdapter.notifyDataSetChanged();
		}
	}

	public void onEvent(IdNameHolder idNameHolder) {
		if (idNameHolder.getName().equals("hot")) {
			int index = idNameHolder.getId();
			// index is an int, so remove(int) drops the item at that position rather than matching
			// an object.
			feedItems.remove(index);
			feedAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same as the TopicDetailsPage handler, but subtracts one from the post count.
	 */
	public void onEvent(PostCountDecrementEvent postCountDecrementEvent) {
		if (postCountDecrementEvent.getTag().equals("hot")) {
			int index = postCountDecrementEvent.getPosition();
			RemixFeedItem temp = feedItems.get(index);
			TopicDetails info = temp.getTopic();
			info.setPostsCount(info.getPostsCount() - 1);
			feedItems.get(index).setTopic(info);
			feedItems.set(index, feedItems.get(index));
			feedAdapter.notifyDataSetChanged();
		}
	}

	public void onEvent(IndexHolder index) {
		// Index 1 scrolls to the top. Outside search mode it only stops the spinner. In search
		// mode it restarts from offset 0, clears the three ad slot maps, then reloads ads
		// and the first page.
		if (index.getIndex() == 1) {
			feedRecycler.smoothScrollToPosition(0);
			if (!isSearchMode) {
				swipeRefreshLayout.setRefreshing(false);
			} else {
				if (feedAdapter != null) {
					feedAdapter.stopBannerScroll();
				}
				showRefreshing();

				pageOffset = 0;
				isRefreshing = true;
				isFirstLoad = true;
				thirdSlotAds.clear();
				ninthSlotAds.clear();
				fifteenthSlotAds.clear();
				feedAdapter.collapseAdPanel();
				loadAdCache();
				loadFeed(pageOffset, pageSize, false);
			}
		}
	}

	/**
	 * While hidden, stops banner scrolling and plays the top image animation; when shown again,
	 * resumes scrolling. The null check covers calls before setupRecycler creates the adapter.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (hidden) {
			if(feedAdapter!=null){
				feedAdapter.stopBannerScroll();
			}

			AnimationHelper.playAnimation(topImage);
		} else {
			resumeFeed();

		}

	}

	@Override
	public void onPause() {
		super.onPause();
		if(feedAdapter!=null){
			feedAdapter.stopBannerScroll();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		resumeFeed();


		// The flag is cleared before the refresh, so one setting triggers one background refresh,
		// not one on every resume.
		if (FeatureFlags.offlineCacheEnabled) {
			FeatureFlags.offlineCacheEnabled = false;
			refreshInBackground(true);
		}
	}

	/**
	 * Enters search mode, which makes an IndexHolder event do a full reload: hides the search and
	 * offline views, shows the loading container and stops the spinner.
	 */
	public void showSearchMode() {
		isSearchMode = true;
		searchContainer.setVisibility(View.GONE);
		offlineLayout.setVisibility(View.GONE);
		emptyContainer.setVisibility(View.VISIBLE);
		AnimationHelper.hideView(topImage);
		swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * Leaves search mode, after which IndexHolder only stops the spinner; shows the offline view
	 * and removes the refresh banner.
	 */
	public void hideSearchMode() {
		isSearchMode = false;
		AnimationHelper.hideView(topImage);
		offlineLayout.setVisibility(View.VISIBLE);
		swipeRefreshLayout.setRefreshing(false);
		refreshBanner.setVisibility(View.GONE);
	}


	/**
	 * Cancels any pending hide so it cannot remove the banner mid-refresh, then slides the banner
	 * in with the refreshing text and colour.
	 */
	public void showRefreshing() {
		if (hideBannerTask != null) {
			handler.removeCallbacks(hideBannerTask);
		}
		refreshBanner.setVisibility(View.VISIBLE);
		animateBanner(0, 20f, .0f, 1.0f);
		refreshBanner.setBackgroundColor(Color.parseColor("#FFBF56"));
		refreshText.setText("正在刷新...");
	}

	/**
	 * Restarts the adapter's banner scrolling, if the adapter exists yet.
	 */
	public void resumeFeed() {
		if (feedAdapter != null) {
			feedAdapter.startBannerScroll();
		}
	}



}
