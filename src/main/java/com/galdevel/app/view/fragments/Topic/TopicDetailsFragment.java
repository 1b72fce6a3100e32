/*
 * Shows a topic and its posts in a vertical list whose entry 0 is the topic itself. That entry
 * carries the posts count, is the share target and is what refreshTopic replaces. initView starts
 * loadTopic after a short delay. loadTopic and loadPage hand this fragment to their callbacks, and
 * the scroll listener receives it too. Between onCreate and onDestroy, the onEvent overloads
 * receive EventBus events. Each handler edits an entry in topicDetails and notifies the adapter
 * only for the rows it changed. The positions those events carry index straight into topicDetails.
 */
package com.galdevel.app.view.fragments.Topic;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicListAdapter2;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.CommentHolder;
import com.galdevel.app.utils.event.CommentsLoadedEvent;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.IdNameHolder;
import com.galdevel.app.utils.event.LevelHolder;
import com.galdevel.app.utils.event.PostCountDecrementEvent;
import com.galdevel.app.utils.event.ScoreHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.utils.event.TopicDetailsPage;
import com.galdevel.app.view.activitys.TopicPublishActivity;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import retrofit.client.Response;

public class TopicDetailsFragment extends PageFragment {

    /**
     * Created in onCreate from the simple class name and handed to the adapter.
     */
    private ShareHelper pageTracker;
    private String tag;

    @Bind(R.id.fragment_topic_details_content)
    RecyclerView mTopicDetailView;
    @Bind(R.id.load_view)
    ImageView mLoadingView;
    @Bind(R.id.load_failed)
    LinearLayout mLoadFaulureState;
    @Bind(R.id.topic_top_share)
    ImageView topShareLayout;

    private String title;
    /**
     * Read from the "id" argument. Every load and the reply intent use it.
     */
    int topicId;
    List<TopicDetails> topicDetails;

    TopicListAdapter2 adapter;

    /**
     * Where the next page starts. reLoading retries that page when offset is above 0, and a full
     * reload in the TopicDetailsPage handler resets it to 0.
     */
    int offset = 0;
    /**
     * Also the cut-off in the TopicDetailsPage handler. Below 15 entries a new post is appended in
     * place; at 15 or more the list is reloaded.
     */
    int pageSize = 15;
    int lastVisiblePosition;
    /**
     * Set to true when the TopicDetailsPage handler appends a new post locally.
     */
    boolean hasNewTopic = false;
    /**
     * Read from the "position" argument, so it is 0 when the two-argument newInstance was used. It
     * goes to the adapter and to the reply intent.
     */
    int position;   //主题话题所在列表中的位置
    String type;
    boolean editable;

