/*
 * Displays one album as vertically paged content. onCreate parses the album from the JSON intent
 * extra, then setupPager copies it into a FeedItem, which is the type the pager adapter consumes,
 * and wires the adapter, page-change listener and progress bar to the pager.
 */
package com.galdevel.app.view.activitys;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.AlbumPagerAdapter;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.customview.GaldevelProgressBar;
import com.galdevel.app.utils.customview.VerticalViewPager;

public class SingleAlbumActivity extends BaseFragmentActivity {


    private VerticalViewPager pager;
    private FeedItem feedItem;
    private Album album;
    GaldevelProgressBar progressBar;

    /**
     * 设置ViewPager，计算总页数
     */
    private void setupPager() {
        // Must run first: the adapter below is built from feedItem, which this call creates.
        convertAlbumToFeedItem();
        int count = album.getPagesCount();
        AlbumPagerAdapter pagerAdapter = new AlbumPagerAdapter(SingleAlbumActivity.this, feedItem,false,true);
        // The bar gets one more step than there are pages and starts at 1; an album of 5 pages
        // gives max 6 with progress 1.
        progressBar.setMax(count + 1);
        progressBar.setProgress(1);
        pagerAdapter.setViewPager(pager);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);       //取消过度滚动黄色警戒线
        // The listener receives the same adapter instance that is set on the pager below.
        pager.setOnPageChangeListener(new SingleAlbumPageChangeListener(SingleAlbumActivity.this,pagerAdapter));
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Album->FeedItem类型转换
     */
    private void convertAlbumToFeedItem() {

        // A fresh FeedItem is made on each call, and only the listed fields are copied from album.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_album);
        String jsonData = getIntent().getStringExtra("album_json");

        // The album comes from the JSON under the key album_json; setupPager must follow only
        // after pager and progressBar have been found.
        album = new Gson().fromJson(jsonData, Album.class);
        pager = (VerticalViewPager)findViewById(R.id.vp_pager_apa);
        progressBar =(GaldevelProgressBar)findViewById(R.id.pg_progress);
        setupPager();

    }
}
