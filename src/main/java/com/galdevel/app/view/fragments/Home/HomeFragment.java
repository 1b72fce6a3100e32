/*
 * Runs the home page: an ad carousel with a caption strip above horizontal album and topic lists.
 * onCreate registers on EventBus and creates the ads, albums and topics lists. onCreateView binds
 * the views and attaches adapters, decorations and listeners to those lists; with a network up, it
 * schedules the first loads 500 ms later through TopicFeedLoader. Requests go through ApiClient,
 * and their results come back to callback classes that receive this fragment. refreshAds, called
 * on resume, keeps a welcome ad with id 0 at the head only while the user is logged out, and it
 * starts auto-scroll once.
 */
package com.galdevel.app.view.fragments.Home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.FeatureFlags;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumFlowOverviewAdapter;
import com.galdevel.app.adapter.TopicFlowOverviewAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.pojo.Target;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.UrlSigner;
import com.galdevel.app.utils.event.AdsRefreshEvent;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.IdHolder;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.galdevel.app.utils.event.PostCountIncrementEvent;
import com.galdevel.app.utils.customview.AdPageTransformer;
import com.galdevel.app.utils.customview.AutoScrollViewpager.AutoScrollViewPager;
import com.galdevel.app.utils.customview.FixedSpeedScroller;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.app.view.fragments.Topic.TopicDetailsFragment;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends PageFragment
{
  int topicPageSize;
  int topicPage;
  LinearLayout adLayout;

  ImageView adImageView;

  AutoScrollViewPager adPager;
  LinearLayoutManager albumLayoutManager;

  private RecyclerView albumList;

  LinearLayout topicBackgroundLayout;

  LinearLayout albumBackgroundLayout;

  LinearLayout networkErrorLayout;
  /**
   * Index of the ad whose caption is shown, already reduced modulo ads.size() by showAdInfo.
   * onClickAdTextLayout reduces it again, so it stays in range if the list has shrunk since.
   */
  private int currentAdIndex;
  String topicColorHex;
  private boolean feedLoading;
  int albumColorPosition;
  private TextView topicMoreText;
  LinearLayout topicEmptyLayout;
  private RecyclerView topicList;
  LinearLayoutManager topicLayoutManager;

  private TextView adTitleText;

  private TextView adDescriptionText;
  PagerAdapter adPagerAdapter;
  /**
   * Carousel ads. Index 0 may hold the welcome ad with id 0, which refreshAds adds or removes
   * according to login state.
   */
  List<Ad> ads;


  private TextView albumMoreText;
  /**
   * Backing lists handed to the adapters in onCreateView. They are changed in place and the
   * adapter is notified afterwards, as the topic event handlers do.
   */
  List<FeedItem> albums;
  AlbumFlowOverviewAdapter albumAdapter;
  TopicFlowOverviewAdapter topicAdapter;
  List<TopicDetails> topics;
  int page;
  String albumColorHex;
  int pageSize;
  int albumColor;


  int topicColorPosition;
  int topicColor;
  /**
   * Set when a handled click starts and cleared in every switch branch once the action is
   * launched. It does not wait for the results of the async requests.
   */
  boolean adClickInProgress;
  /**
   * True once refreshAds has shown the first caption and started auto-scroll. onPause and
   * AdsRefreshEvent clear it, so the next refreshAds does both again.
   */
  boolean carouselStarted;
  boolean albumsLoading;
  boolean topicsLoading;
  boolean albumsEnded;
  boolean topicsFailed;
  boolean albumsFailed;
  boolean topicsEnded;

  /**
   * Album and topic paging both start at page 0 with 8 items, and both color hex strings start at
   * "aaaaaa".
   */
  public HomeFragment() {
    this.albumsLoading = false;
    this.albumsEnded = false;
    this.topicsLoading = false;
    this.topicsFailed = false;
    this.albumsFailed = false;
    this.topicsEnded = false;
    this.currentAdIndex = 0;
    this.page = 0;
    this.pageSize = 8;
    this.albumColorPosition = 0;
    this.albumColorHex = "aaaaaa";
    this.adClickInProgress = false;
    this.carouselStarted = false;
    this.topicPage = 0;
    this.topicPageSize = 8;

    this.topicColorPosition = 0;
    this.topicColorHex = "aaaaaa";
    this.feedLoading = false;
  }

  /**
   * Opens the target of the ad whose caption is showing, chosen by target type. ACCOUNT, BRAND,
   * ITEM and ALBUM parse data as an integer id and fetch it through the matching callback. URL
   * opens ShopActivity with the signed url and the ad title. LOGIN posts a login fragment on
   * EventBus, TOPIC opens topic details, and any other type shows the unsupported-message toast.
   * Empty data skips the open. The analytics event is logged even when the click is ignored.
   */
  @OnClick({R.id.ll_text_layout})
  public void onClickAdTextLayout(View view)
  {
    MobclickAgent.onEvent(getActivity(), "Home Ad Clicked");
    if ((!this.adClickInProgress) && (this.ads != null) && (this.ads.size() > 0))
    {
      this.adClickInProgress = true;
      // Example: currentAdIndex 5 with 3 ads selects index 2.
      Ad localAd = this.ads.get(this.currentAdIndex % this.ads.size());
      Target localTarget = localAd.getTarget();
      String type = localTarget.getType();
      String data = localTarget.getData();
      String title = localAd.getTitle();
      switch (type)
      {
        case "ACCOUNT":
          if (!TextUtils.isEmpty(data))
            openAccount(Integer.valueOf(data).intValue());
          this.adClickInProgress = false;
          break;
        case "BRAND":
          if (!TextUtils.isEmpty(data))
            openBrand(Integer.valueOf(data).intValue());
          this.adClickInProgress = false;
          break;
        case "ITEM":
          if (!TextUtils.isEmpty(data))
            openItem(Integer.valueOf(data).intValue());
          this.adClickInProgress = false;
          break;
        case "ALBUM":
          if (!TextUtils.isEmpty(data))
            openAlbum(Integer.valueOf(data).intValue());
          this.adClickInProgress = false;
          break;
        case "URL":
        {
          Intent localIntent = new Intent(getActivity(), ShopActivity.class);
          localIntent.putExtra("url", UrlSigner.signUrl(data));
          localIntent.putExtra("title", title);
          startActivity(localIntent);
          this.adClickInProgress = false;
          break;
        }
        case "LOGIN":
          EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstanceFromHome(false, true)));
          this.adClickInProgress = false;
          break;
        case "TOPIC":
          if (!TextUtils.isEmpty(data))
            addToParentMenu(TopicDetailsFragment.newInstance(Integer.valueOf(data), title));
          this.adClickInProgress = false;
          break;
        default:
          ToastUtil.showToast(R.string.unsupport_message);
          this.adClickInProgress = false;
          break;
      }
    }
  }

  /**
   * Builds the placeholder ad with id 0 and a LOGIN target and inserts it at index 0, where
   * refreshAds recognizes it by that id. The caller must notify adPagerAdapter afterwards.
   */
  public void addWelcomeAd() {
    Ad ad = new Ad();
    ad.setId(Integer.valueOf(0));
    ad.setTitle("Welcome to GALDEVEL");
    ad.setDescription("立即登录/注册");
    ad.setImage("asset:///regist.jpg");
    Target localTarget = new Target();
    localTarget.setType("LOGIN");
    localTarget.setData("LOGIN");
    ad.setTarget(localTarget);
    this.ads.add(0, ad);
  }

  /**
   * Animates an int color property of the view from startColor to endColor over 1 s. ArgbEvaluator
   * blends each channel separately, so halfway between 0xFF000000 and 0xFFFFFFFF gives 0xFF7F7F7F
   * rather than the midpoint of the two signed ints. BackgroundColorListener receives each frame.
   */
  void animateProperty(View view, String propertyName, int startColor, int endColor)
  {
    ValueAnimator localValueAnimator = ObjectAnimator.ofInt(view, propertyName, new int[] { startColor, endColor });
    localValueAnimator.setDuration(1000L);
    localValueAnimator.setEvaluator(new ArgbEvaluator());
    localValueAnimator.start();
    localValueAnimator.addUpdateListener(new BackgroundColorListener(this));
  }

  /**
   * Same 1 s ARGB animation, except that frames go to TopicBackgroundColorListener instead of
   * BackgroundColorListener.
   */
  void animatePropertyTwo(View view, String propertyName, int startColor, int endColor)
  {
    ValueAnimator localValueAnimator = ObjectAnimator.ofInt(view, propertyName, new int[] { startColor, endColor });
    localValueAnimator.setDuration(1000L);
    localValueAnimator.setEvaluator(new ArgbEvaluator());
    localValueAnimator.start();
    localValueAnimator.addUpdateListener(new TopicBackgroundColorListener(this));
  }

  /**
   * Requests one page of home albums. isRefresh and the page number are passed to FeedCallback,
   * which handles the result.
   */
  void loadAlbums(int page, int size, boolean isRefresh)
  {
    ApiClient.getInstance().getHomeAlbums(page, size, new FeedCallback(this, isRefresh, page));
  }

  /**
   * Requests one page of home topics. isRefresh and the page number are passed to TopicCallback,
   * which handles the result.
   */
  final void loadTopics(int page, int size, boolean isRefresh)
  {
    ApiClient.getInstance().getHomeTopics(page, size, new TopicCallback(this, isRefresh, page));
  }

  /**
   * Shows the title and description of the ad at index modulo the list size and remembers that
   * index. For example, 10 with 4 ads selects index 2. It does nothing while the list is empty.
   */
  void showAdInfo(int index)
  {
    if ((this.ads != null) && (this.ads.size() > 0))
    {
      index %= this.ads.size();
      Ad localAd = this.ads.get(index);
      this.adTitleText.setText(localAd.getTitle());
      this.adDescriptionText.setText(localAd.getDescription());
      this.currentAdIndex = index;
    }
  }

  /**
   * Each of the four open methods fetches one entity by id through ApiClient and leaves what
   * follows to its callback class, which receives this fragment.
   */
  private void openItem(int id)
  {
    ApiClient.getInstance().getItem(id, new ItemCallback(this));
  }

  private void openAlbum(int id)
  {
    ApiClient.getInstance().getAlbum(id, new AlbumCallback(this));
  }

  private void openAccount(int id)
  {
    ApiClient.getInstance().getAccount(id, new AccountCallback(this));
  }

  private void openBrand(int id)
  {
    ApiClient.getInstance().getBrand(id, new BrandCallback(this));
  }

  @Override
  public boolean shouldReportVisibility()
  {
    return false;
  }

  @Override
  public String getPageName()
  {
    return null;
  }

  @Override
  public int getPageMode()
  {
    return 1;
  }

  /**
   * Hides the error layout and requests ads, albums and topics again. Albums and topics use the
   * current page and pageSize with isRefresh true.
   */
  @OnClick({R.id.tv_retry})
  public void retryLoading(View view)
  {
    this.networkErrorLayout.setVisibility(View.GONE);
    loadAds();
    loadAds();
    loadAlbums(this.page, this.pageSize, true);
    loadTopics(this.page, this.pageSize, true);
  }

  /**
   * Registration here pairs with unregister in onDestroy, so events keep arriving while the view
   * is destroyed. When the arguments say isFromBack and no user is logged in, the login screen is
   * pushed. The lists must exist before onCreateView hands them to the adapters.
   */
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    EventBus.getDefault().register(this);
    bundle = getArguments();
    boolean isFromBack;
    if (bundle != null)
    {
      isFromBack = bundle.getBoolean("isFromBack");
      if ((!AccountManager.isLoggedIn()) && (isFromBack))
        addToParentMenu(LoginAndRegistFragment.newInstance(true));
    }
    this.page = 0;
    this.albums = new ArrayList();
    this.topics = new ArrayList();
    this.ads = new ArrayList();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View localView = inflater.inflate(R.layout.fragment_home, container, false);
    this.albumList = ((RecyclerView)localView.findViewById(R.id.rv_home_album_overview));
    this.albumBackgroundLayout = ((LinearLayout)localView.findViewById(R.id.ll_home_album_overview_background));
    this.albumMoreText = ((TextView)localView.findViewById(R.id.tv_select_column));
    this.adTitleText = ((TextView)localView.findViewById(R.id.tv_home_ad_title));
    this.adDescriptionText = ((TextView)localView.findViewById(R.id.tv_home_ad_desc));
    this.adPager = ((AutoScrollViewPager)localView.findViewById(R.id.vp_home_ad_background));
    this.adImageView = ((ImageView)localView.findViewById(R.id.iv_home_ad_default_background));
    this.adLayout = ((LinearLayout)localView.findViewById(R.id.ll_album_default_overview));
    this.networkErrorLayout = ((LinearLayout)localView.findViewById(R.id.ll_load_failure));
    this.topicMoreText = ((TextView)localView.findViewById(R.id.tv_select_topic));
    this.topicList = ((RecyclerView)localView.findViewById(R.id.rv_home_topic_overview));
    this.topicEmptyLayout = ((LinearLayout)localView.findViewById(R.id.ll_topic_default_overview));
    this.topicBackgroundLayout = ((LinearLayout)localView.findViewById(R.id.ll_home_topic_overview_background));
    // Runs HomeFragment$$ViewBinder, which attaches the ad text and retry click listeners to views
    // found in localView.
    ButterKnife.bind(this, localView);

    // Without a network, only the error layout is shown and no load is scheduled; retryLoading
    // starts one later.
    if (!NetworkUtils.isNetworkAvailable(getActivity()))
    {
      if (this.networkErrorLayout != null)
        this.networkErrorLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      if (this.networkErrorLayout != null){
        this.networkErrorLayout.setVisibility(View.GONE);
      }
      // The first loads are deferred 500 ms by posting TopicFeedLoader on a Handler for the
      // current thread.
      new Handler().postDelayed(new TopicFeedLoader(this), 500L);

    }
    this.albumLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    this.albumList.setLayoutManager(this.albumLayoutManager);
    this.albumList.setHasFixedSize(true);
    this.albumList.addItemDecoration(new FirstItemSpacingDecoration(this));
    this.albumList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    this.albumMoreText.setOnClickListener(new CategoryClickListener(this));
    this.albumList.addOnScrollListener(new FeedScrollListener(this));
    this.topicLayoutManager = new LinearLayoutManager(getActivity());
    this.topicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.topicList.setLayoutManager(this.topicLayoutManager);
    this.topicList.setHasFixedSize(true);
    this.topicList.addItemDecoration(new FirstItemWideSpacingDecoration(this));
    this.topicList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    this.topicAdapter = new TopicFlowOverviewAdapter(this.topics, new TopicItemClickHandler(this));
    this.topicList.setAdapter(this.topicAdapter);
    this.albumAdapter = new AlbumFlowOverviewAdapter(this.albums, 0, new AlbumItemClickHandler(this));
    this.albumList.setAdapter(this.albumAdapter);
    this.topicMoreText.setOnClickListener(new TopicCategoryClickListener(this));
    this.topicList.addOnScrollListener(new TopicScrollListener(this));
    // setPagerScroller writes into adPager, so it must run after the view lookup above. 1500 is
    // the page change duration given to FixedSpeedScroller.
    this.adPagerAdapter = new AdPagerAdapter(this);
    setPagerScroller(1500, null);
    this.adPager.setAdapter(this.adPagerAdapter);
    this.adPager.setPageTransformer(true, new AdPageTransformer());
    return localView;
  }

  @Override
  public void onDestroy()
  {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  /**
   * Clearing carouselStarted lets the next refreshAds restart the auto-scroll once the new ads
   * arrive.
   */
  public void onEvent(AdsRefreshEvent event)
  {
    this.carouselStarted = false;
    loadAds();
  }

  /**
   * Only events tagged "hot" apply. The event position indexes this.topics, and the count rises by
   * one, for example from 4 to 5. A position outside the list throws IndexOutOfBoundsException.
   */
  public void onEvent(PostCountIncrementEvent event)
  {
    if (event.getContent().equals("hot"))
    {
      int i = event.getPosition();
      TopicDetails localTopicDetails = this.topics.get(i);
      localTopicDetails.setPostsCount(Integer.valueOf(localTopicDetails.getPostsCount().intValue() + 1));
      this.topics.set(i, localTopicDetails);
      this.topicAdapter.notifyDataSetChanged();
    }
  }

  /**
   * The holder's id is used as a list index, not a topic id, and the topic at that position is
   * removed.
   */
  public void onEvent(IdNameHolder holder)
  {
    if (holder.getName().equals("hot"))
    {
      int i = holder.getId();
      this.topics.remove(i);
      this.topicAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Mirrors the increment handler, but reads the tag through getTag and lowers the count by one,
   * for example from 5 to 4.
   */
  public void onEvent(PostCountDecrementEvent event)
  {
    if (event.getTag().equals("hot"))
    {
      int i = event.getPosition();
      TopicDetails localTopicDetails = this.topics.get(i);
      localTopicDetails.setPostsCount(Integer.valueOf(localTopicDetails.getPostsCount().intValue() - 1));
      this.topics.set(i, localTopicDetails);
      this.topicAdapter.notifyDataSetChanged();
    }
  }

  /**
   * EventBus delivers this on the main thread because showAdInfo sets TextViews. The id is an ad
   * index that showAdInfo reduces modulo the list size.
   */
  public void onEventMainThread(IdHolder idHolder)
  {
    showAdInfo(idHolder.getId());
  }

  /**
   * Stopping auto-scroll and clearing carouselStarted makes refreshAds in onResume show caption 0
   * and start auto-scroll again.
   */
  @Override
  public void onPause()
  {
    this.carouselStarted = false;
    this.adPager.stopAutoScroll();
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    refreshAds();

    // offlineCacheEnabled acts as a one-shot flag: it is cleared before refreshInBackground(true),
    // so each time it is set triggers one background refresh.
    if (FeatureFlags.offlineCacheEnabled)
    {
      FeatureFlags.offlineCacheEnabled = false;
      refreshInBackground(true);
    }
  }

  /**
   * Keeps the welcome ad in step with login state. A logged-in user loses an id-0 head ad, and a
   * logged-out user gets one inserted when the head has another id. Example: logged out with ads
   * [7, 9] becomes [0, 7, 9]. An empty list returns before the carousel starts, so carouselStarted
   * stays false until ads exist.
   */
  public void refreshAds()
  {
    if ((this.ads == null) || (this.ads.size() <= 0))
      return;
    Ad localAd = this.ads.get(0);
    if (localAd != null)
      if (AccountManager.isLoggedIn())
      {
        if (localAd.getId().intValue() == 0)
        {
          this.ads.remove(0);
          this.adPagerAdapter.notifyDataSetChanged();
        }
      }
      else if (localAd.getId().intValue() != 0)
      {
        addWelcomeAd();
        this.adPagerAdapter.notifyDataSetChanged();
      }
    if (!this.carouselStarted)
    {
      this.carouselStarted = true;
      showAdInfo(0);
      this.adPager.startAutoScroll(15000);
    }
  }

  /**
   * Replaces the pager's private scroller field "mScroller" through reflection. If the field is
   * missing or cannot be set, the exception is printed and the default scroller stays.
   */
  public void setPagerScroller(int duration, Interpolator interpolator) {
    try {
      // Swap the ViewPager's private scroller to control the page change duration
      Field localField = ViewPager.class.getDeclaredField("mScroller");
      localField.setAccessible(true);
      localField.set(this.adPager, new FixedSpeedScroller(getActivity(), interpolator, duration));
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }
  /**
   * AdCallback handles the result.
   */
  final void loadAds() {
    ApiClient.getInstance().getHomeAds(new AdCallback(this));
  }
}
