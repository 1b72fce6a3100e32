/*
 * Shows a two-column staggered grid of albums under a slide-open panel of columns (Category
 * entries), with swipe-to-refresh, paging and a retry state when there is no network. onCreate
 * registers with EventBus, reads the arguments and fills categories from the cached column_list
 * preference or the server; onCreateView binds views and setupViews wires the adapters and
 * listeners and schedules the first album load. Album requests go through loadAlbumPage when
 * columnMode is 0 and through loadAlbums with columnId otherwise, each taking pageIndex, pageSize
 * and a callback object that is handed this fragment. The panel height animates between
 * collapsedHeight and expandedHeight through onTouch and toggleColumnsList.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumFlowOverviewAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Category;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.event.IndexHolder;
import com.galdevel.app.view.fragments.PageFragment;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.nineoldandroids.animation.ValueAnimator;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the touch listener for the columns panel, so drags can be fed to gestureDetector and
 * finished on ACTION_UP in onTouch.
 */
public class ColumnSelectFragment extends PageFragment implements View.OnTouchListener {

    @Bind(R.id.ll_loadmore)
    LinearLayout ll_loadmore;
    @Bind(R.id.iv_loadmore)
    ImageView iv_loadmore;
    @Bind(R.id.id_recycler)
    UltimateRecyclerView ColumnAlbumListView;
    @Bind(R.id.categories_list)
    RecyclerView ColumnsListView;
    @Bind(R.id.container)
    FrameLayout ColumnsViewGroup;
    @Bind(R.id.category_name)
    TextView currentColumnText;
    @Bind(R.id.button_search)
    ImageView searchView;
    @Bind(R.id.measure_layout)
    FrameLayout measureFrameLayout;
    @Bind(R.id.load_failure)
    LinearLayout loadFaulureState;

    /**
     * Both lists are created in onCreate, before onCreateView, so they are non-null when
     * setupViews passes them to the adapters; loadCachedColumns refills categories in place with
     * clear and addAll.
     */
    List<Category> categories;
    List<FeedItem> feedItems;
    ColumnAdapter columnAdapter;
    AlbumFlowOverviewAdapter albumAdapter;
    StaggeredGridLayoutManager staggeredLayoutManager;
    private int pageColor;
    /**
     * Paging cursor passed to every album request; the refresh event resets pageIndex to 0 before
     * reloading, while retryLoading reuses the current value.
     */
    int pageIndex = 0;
    int pageSize = 8;
    boolean isLoading = false;
    boolean columnsExpanded = true;
    /**
     * Read and cleared in onTouch on ACTION_UP: when true, the lift toggles the panel instead of
     * snapping it to the nearer height.
     */
    boolean toggleRequested = false;
    boolean isAlbum = true;
    boolean showBackButton = true;
    private GestureDetector gestureDetector;
    private LinearLayout headerLayout;
    private ImageView headerImageView;
    FrameLayout searchBarLayout;
    ImageView circleView;
    View toggleView;
    private int scrollOffset = 0;
    /**
     * Target heights of the columns panel in pixels; collapsedHeight is 1 dp converted in
     * onCreate.
     */
    int collapsedHeight;
    int expandedHeight;
    int columnMode = 0; // 0: all albums, otherwise albums of columnId
    int columnId = -1;

    /**
     * color, isAlbum and isBack go into the arguments bundle so that onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static ColumnSelectFragment newInstance(int color, boolean isAlbum, boolean
            isBack) {
        ColumnSelectFragment pageFragment = new ColumnSelectFragment();
        pageFragment.setCurrentTag("PAGE_COLUMN");
        Bundle arguments = new Bundle();
        arguments.putInt("color", color);
        arguments.putBoolean("isAlbum", isAlbum);
        arguments.putBoolean("isBack", isBack);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    /**
     * The callback receives this fragment and isLoadMore, the only link between a request and its
     * response here.
     */
    void loadAlbums(int categoryId, int pageIndex, int pageSize, boolean
            isLoadMore) {
        ApiClient.getInstance().getAlbums(categoryId, pageIndex, pageSize, new
                AlbumListCallback(this, isLoadMore));
    }

    /**
     * The no-category variant used when columnMode is 0, with its own callback class.
     */
    void loadAlbumPage(int pageIndex, int pageSize, boolean isLoadMore) {
        ApiClient.getInstance().getAlbumPage(pageIndex, pageSize, new AlbumLoadCallback(this,
                isLoadMore));
    }

