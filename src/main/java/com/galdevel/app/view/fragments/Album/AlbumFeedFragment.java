/*
 * Pages vertically through album feed items. The items either come serialized in the arguments or,
 * when none are given, come from a feed request handled by callback objects. When items exist, the
 * item at position gets an AlbumPagerAdapter and a page-change listener that share this fragment
 * and its progress bar. onAction reloads the first page, from the category feed when categoryId is
 * set and from the general feed otherwise. A TabFragSelectedEvent with visible true is posted in
 * onCreate, and one with false in onDetach.
 */
package com.galdevel.app.view.fragments.Album;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumPagerAdapter;
import com.galdevel.app.adapter.AlbumPagerAdapter2;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.customview.ActionCallback;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.OnPageEndListener;
import com.galdevel.app.utils.customview.VerticalViewPager;
import com.galdevel.app.utils.event.TabFragSelectedEvent;
import com.galdevel.app.view.fragments.PageFragment;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlbumFeedFragment extends PageFragment implements ActionCallback, OnPageEndListener {
    AlbumPagerAdapter2 feedAdapter;

    VerticalViewPager viewPager;

    GaldevelProgressBar progressBar;

    /**
     * Parsed from the arguments, or an empty list when there are none.
     */
    List<FeedItem> feedItems;

    private FeedItem currentItem;

    /**
     * page is the feed page number sent with requests, and pageSize is how many items are
     * requested per page.
     */
    int pagesCount;
    int page = 0;
    private int pageSize = 8;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;

    int position = 0;
    boolean isLoaded = false;
    boolean dragFromLastPage = false;
    boolean dragFromFirstPage = false;
    /**
     * 0 means no category, so onAction uses the general feed.
     */
    private int categoryId = 0;

    @Bind(R.id.image_view_circle)
    ImageView mImageViewCircle;

    /**
     * category and page go into the arguments together with the items. newInstance leaves both
     * out, so they read back as 0.
     */
    public static AlbumFeedFragment newInstanceForCategory(int category, int i, List<FeedItem> itemList, int position) {
        AlbumFeedFragment fragment = new AlbumFeedFragment();
        fragment.setCurrentTag("PAGE_ALBUM_FEED");
        Bundle args = new Bundle();
        args.putInt("page", i);
        args.putInt("categoryId", category);
        // The list is stored as JSON and read back in onCreate with the token's generic type,
        // which lets Gson rebuild FeedItem elements.
        args.putString("itemlist", new Gson().toJson(itemList));
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public static AlbumFeedFragment newInstance(List<FeedItem> itemList, int position) {
        AlbumFeedFragment fragment = new AlbumFeedFragment();
        fragment.setCurrentTag("PAGE_ALBUM_FEED");
        Bundle args = new Bundle();
        args.putString("itemlist", new Gson().toJson(itemList));
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public AlbumFeedFragment() {

    }

    @Override
    public void onPageEnd() {
        notifyBackPressed();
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
            page = args.getInt("page");
            position = args.getInt("position");
            feedItems = new Gson().fromJson(args.getString("itemlist"), new AlbumFeedTypeToken(this).getType());
            categoryId = args.getInt("categoryId");
        } else {
            feedItems = new ArrayList<>();
        }

        // The "showimage" preferences hold the first-run flags that setupViewPager reads.
        prefs = getActivity().getSharedPreferences("showimage", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        TabFragSelectedEvent event = new TabFragSelectedEvent();
        // Matched by the event posted with false in onDetach.
        EventBus.getDefault().post(event.setVisible(true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.sections_vertical_feed, null);
        // ButterKnife fills only mImageViewCircle; the pager and progress bar are looked up by
        // hand below.
        ButterKnife.bind(this, view);

        viewPager = (VerticalViewPager) view.findViewById(R.id.pager);
        progressBar = (GaldevelProgressBar) view.findViewById(R.id.progressbar);
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        // With no items, the empty list instance itself is given to the adapter, so later
        // additions to it appear without a new adapter.
        if (feedItems == null || feedItems.size() == 0) {
            // The feed callbacks fill feedItems and notify feedAdapter, which pages through them.
            feedAdapter = new AlbumPagerAdapter2(getActivity(), feedItems);
            viewPager.setAdapter(feedAdapter);
            startLoadingAnimation();
            loadFeeds(page, pageSize, false);
            return;
        } else {
            hideLoading();
        }

        // position must be a valid index into feedItems.
        currentItem = feedItems.get(position);

        pagesCount = currentItem.getPagesCount();

        boolean is2First = prefs.getBoolean("is2First", false);
        boolean is3First = prefs.getBoolean("is3First", false);

        AlbumPagerAdapter feedPage;

        // The adapter's guide flag is true only when neither is2First nor is3First has been stored
        // as true; both default to false.
        if (!is2First && !is3First) {
            feedPage = new AlbumPagerAdapter(getActivity(), currentItem, true, false);
        } else {
            feedPage = new AlbumPagerAdapter(getActivity(), currentItem, false, false);
        }

        // The maximum is one more than the page count and progress starts at 1. For example, an
        // item with 5 pages gives max 6 and progress 1.
        progressBar.setMax(pagesCount + 1);
        progressBar.setProgress(1);

        // The adapter receives the pager before it is installed as the pager's adapter.
        feedPage.setViewPager(viewPager);

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The listener holds both this fragment and the adapter.
        viewPager.setOnPageChangeListener(new AlbumFeedPageChangeListener(this, feedPage));
        viewPager.setAdapter(feedPage);
    }

    /**
     * single is passed to the callback unchanged.
     */
    private void loadFeedPage(int category, int page, int count, boolean single) {
        ApiClient.getInstance().loadCategoryFeed(category, page, count, new AlbumFeedLoadMoreCallback(this, single));
    }

    private void loadFeeds(int page, int count, boolean single) {
        ApiClient.getInstance().loadFeed(page, count, new AlbumFeedRefreshCallback(this, single));
    }

    final void onLoadComplete() {

    }


    private void startLoadingAnimation() {
        Animation countdownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.feturepreview_loading_anim);
        mImageViewCircle.setAnimation(countdownAnim);
        countdownAnim.setInterpolator(new LinearInterpolator());
        countdownAnim.start();
    }

    public void hideLoading() {
        mImageViewCircle.clearAnimation();
        mImageViewCircle.setVisibility(View.GONE);
    }

    @Override
    public void onAction() {
        // Always restarts from page 0 with the standard page size.
        page = 0;
        if (categoryId != 0) {
            loadFeedPage(categoryId, page, pageSize, false);
        } else {
            // The general-feed reload uses a separate callback from the one in loadFeeds.
            ApiClient.getInstance().loadFeed(page, pageSize, new AlbumFeedCheckUpdateCallback(this));
        }
    }

    @Override
    public void onDetach() {
        TabFragSelectedEvent event = new TabFragSelectedEvent();
        EventBus.getDefault().post(event.setVisible(false));
        super.onDetach();
    }

}
