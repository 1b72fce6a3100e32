/*
 * Presents two tabbed album fragments, both built from the album ids in the launching intent, plus
 * a search mode that swaps the tabs for a two-column grid of results. onCreate binds views,
 * creates the lists, builds the fragments and then the tabs; setupTabs also attaches the search
 * field's editor listener and the results scroll listener. showResults and cancleSearch toggle
 * between the tab and result layouts, and loadAlbums asks ApiClient for one page, handing the
 * reply to AlbumSearchCallback.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TabPagerAdapter;
import com.galdevel.app.adapter.TopicConnectAlbumAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.view.fragments.Topic.TopicConnectAllAlbumFragment;
import com.galdevel.app.view.fragments.Topic.TopicConnectMyCollectAlbumFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicConnectAlbumActivity extends FragmentActivity {

    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.et_search_item_sis)
    EditText mSearchText;
    @Bind(R.id.layout_album_topic_connect)
    RelativeLayout mAlbumLayout;
    @Bind(R.id.layout_result_topic_connect)
    RelativeLayout mResultLayout;
    @Bind(R.id.tv_result_item_sis)
    TextView mResultText;
    @Bind(R.id.rv_album_search)
    RecyclerView mResultView;
    @Bind(R.id.iv_loading_item_sis)
    ImageView mLoadingView;
    @Bind(R.id.layout_load_failure)
    LinearLayout mLoadFailureState;
    @Bind(R.id.tv_cancel_item_sis)
    TextView mCancleText;

    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    ArrayList<Integer> albumIds;
    String keyword;
    List<Album> albums;
    TopicConnectAlbumAdapter resultAdapter;
    StaggeredGridLayoutManager layoutManager;
    /**
     * Paging state for search results: page starts at 0 and each request asks for pageSize (10)
     * albums; these fields are package-private, so other classes in this package can reach them.
     */
    boolean isLoading = false;
    int page = 0;
    int pageSize = 10;

    public void setupTabs() {

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // fragments and tabTitles must already be filled by initFragments, since the adapter is
        // built from them here.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        mResultView.setHasFixedSize(true);
        mResultView.addOnScrollListener(new TopicConnectScrollListener(this));
        mSearchText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * 加载搜索得到的Albums
     */
    public void loadAlbums(int page,int pageSize) {
        // The query comes from the keyword field rather than a parameter.
        ApiClient.getInstance().searchAlbums(keyword, page, pageSize, new AlbumSearchCallback(this));
    }

    @OnClick(R.id.btn_back_item)
    public void back() {
        finish();
        overridePendingTransition(R.anim.topic_connect_fade_in, R.anim.topic_connect_slide_out);
    }

    public void initFragments(){
        // Titles and fragments are added in the same order, so tab 0 holds the all-albums list and
        // tab 1 the collection list.
        tabTitles.add("全部");
        tabTitles.add("我的收藏");
        TopicConnectAllAlbumFragment allAlbumFragment = TopicConnectAllAlbumFragment.newInstance(albumIds);
        TopicConnectMyCollectAlbumFragment collectAlbumFragment = TopicConnectMyCollectAlbumFragment.newInstance(albumIds);
        fragments.add(allAlbumFragment);
        fragments.add(collectAlbumFragment);
    }

    /**
     * 展现搜索出的Albums
     */
    public void showResults() {
        AnimationHelper.showView(mLoadingView);
        mCancleText.setVisibility(View.VISIBLE);
        mAlbumLayout.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.VISIBLE);
        // Every search replaces any earlier layout manager with a new two-column vertical
        // staggered grid.
        layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mResultView.setLayoutManager(layoutManager);
        // Requests the current page; with the defaults that is page 0 of 10 albums.
        loadAlbums(page, pageSize);
    }

    @OnClick(R.id.tv_cancel_item_sis)
    public void cancleSearch() {
        // Reverses showResults and also clears the search text; page, keyword and albums are left
        // as they are.
        mLoadFailureState.setVisibility(View.GONE);
        mCancleText.setVisibility(View.GONE);
        mSearchText.setText("");
        mResultLayout.setVisibility(View.GONE);
        mAlbumLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before finishing, then leaves with the same animations as
        // back().
        KeyboardUtils.hideKeyboard(this, mSearchText);
        finish();
        overridePendingTransition(R.anim.topic_connect_fade_in, R.anim.topic_connect_slide_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_connect_album);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        albums = new ArrayList<>();
        Intent intent = getIntent();
        // albumIds stays null when there is no intent or no album_id extra, and it is passed to
        // both fragments as is.
        if (intent != null) {
            albumIds = intent.getIntegerArrayListExtra("album_id");
        }
        initFragments();
        setupTabs();
    }

    @OnClick(R.id.reload_button)
    public void reLoading() {
        mLoadFailureState.setVisibility(View.GONE);
        // Without a network, the loading view is not shown and the results stay visible, but the
        // request below is still sent.
        if (NetworkUtils.isNetworkAvailable(this)) {
            AnimationHelper.showView(mLoadingView);
            mResultView.setVisibility(View.GONE);
        }
        loadAlbums(page,pageSize);
    }
}