    private void setupViews() {
        // With no network the failure panel is shown and no album load is scheduled; retryLoading
        // is what loads again from that state.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.loadFaulureState.setVisibility(View.GONE);
            // The first load runs 500 ms later through LoadAlbumsTask, posted on a Handler created
            // during onCreateView.
            new Handler().postDelayed(new LoadAlbumsTask(this), 500);
        } else {
            this.loadFaulureState.setVisibility(View.VISIBLE);
        }

        int[] screenSize = DisplayUtils.getScreenSize(getActivity());
        // Fixes the panel at collapsedHeight to start with, whatever height the layout file gives
        // it.
        ColumnsViewGroup.setLayoutParams(new FrameLayout.LayoutParams(screenSize[0], collapsedHeight));
        // Cleared before the layout listener is attached, so the listener never sees
        // columnsExpanded set.
        columnsExpanded = false;
        measureFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HeightMeasureListener(this));

        // Two columns, scrolling vertically, for the album feed.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.ColumnAlbumListView.setLayoutManager(staggeredLayoutManager);

        this.ColumnsListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.ColumnAlbumListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        this.ColumnAlbumListView.setDefaultSwipeToRefreshColorScheme(R.color.GC01, R.color.GC02, R.color.GC03, R.color.GC04);
        // Sets the refresh spinner's start and end offsets to 15 dp and 125 dp, converted to
        // pixels.
        this.ColumnAlbumListView.mSwipeRefreshLayout.setProgressViewOffset(false, DisplayUtils.dpToPx(getActivity(), 15.0F), DisplayUtils.dpToPx(getActivity(), 125.0F));
        this.ColumnAlbumListView.setDefaultOnRefreshListener(new RefreshListener(this));

        //Adapter for the column list panel
        columnAdapter = new ColumnAdapter(this, categories);
        // The columns panel is a three-column grid.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
        this.ColumnsListView.setLayoutManager(glm);
        this.ColumnsListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.ColumnsListView.setHasFixedSize(true);
        this.ColumnsListView.addItemDecoration(new ColumnItemDecoration(this));
        this.ColumnsListView.setAdapter(columnAdapter);

        this.albumAdapter = new AlbumFlowOverviewAdapter(this.feedItems, 1, new
                AlbumOpenListener(this));
        this.ColumnAlbumListView.setAdapter(this.albumAdapter);
        this.ColumnAlbumListView.addOnScrollListener(new LoadMoreScrollListener(this));

        // onTouch uses gestureDetector, which is assigned on the next line in this same call, so
        // it is set before any touch can be delivered.
        ColumnsViewGroup.setOnTouchListener(this);
        gestureDetector = new GestureDetector(getActivity(), new SlideGestureListener(this));
    }

    final void showLoadMore() {
        // The null checks make this a no-op once unbind has cleared the fields.
        if (null != this.ll_loadmore && null != this.iv_loadmore) {
            AnimationHelper.showView(this.iv_loadmore);
            this.ll_loadmore.setVisibility(View.VISIBLE);
        }
    }

    final void hideLoadMore() {
        if (null != this.ll_loadmore && null != this.iv_loadmore) {
            AnimationHelper.hideView(this.iv_loadmore);
            this.ll_loadmore.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the JSON stored under column_list as a list of Category; a non-empty list replaces
     * categories in place, while an empty list or a missing key (ItemNotFoundException) falls back
     * to a network fetch.
     */
    private void loadCachedColumns() {
        try {
            List<Category> cacheCategoryList = new Gson().fromJson(GaldevelApplication
                    .getPreferences().getString("column_list"), new CategoryListType(this).getType());
            Log.e("cacheCategoryList", cacheCategoryList.size() + "*****");

            if (cacheCategoryList.size() > 0) {
                categories.clear();
                categories.addAll(cacheCategoryList);
            } else {
                fetchColumns();
            }
        } catch (net.grandcentrix.tray.accessor.ItemNotFoundException e) {
            e.printStackTrace();
            fetchColumns();
        }
    }

    private void fetchColumns() {
        ApiClient.getInstance().getCategories(new CategoryListCallback(this));
    }

    /**
     * Any height other than exactly expandedHeight counts as closed: a panel stopped at 200 px of
     * 600 animates open to 600, and only a fully open panel collapses.
     */
    public void toggleColumnsList() {
        MobclickAgent.onEvent(getActivity(), "Toggle Categories List State");
        int currentHeight = ColumnsViewGroup.getMeasuredHeight();

        if (currentHeight != expandedHeight) { // EXPAND
            animateColumnsHeight(currentHeight, expandedHeight);
        } else { // COLLAPSE
            animateColumnsHeight(currentHeight, collapsedHeight);
        }
    }

    /**
     * Runs from currentHeight to newHeight over 500 ms; ColumnsHeightListener receives each
     * intermediate value and VisibilityAnimatorListener is given both end heights.
     */
    public void animateColumnsHeight(int currentHeight, int newHeight) {
        ValueAnimator slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight);
        slideAnimator.addUpdateListener(new ColumnsHeightListener(this));
        slideAnimator.addListener(new VisibilityAnimatorListener(this, currentHeight, newHeight));
        slideAnimator.setDuration(500);
        slideAnimator.start();
    }

    @Override
    public int getPageMode() {
        // Mode 0 when the back button is shown and 1 otherwise; shouldReportVisibility follows the
        // same flag.
        return showBackButton ? 0 : 1;
    }

    @Override
    public boolean shouldReportVisibility() {
        return showBackButton;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.button_search)
    public void clickSearch(View view) {
        // ClickUtil drops a rapid second tap, so a double tap adds the search page only once.
        if (!ClickUtil.isFastDoubleClick()) {
            MobclickAgent.onEvent(this.getActivity(), "Albums_Search_Button_Clicked");
            addToParentMenu(AlbumSearchFragment.newInstance());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        categories = new ArrayList<>();
        feedItems = new ArrayList<>();
        collapsedHeight = DisplayUtils.dpToPx(getActivity(), 1.0F);

        if (getArguments() != null) {
            pageColor = getArguments().getInt("color");
            // Missing keys fall back to false here, not to the field defaults of true; those
            // defaults remain only when there are no arguments at all.
            isAlbum = getArguments().getBoolean("isAlbum", false);
            showBackButton = getArguments().getBoolean("isBack", false);
        }

        // Runs before any view exists, so a cached list is already in categories when setupViews
        // hands it to ColumnAdapter.
        loadCachedColumns();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_albums, container, false);
        ButterKnife.bind(this, v);
        toggleView = v.findViewById(R.id.toggle_view);
        headerImageView = (ImageView) v.findViewById(R.id.header_arrow);
        circleView = (ImageView) v.findViewById(R.id.mImageView_circle_request);
        searchBarLayout = (FrameLayout) v.findViewById(R.id.search_bar_layout);
        headerLayout = (LinearLayout) v.findViewById(R.id.header_layout);
        headerLayout.setOnClickListener(new ColumnToggleClickListener(this));
        toggleView.setOnClickListener(new ReloadClickListener(this));
        AnimationHelper.showView(circleView);
        setupViews();
        return v;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//在广播消息接收完成后，通过该方法移除已经注册过的广播
        super.onDestroy();
    }

    /**
     * EventBus 执行的方法
     */
    public void onEvent(IndexHolder indexHolder) {
        // Only index 2 triggers a refresh: scroll to the top and reload page 0 of the feed being
        // shown; with a column mode but no column chosen (columnId -1), it only scrolls.
        if (indexHolder.getIndex() == 2) {
            ColumnAlbumListView.scrollVerticallyToPosition(0);
            if (columnMode == 0) {
                pageIndex = 0;
                loadAlbumPage(pageIndex, pageSize, false);
            } else if (columnId != -1) {
                pageIndex = 0;
                loadAlbums(columnId, pageIndex, pageSize, false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header and the search button are hidden and shown together with the fragment.
        if (hidden) {
            headerLayout.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to gestureDetector first; only ACTION_UP is acted on here.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (toggleRequested) {
                toggleColumnsList();
                toggleRequested = false;
            } else {
                int currentHeight = ColumnsViewGroup.getMeasuredHeight();

                // Snaps at the halfway point: with expandedHeight 600, a lift at 250 px collapses
                // the panel to collapsedHeight and a lift at 300 px opens it to 600.
                if (currentHeight < expandedHeight / 2) {
                    animateColumnsHeight(currentHeight, collapsedHeight);
                } else {
                    animateColumnsHeight(currentHeight, expandedHeight);
                }
            }
        }
        // Consuming every event keeps the whole gesture on the panel.
        return true;
    }

    @OnClick(R.id.load_failure_retry)
    public void retryLoading(View view) {
        loadFaulureState.setVisibility(View.GONE);
        // Always retries the all-albums feed at the current pageIndex, whatever columnMode is.
        loadAlbumPage(pageIndex, pageSize, false);
    }
}