    /**
     * Stores only id and title, so onCreate reads position as 0 and type as null.
     */
    public static TopicDetailsFragment newInstance(Integer topicId, String title) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        fragment.setCurrentTag("PAGE_TOPIC_DETAILS");
        Bundle bundle = new Bundle();
        bundle.putInt("id", topicId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores the list position and type, which later go to the adapter and the reply screen.
     */
    public static TopicDetailsFragment newInstance(Integer topicId, String title, int position, String type) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        fragment.setCurrentTag("PAGE_TOPIC_DETAILS");
        Bundle bundle = new Bundle();
        bundle.putInt("id", topicId);
        bundle.putString("title", title);
        bundle.putInt("position", position);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * TopicDetailsListCallback appends the page to topicDetails and moves offset on by one page.
     */
    void loadPage(int topicId, int offset, int limit) {
        ApiClient.getInstance().getTopicPosts(topicId, offset, limit, new TopicDetailsListCallback(this));
    }

    /**
     * TopicDetailsCallback2 adds the topic to topicDetails and then asks for the first page.
     */
    void loadTopic(Integer topicId) {
        ApiClient.getInstance().getTopicDetails(topicId, new TopicDetailsCallback2(this, topicId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the event handlers outlive any single
        // view created in between.
        de.greenrobot.event.EventBus.getDefault().register(this);

        // The list exists before any callback or event can index it.
        topicDetails = new ArrayList<>();
        tag = getClass().getSimpleName();
        pageTracker = ShareHelper.create(tag, getActivity());
        if (getArguments() != null) {
            topicId = getArguments().getInt("id");
            title = getArguments().getString("title");
            // getInt yields 0 when the key is absent.
            position = getArguments().getInt("position");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not turned
        // into layout params here.
        View view = inflater.inflate(R.layout.fragment_topic_details, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        // Posts a ToggleState with visible false and selected true on the way out, before
        // super.onDetach.
        de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(false).setSelected(true));
        super.onDetach();
    }

    /**
     *  传递过来的CommentHolder
     * @param commentHolder
     */
    @SuppressWarnings("unused")
    public void onEvent(CommentHolder commentHolder) {
        // position must index topicDetails; an out-of-range value makes get throw.
        int position = commentHolder.getPosition();
        TopicComment topicComment = commentHolder.getTopicComment();

        TopicDetails topicDetails = this.topicDetails.get(position);
        topicDetails.setCommentsCount(topicDetails.getCommentsCount()+1);

        // A comment is appended only while the new count is below 4. For example, a count going
        // from 2 to 3 appends the comment, but one going from 3 to 4 only raises the count.
        if (topicDetails.getCommentsCount()<4){
            ArrayList<TopicComment> comments = topicDetails.getComments();
            // The entry's own comments list is added to and then set back.
            comments.add(topicComment);
            topicDetails.setComments(comments);
        }

        updateItem(position, topicDetails);
    }

    /**
     * ScoreHolder 更新评论数量及评论列表
     *
     * @param scoreHolder
     */
    @SuppressWarnings("unused")
    public void onEvent(ScoreHolder scoreHolder) {
        // The row position is read from getScore.
        int position = scoreHolder.getScore();
        TopicDetails topicDetail = topicDetails.get(position);
        // commentCount holds the count from before the decrement. A post that had 5 comments (now
        // 4) refetches its first four through refreshItemComments, while one that had 4 (now 3) is
        // only redrawn.
        int commentCount = topicDetail.getCommentsCount();
        // The count is floored at 0.
        if (topicDetail.getCommentsCount() > 0) {
            topicDetail.setCommentsCount(topicDetail.getCommentsCount() - 1);
        }
        if (commentCount > 4 ){
            refreshItemComments(position, topicDetail);
        }else {
            updateItem(position, topicDetail);
        }
    }

    /**
     * LevelHolder 更新评论数量
     *
     * @param levelHolder
     */
    @SuppressWarnings("unused")
    public void onEvent(LevelHolder levelHolder) {
        // The row position is read from getLevel. Only the count changes, floored at 0.
        int position = levelHolder.getLevel();
        TopicDetails topicDetails = this.topicDetails.get(position);
        if (topicDetails.getCommentsCount()>0) {
            topicDetails.setCommentsCount(topicDetails.getCommentsCount() - 1);
        }
        updateItem(position, topicDetails);
    }

    /**
     * PostCountDecrementEvent 跟新 PostCount 动态(删除话题后话题动态数量减一)
     *
     * @param postCountDecrementEvent
     */
    @SuppressWarnings("unused")
    public void onEvent(PostCountDecrementEvent postCountDecrementEvent) {
        // index is the removed post's position in topicDetails.
        int position = postCountDecrementEvent.getIndex();
        // get(0) throws on an empty list. The topic's posts count drops by one unless it is
        // already 0.
        TopicDetails firstItem = this.topicDetails.get(0);
        if (firstItem != null) {
            int postsCount = firstItem.getPostsCount();
            if (postsCount > 0) {
                firstItem.setPostsCount(postsCount - 1);
                adapter.notifyItemChanged(0);
            }
        }
        // After removing, the rows behind it are rebound so their positions stay current. With 6
        // entries and index 2, the size becomes 5 and rows 2 to 4 (3 rows) are refreshed.
        this.topicDetails.remove(position);  //删除话题position
        adapter.notifyItemRemoved(position);   //更新
        adapter.notifyItemRangeChanged(position, this.topicDetails.size() - position);
        adapter.showNoMore();
    }

    /**
     * IdNameHolder 刷新页面
     *
     * @param idNameHolder
     */
    @SuppressWarnings("unused")
    public void onEvent(IdNameHolder idNameHolder) {
        // The holder's contents are not read; any IdNameHolder triggers refreshParentMenu.
        refreshParentMenu();
    }

    /**
     * CommentsLoadedEvent 更新指定话题动态的评论列表
     *
     * @param commentsLoadedEvent
     */
    @SuppressWarnings("unused")
    public void onEvent(CommentsLoadedEvent commentsLoadedEvent) {
        // The list must be an ArrayList, since it is cast to one for setComments.
        List<TopicComment> topicComments = commentsLoadedEvent.getComments();
        int position = commentsLoadedEvent.getPosition();
        TopicDetails topicDetails = this.topicDetails.get(position);
        topicDetails.setComments(((ArrayList<TopicComment>) topicComments));
        // The count comes from the event, not from the list size, so it can exceed the number of
        // comments held.
        topicDetails.setCommentsCount(commentsLoadedEvent.getCommentsCount());
        updateItem(position, topicDetails);
    }

    /**
     * TopicDetailsPage 新增话题后更新数据并刷新
     *
     * @param topicDetailsPage
     */
    @SuppressWarnings("unused")
    public void onEvent(TopicDetailsPage topicDetailsPage) {
        TopicDetails topicDetails = topicDetailsPage.getTopicDetails();
        if (topicDetails != null) {
            // With any entry present, entry 0 (the topic) counts the new post.
            if (this.topicDetails.size() > 0) {
                TopicDetails topicDetails1 = this.topicDetails.get(0);
                topicDetails1.setPostsCount(topicDetails1.getPostsCount() + 1);
            }
            // For example, at 14 entries the post is appended as index 14, and rows 0 and 14 are
            // redrawn. At 15 or more, offset resets to 0, the list is cleared and the topic is
            // loaded again from the start.
            if (this.topicDetails.size() < pageSize) {
                this.topicDetails.add(topicDetails);
                adapter.notifyItemChanged(0);
                adapter.notifyItemInserted(this.topicDetails.size() - 1);
                hasNewTopic = true;
            } else {
                offset = 0;
                this.topicDetails.clear();
                adapter.showLoading();
                loadTopic(topicId);
            }
        }
    }

    public void initView() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {  //如果网络可用
            AnimationHelper.showView(mLoadingView);   //加载动画图
            // The Handler posts to the calling thread's looper, and loadTopic runs 500 ms later,
            // so initRecyclerView below has already run when the request starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadTopic(topicId);
                }
            }, 500);
            mLoadFaulureState.setVisibility(View.GONE);  //没有网络的View不显示
        } else {                                   //如果网络不可用
            // Offline, no request is made; reLoading is the retry path.
            AnimationHelper.hideView(mLoadingView); //加载动画图隐藏，加载失败图显示
            mLoadFaulureState.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTopicDetailView.setLayoutManager(layoutManager);
        // The scroll listener receives this fragment and the same layout manager.
        mTopicDetailView.addOnScrollListener(new TopicDetailLoadMoreScrollListener(this, layoutManager));
        mTopicDetailView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Row 0, the topic, gets a 15 px gap below it and every other row gets 10 px.
                // These are raw pixels, not density-scaled.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0){
                    outRect.bottom = 15;
                }else {
                    outRect.bottom = 10;
                }
            }
        });
        mTopicDetailView.setHasFixedSize(true);
        // On a first inflation adapter is still null here. setupAdapter builds and attaches one
        // only while the field is null.
        mTopicDetailView.setAdapter(adapter);
    }

    /**
     * 更新话题列表项信息
     *
     * @param position     待更新的顶级话题
     * @param topicDetails 更新后的话题内容
     */
    public void updateItem(int position, TopicDetails topicDetails) {
        // set replaces the entry, so position must be below the list size. Only that row is
        // rebound.
        this.topicDetails.set(position,topicDetails);
        adapter.notifyItemChanged(position);
    }

    /**
     * 重新刷新评论列表
     * @param position
     * @param topicDetails
     */
    public void refreshItemComments(final int position, final TopicDetails topicDetails){
        // Fetches comments for this post's id from offset 0 with limit 4. The callback receives
        // the post and its row position.
        ApiClient.getInstance().getTopicComments(topicDetails.getId(), 0, 4, new TopicCommentsCallback(this, topicDetails, position));
    }

    public void refreshTopic() {
        // Replaces entry 0 with the fresh topic. A failure changes nothing.
        ApiClient.getInstance().fetchTopicDetails(this.topicId, new ApiCallback<TopicDetails>() {
            @Override
            public void success(TopicDetails t, Response response) {
                // Row 0 holds the topic, so only the header row is replaced.
                updateItem(0, t);
            }
        });
    }

    /**
     * 设置数据、事件回调
     */
    public void setupAdapter() {
        // The adapter is created once. Later calls reuse it, so position, type and editable are
        // taken as they stood at the first call.
        if (adapter == null) {
            adapter = new TopicListAdapter2(getActivity(), topicDetails, pageTracker, position, type, editable);
            mTopicDetailView.setAdapter(adapter);
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.btn_reload)
    public void reLoading() {
        // Offline, the list and loading view keep their state. The failure view is still hidden
        // and the request is still sent.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mTopicDetailView.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFaulureState.setVisibility(View.GONE);
        // A non-zero offset retries just the page at that offset; at 0 the topic itself is
        // requested again.
        if (offset > 0) {
            loadPage(topicId, offset, pageSize);
        } else {
            loadTopic(topicId);
        }
        // adapter is null until setupAdapter has run.
        if (adapter != null){
            adapter.showLoading();
        }
    }

    // 回复话题,进入发布页(以话题的形式输入评论)
    @OnClick(R.id.topic_reply_btn)
    public void replyTopic(){
        // Fast double taps are dropped before any navigation.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (AccountManager.isLoggedIn()) {
            // The extras pass this topic's id, isCreate false, and the list position and type this
            // page was opened with.
            Intent intent = new Intent(getActivity(), TopicPublishActivity.class);
            intent.putExtra("topTopicId", this.topicId);
            intent.putExtra("isCreate",false);
            intent.putExtra("originTopicPosition", position);
            intent.putExtra("originType", type);
            startActivity(intent);
            // Uses slide_in_from_bottom for the entering screen and no_anim for the exit.
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_anim);
        }else {
            // A logged-out user gets a login fragment posted on the EventBus as a FragmentHolder
            // instead.
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
        }
    }

    @OnClick(R.id.topic_top_share)
    public void shareTopicDetail(){
        if (adapter != null) {
            // Shares entry 0, the topic, so topicDetails must not be empty. The adapter check
            // skips sharing before setupAdapter has run.
            adapter.showShareDialog(topicDetails.get(0));
        }
    }
}
