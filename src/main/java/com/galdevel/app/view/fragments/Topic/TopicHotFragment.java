/*
 * Shows the hot topics as a swipe-refreshable list and updates single rows when other screens post
 * events tagged "hot". onCreate registers with EventBus and makes the topics list; onCreateView
 * binds the views and runs loadContent, which schedules the first request and sets up the
 * RecyclerView over that list. Refresh, retry and the index event all go through loadTopics, which
 * fetches one page from ApiClient with a callback that holds this fragment. The count and removal
 * handlers change topics in place and then tell the adapter which rows changed.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.IndexHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.galdevel.app.utils.event.PostsCountChangedEvent;
import com.galdevel.app.utils.event.TopicDetailsPage;
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own OnRefreshListener, which setupRecyclerView registers on the refresh layout.
 */
public class TopicHotFragment extends BaseContentFragment implements SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Null until ButterKnife.bind in onCreateView, so code that uses these views must run after
     * that call.
     */
    @Bind(R.id.main_swipe_refresh) SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.main_image_loading) ImageView mLoadingView;
    @Bind(R.id.main_recycler) RecyclerView mTopicHotView;
    @Bind(R.id.load_failure_state) LinearLayout mLoadFailureState;
    
    TopicAdapter adapter;
    /**
     * Shared with the adapter by reference; created in onCreate, before setupRecyclerView needs
     * it.
     */
    List<TopicDetails> topics;
    boolean refreshing = false;
    /**
     * page and pageSize are passed straight to each request; onRefresh sets page to 0, and
     * reLoading reuses its current value.
     */
    int page = 0, pageSize = 15, lastVisiblePosition = 0;

    private boolean menuHot;

    /**
     * The flag is stored under "menu_hot", the key onCreate reads it back with.
     */
    public static TopicHotFragment newInstance(boolean menuHot) {
        TopicHotFragment fragment = new TopicHotFragment();
        fragment.setCurrentTag("PAGE_TOPIC_HOT");
        Bundle args = new Bundle();
        args.putBoolean("menu_hot", menuHot);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onRefresh() {
        // Refresh starts again at page 0 with isLoadMore false; adapter must already be set, which
        // setupRecyclerView ensures.
        page = 0;
        adapter.showLoading();
        loadTopics(page, pageSize, false);
    }

    /**
     * The parameters hide the page fields of the same name; a fresh callback is created for every
     * request.
     */
    public void loadTopics(int page, int pageSize, final boolean isLoadMore) {
        ApiClient.getInstance().getHotTopics(page, pageSize, new HotTopicsCallback(this, isLoadMore));
    }

    public void loadContent() {
        // Online, the loading image is shown and the first request is posted 500 ms later on a
        // Handler for the calling thread; offline, the failure panel is shown.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            AnimationHelper.showView(mLoadingView);
            mLoadFailureState.setVisibility(View.GONE);
            new Handler().postDelayed(new HotLoadRunnable(this), 500);
        } else {
            mLoadFailureState.setVisibility(View.VISIBLE);
            // When called from onCreateView the adapter does not exist yet, so the end message is
            // only shown on later calls.
            if (adapter != null) adapter.showEndMessage();
        }
        // Called in both branches so the list and its adapter are ready even without a network.
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.refresh_color_1, R.color.refresh_color_2, R.color.refresh_color_3, R.color.refresh_color_4);
        mRefreshLayout.setOnRefreshListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTopicHotView.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter, always over the same topics list.
        adapter = new TopicAdapter(getActivity(), topics,
                new HotItemClickListener(this));
        mTopicHotView.setHasFixedSize(true);
        mTopicHotView.addItemDecoration(new HotItemDecoration(this));
        mTopicHotView.setAdapter(adapter);
        mTopicHotView.addOnScrollListener(new HotScrollListener(this, linearLayoutManager));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so events are still handled while the view is gone.
        EventBus.getDefault().register(this);
        topics = new ArrayList<>();
        if (getArguments() != null) {
            menuHot = getArguments().getBoolean("menu_hot");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_hot, container, false);
        // Must precede loadContent, which reads the bound views.
        ButterKnife.bind(this, rootView);
        loadContent();
        return rootView;
    }

    public void onEvent(PostsCountChangedEvent countChangedEvent) {
        if (countChangedEvent.getTag().equals("hot")) {
            // The position must be a valid index into topics, otherwise get throws; the count is
            // overwritten with the event's value.
            int index = countChangedEvent.getPosition();
            TopicDetails topicDetails = topics.get(index);
            topicDetails.setPostsCount(countChangedEvent.getPostsCount());
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }
    
    public void onEvent(TopicDetailsPage topicDetailsPage) {
        if (topicDetailsPage.getContent().equals("hot")) {
            int index = topicDetailsPage.getPosition();
            TopicDetails topicDetails = topics.get(index);
            // Increments the post count at that position, e.g. 7 becomes 8.
            topicDetails.setPostsCount(topicDetails.getPostsCount() + 1);
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }

    public void onEvent(IdNameHolder idNameHolder) {
        if (idNameHolder.getName().equals("hot")) {
            int id = idNameHolder.getId();
            // With an int argument, remove deletes the element at that position; later rows move
            // up one place, so the whole data set is redrawn.
            topics.remove(id);
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(PostCountDecrementEvent postCountDecrementEvent) {
        if (postCountDecrementEvent.getTag().equals("hot")) {
            int index = postCountDecrementEvent.getPosition();
            TopicDetails topicDetails = topics.get(index);
            // Clamped at zero: a count of 1 drops to 0, and 0 is left as is.
            if (topicDetails.getPostsCount() > 0) {
                topicDetails.setPostsCount(topicDetails.getPostsCount() - 1);
            }
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }

    public void onEvent(IndexHolder indexHolder) {
        // Index 3 scrolls to the first row and starts a full refresh; any other index does
        // nothing.
        if (indexHolder.getIndex() == 3) {
            mTopicHotView.smoothScrollToPosition(0);
            onRefresh();
        }
    }

    /**
     * Retry click handler. Online, it hides the list and shows the loading image; the failure
     * panel is hidden in all cases, and the current page is requested again with isLoadMore true.
     */
    @OnClick(R.id.reload_failure_state)
    public void reLoading() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mRefreshLayout.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFailureState.setVisibility(View.GONE);
        loadTopics(page, pageSize, true);
        if (adapter != null) adapter.showLoading();
    }
}
