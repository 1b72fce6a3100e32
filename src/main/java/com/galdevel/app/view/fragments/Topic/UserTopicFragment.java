/*
 * Shows a paged list of one user's topics: either the ones they published or the ones they took
 * part in, chosen by the type argument. onCreateView binds the views and calls loadData for the
 * first page; UserScrollListener requests later pages. Both endpoints report to onTopicsLoaded or
 * onLoadFailed, which share page, loading, topics and the adapter with the scroll listener. The
 * fragment stays registered on the event bus from onCreate to onDestroy.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicListAdapter;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserTopicFragment extends PageFragment {
    @Bind(R.id.content_detailsView)
    RecyclerView mUserTopicView;
    @Bind(R.id.load_null_state)
    TextView mLoadNullState;
    @Bind(R.id.loading_view)
    ImageView mLoadingView;
    @Bind(R.id.err_loading_state)
    LinearLayout mLoadFailureState;
    private String title = "话题";
    /**
     * page counts the pages received so far. It starts at 0 and only onTopicsLoaded advances it,
     * so page == 0 means no topics have arrived yet.
     */
    int page = 0;
    int pageSize = 15;
    /**
     * UserScrollListener sets loading before it sends a request, and onTopicsLoaded and
     * onLoadFailed clear it. loadData and reLoading send requests without setting it.
     */
    boolean loading = false;
    List<TopicDetails> topics;
    private TopicListAdapter adapter;
    boolean published = false;
    int userId = 0;
    int lastVisiblePosition;

    /**
     * Stores the user id under id and the published flag under type; onCreate reads both back into
     * userId and published.
     */
    public static UserTopicFragment newInstanceWithId(boolean isPublished, int userId) {
        UserTopicFragment fragment = new UserTopicFragment();
        fragment.setCurrentTag("PAGE_USER_TOPIC");
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        bundle.putBoolean("type", isPublished);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onCreate never reads "data"; the topics are loaded for the user id, as newInstanceWithId
     * does.
     */
    public static UserTopicFragment newInstanceWithData(boolean isPublished, int userId, String data) {
        UserTopicFragment fragment = new UserTopicFragment();
        fragment.setCurrentTag("PAGE_USER_TOPIC");
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        bundle.putBoolean("type", isPublished);
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The LinearLayoutManager is shared with UserScrollListener, so both read the same positions.
     * The adapter wraps the topics list itself, so later addAll calls appear once
     * notifyDataSetChanged runs.
     */
    private void setupRecyclerView(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mUserTopicView.setLayoutManager(layoutManager);
        adapter = new TopicListAdapter(getActivity(), topics, new UserItemClickListener(this));
        mUserTopicView.setHasFixedSize(true);
        mUserTopicView.addItemDecoration(new UserItemDecoration(this));
        mUserTopicView.setAdapter(adapter);
        mUserTopicView.addOnScrollListener(new UserScrollListener(this, layoutManager));
    }

    private void showEmptyState(){
        mUserTopicView.setVisibility(View.GONE);
        mLoadNullState.setVisibility(View.VISIBLE);
    }

    /**
     * 加载用户的话题数据
     */
    public void loadData(){
        // Without a network no request is sent and no spinner is shown, but the list is still set
        // up below.
        if(NetworkUtils.isNetworkAvailable(getActivity())){
            AnimationHelper.showView(mLoadingView);
            mLoadFailureState.setVisibility(View.GONE);
            if(published)
                requestPublishedTopics(userId,page,pageSize);
            else
                requestParticipatedTopics(userId,page,pageSize);
        }
        setupRecyclerView();
    }
    public void requestPublishedTopics(int userId, int page, int pageSize){
        // Sends the fragment's userId field with the given page and pageSize. A result goes to
        // onTopicsLoaded; a failure goes to onLoadFailed after ApiCallback's default handling.
        // requestParticipatedTopics follows the same flow against the participated endpoint.
        ApiClient.getInstance().getPublishedTopics(this.userId,page,pageSize,new ApiCallback<List<TopicDetails>>() {
            @Override
            public void success(List<TopicDetails> topicDetailsList, Response response) {
                onTopicsLoaded(topicDetailsList);
            }
            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                onLoadFailed();
            }
        });
    }

    /**
     * Example: with page 0, a reply of 15 topics sets page to 1 and shows 15 items. A later empty
     * reply leaves page at 1 and shows the end footer, while an empty first reply leaves page at 0
     * and shows the empty state.
     */
    public void onTopicsLoaded(List<TopicDetails> topicDetailsList) {
        AnimationHelper.hideView(mLoadingView);
        // The list is made visible first because reLoading hides it; showEmptyState may hide it
        // again below.
        mUserTopicView.setVisibility(View.VISIBLE);
        mLoadNullState.setVisibility(View.GONE);
        loading = false;
        if (topicDetailsList != null && topicDetailsList.size() > 0) {
            page++;
            topics.addAll(topicDetailsList);
            adapter.notifyDataSetChanged();
        } else {
            if (page == 0)
                showEmptyState();
            else
                adapter.showEndFooter();
        }
    }

    public void requestParticipatedTopics(int userId, int page, int pageSize){
        ApiClient.getInstance().getParticipatedTopics(this.userId, page, pageSize,new ApiCallback<List<TopicDetails>>() {
            @Override
            public void success(List<TopicDetails> topicDetailsList, Response response) {
                onTopicsLoaded(topicDetailsList);
            }
            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                onLoadFailed();
            }
        });

    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Clears loading so that scrolling to the end can retry, and reveals the failure view. The
     * list is swapped for the empty state only when no page has arrived yet.
     */
    public void onLoadFailed() {
        loading = false;
        AnimationHelper.hideView(mLoadingView);
        mLoadFailureState.setVisibility(View.VISIBLE);
        if (page == 0)
            showEmptyState();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        topics = new ArrayList<>();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getInt("id");
            published = bundle.getBoolean("type");
        }
        if(published)
            title = "发布的话题";
        else title = "参与的话题";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_topic, container, false);
        ButterKnife.bind(this,view);
        loadData();
        return view;
    }

    public void onEvent(IdNameHolder event) {
        // "profile" is the source tag UserItemClickListener hands to the details page, so only
        // topics deleted from there are removed here.
        if(event.getName().equals("profile")){
            topics.remove(event.getId());
            adapter.notifyDataSetChanged();
            adapter.showEndFooter();
        }
    }

    /**
     * Called through UserReloadClickListener. It re-requests the current page: after a failure at
     * page 0 the first page is fetched again, and after a failed later page that page is retried.
     */
    @OnClick(R.id.load_reButton)
    public void reLoading(){
        // The list is hidden behind the spinner only when a network is available. The request
        // below is sent either way, and a failure reveals the failure view again.
        if(NetworkUtils.isNetworkAvailable(getActivity())){
            mUserTopicView.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFailureState.setVisibility(View.GONE);
        if(published)
            requestPublishedTopics(userId,page,pageSize);
        else
            requestParticipatedTopics(userId,page,pageSize);
        // adapter is null until setupRecyclerView has run from loadData, so the footer update is
        // skipped before then.
        if (adapter != null) {
            adapter.showLoadingFooter();
        }
    }
}
