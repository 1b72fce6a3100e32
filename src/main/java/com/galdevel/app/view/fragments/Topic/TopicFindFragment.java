/*
 * Shows a pull-to-refresh list of topics for the find tab and keeps that list in step with events
 * posted elsewhere in the app. onCreate registers with EventBus and creates the topics list;
 * onCreateView binds the views and calls loadContent, which defers the first request and builds
 * the RecyclerView around that same list. Swipe refresh, the retry control and an index event all
 * end in loadTopics, which asks ApiClient for a page with a new callback per request. Most onEvent
 * handlers act only on events tagged "find", edit topics in place and then notify the adapter.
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
import com.galdevel.app.adapter.TopicListAdapter3;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.IndexHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.galdevel.app.utils.event.PostsCountChangedEvent;
import com.galdevel.app.utils.event.TopicDetailsHolder;
import com.galdevel.app.utils.event.TopicDetailsPage;
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener itself so setupRecyclerView can register this fragment as the swipe
 * handler.
 */
public class TopicFindFragment extends BaseContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These four fields are null until ButterKnife.bind runs in onCreateView, so any method that
     * touches them must run after that.
     */
    @Bind(R.id.main_swipe_refresh) SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.main_image_loading) ImageView mLoadingView;
    @Bind(R.id.main_recycler) RecyclerView mTopicFindView;
    @Bind(R.id.load_failure_state) LinearLayout mLoadFaulureState;

    TopicListAdapter3 adapter;
    /**
     * The same list object is handed to the adapter, so edits made here show up once the adapter
     * is notified.
     */
    List<TopicDetails> topics;
    boolean refreshing = false;
    /**
     * page is the page number and pageSize the count sent with each request; onRefresh resets page
     * to 0, while reLoading sends whatever page currently holds.
     */
    int page = 0, pageSize = 15, lastVisiblePosition = 0;

    private boolean menuFind;

    /**
     * The flag goes into the arguments Bundle under "menu_find", which onCreate reads back with
     * the same key.
     */
    public static TopicFindFragment newInstance(boolean menuFind) {
        TopicFindFragment fragment = new TopicFindFragment();
        fragment.setCurrentTag("PAGE_TOPIC_FIND");
        Bundle args = new Bundle();
        args.putBoolean("menu_find", menuFind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Paging restarts at 0 and isLoadMore is false for the callback; the adapter must already
        // exist, which holds once setupRecyclerView has run.
        page = 0;
        adapter.showLoading();
        loadTopics(page, pageSize, false);
    }

    /**
     * The parameters shadow the page fields, so the caller picks the page explicitly; each request
     * gets its own callback carrying this fragment and the isLoadMore flag.
     */
    public void loadTopics(int page, int pageSize, final boolean isLoadMore) {
        ApiClient.getInstance().getFindTopics(page, pageSize, new FindTopicsCallback(this, isLoadMore));
    }

    public void loadContent() {
        // With a network, the loading image appears and the first request is deferred 500 ms on a
        // Handler tied to the calling thread; without one, the failure panel is shown instead.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            AnimationHelper.showView(mLoadingView);
            mLoadFaulureState.setVisibility(View.GONE);
            new Handler().postDelayed(new FindLoadRunnable(this), 500);
        } else {
            mLoadFaulureState.setVisibility(View.VISIBLE);
            // On the first call from onCreateView the adapter is still null here, because
            // setupRecyclerView runs below, so the no-more footer only appears on later calls.
            if (adapter != null) adapter.showNoMore();
        }
        // Runs in both branches, so the list, adapter and refresh listener exist even when there
        // is no network.
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.refresh_color_1, R.color.refresh_color_2, R.color.refresh_color_3, R.color.refresh_color_4);
        mRefreshLayout.setOnRefreshListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTopicFindView.setLayoutManager(linearLayoutManager);
        // A new adapter is built on each call, but it always wraps the shared topics list.
        adapter = new TopicListAdapter3(getActivity(), topics,
                new FindItemClickListener(this));
        mTopicFindView.setHasFixedSize(true);
        mTopicFindView.addItemDecoration(new FindItemDecoration(this));
        mTopicFindView.setAdapter(adapter);
        mTopicFindView.addOnScrollListener(new FindScrollListener(this, linearLayoutManager));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps events arriving for the
        // fragment's whole life, including times when no view exists.
        EventBus.getDefault().register(this);
        topics = new ArrayList<>();
        if (getArguments() != null) {
            menuFind = getArguments().getBoolean("menu_find");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_find, container, false);
        // Binding has to come before loadContent, which uses the bound views right away.
        ButterKnife.bind(this, rootView);
        loadContent();
        return rootView;
    }

    public void onEvent(PostsCountChangedEvent countChangedEvent) {
        // The position indexes topics directly and must be in range or get throws
        // IndexOutOfBoundsException; the stored count is replaced by the event's value.
        if (countChangedEvent.getTag().equals("find")) {
            int index = countChangedEvent.getPosition();
            TopicDetails topicDetails = topics.get(index);
            topicDetails.setPostsCount(countChangedEvent.getPostsCount());
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Takes any TopicDetailsHolder without a tag check and puts a non-null topic at the top of the
     * list; a null topic is ignored.
     */
    public void onEvent(TopicDetailsHolder topicDetailsHolder) {
        TopicDetails topicDetails = topicDetailsHolder.getTopicDetails();
        if (topicDetails != null) {
            this.topics.add(0, topicDetails);
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(TopicDetailsPage topicDetailsPage) {
        if (topicDetailsPage.getContent().equals("find")) {
            int index = topicDetailsPage.getPosition();
            TopicDetails topicDetails = topics.get(index);
            // Adds one post to the topic at the given position, e.g. a count of 4 becomes 5.
            topicDetails.setPostsCount(topicDetails.getPostsCount() + 1);
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }

    public void onEvent(IdNameHolder idNameHolder) {
        if (idNameHolder.getName().equals("find")) {
            int id = idNameHolder.getId();
            // id is an int, so List.remove(int) deletes by position, not by value; every later row
            // shifts up by one, which is why the whole data set is refreshed.
            topics.remove(id);
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(PostCountDecrementEvent postCountDecrementEvent) {
        if (postCountDecrementEvent.getTag().equals("find")) {
            int index = postCountDecrementEvent.getPosition();
            TopicDetails topicDetails = topics.get(index);
            // The count never goes below zero: 3 becomes 2, but 0 stays 0.
            if (topicDetails.getPostsCount() > 0) {
                topicDetails.setPostsCount(topicDetails.getPostsCount() - 1);
            }
            topics.set(index, topicDetails);
            adapter.notifyItemChanged(index);
        }
    }

    public void onEvent(IndexHolder indexHolder) {
        // Only index 3 scrolls back to the top and reloads from page 0; any other index is
        // ignored.
        if (indexHolder.getIndex() == 3) {
            mTopicFindView.smoothScrollToPosition(0);
            onRefresh();
        }
    }

    /**
     * Click handler for the retry control. With a network it hides the list and shows the loading
     * image; the failure panel is hidden either way, and the request reuses the current page with
     * isLoadMore true.
     */
    @OnClick(R.id.reload_failure_state)
    public void reLoading() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mRefreshLayout.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFaulureState.setVisibility(View.GONE);
        loadTopics(page, pageSize, true);
        if (adapter != null) adapter.showLoading();
    }
}
