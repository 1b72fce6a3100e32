/*
 * Lists a topic's comments in a RecyclerView, loading them page by page from the API and letting a
 * logged-in user start a new comment. onCreate reads topic data from the arguments and creates the
 * comment list. onCreateView binds the views and calls loadComments, which requests the current
 * page through TopicCommentListCallback and sets up the adapter, footer decoration and load-more
 * listener over that list. EventBus delivers new comments (CommentHolder) and refresh requests
 * (LevelHolder) while the fragment is registered, between onCreate and onDestroy. On destroy, a
 * pending refresh is sent out as a CommentsLoadedEvent.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TopicCommentAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.event.CommentHolder;
import com.galdevel.app.utils.event.CommentsLoadedEvent;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.LevelHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicCommentFragment extends PageFragment {

    /**
     * Null until initRecyclerView runs from onCreateView; reLoading checks for null before using
     * it.
     */
    TopicCommentAdapter adapter;
    @Bind(R.id.fragment_topic_comment_content)
    RecyclerView mTopicCommentView;
    @Bind(R.id.LoadingView)
    ImageView mLoadingView;

    /**
     * Created in onCreate and passed to the adapter. Incoming comments are appended here, and
     * onDestroy sizes and slices it.
     */
    List<TopicComment> comments;
    /**
     * Every request uses the current page and pageSize, starting at page 0 with 15 comments per
     * page.
     */
    int page = 0;
    int pageSize = 15;
    /**
     * Set when a new comment arrives through CommentHolder.
     */
    boolean hasNewComment = false;
    /**
     * Set by a LevelHolder event; onDestroy checks it to decide whether to post a
     * CommentsLoadedEvent.
     */
    boolean needsRefresh = false;
    @Bind(R.id.loadFailureState)
    LinearLayout mLoadFaulureState;
    private String topicTitle;

    Integer topicId;
    private Integer topTopicAuthorId;
    private String topicAuthorName;
    private Integer topicPosition;
    int lastVisiblePosition;

    /**
     * aid, topicPosition and topTopicAuthorId are unboxed by putInt, so passing null for any of
     * them throws NullPointerException.
     */
    public static TopicCommentFragment newInstance(Integer aid, String topicTitle, Integer topicPosition, Integer topTopicAuthorId, String topicAuthorName) {
        TopicCommentFragment fragment = new TopicCommentFragment();
        fragment.setCurrentTag("PAGE_TOPIC_COMMENT");
        Bundle arguments = new Bundle();
        arguments.putInt("topicId", aid);
        arguments.putString("topicTitle", topicTitle);
        arguments.putInt("topTopicAuthorId", topTopicAuthorId);
        arguments.putString("topicAuthorName", topicAuthorName);
        arguments.putInt("topicPosition", topicPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With a network, the request starts and the failure panel is hidden; without one, only the
     * failure panel is shown. In both cases the list is set up right away over the current,
     * possibly empty, comments.
     */
    public void loadComments() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            AnimationHelper.showView(mLoadingView);
            requestComments(topicId, page, pageSize);
            mLoadFaulureState.setVisibility(View.GONE);
        } else {
            mLoadFaulureState.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
    }

    public void requestComments(int aid, int page, int pagesz) {
        // The response is handled asynchronously by TopicCommentListCallback, which holds this
        // fragment.
        ApiClient.getInstance().getTopicComments(aid, page, pagesz, new TopicCommentListCallback(this));
    }

    @Override
    public String getPageName() {
        // The page name is derived from the topic title rather than fixed.
        return ArticleTextUtils.summarize(topicTitle);
    }

    @OnClick(R.id.fragment_topic_comment_createComment)
    public void createReply() {
        // Without a login, the login screen is pushed via a FragmentHolder event instead of the
        // editor. With a login, the editor opens with type "comment" and isCommentFragment true.
        if (!AccountManager.isLoggedIn()) {
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
        } else {
            de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(TopicCommentCreatFragment.newInstance(topicId, topicAuthorName, "comment", topicTitle, topicPosition, topTopicAuthorId, true)));
        }
    }

    /**
     * Needs the views bound. Each call adds another footer decoration and load-more scroll
     * listener to the same RecyclerView.
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTopicCommentView.setLayoutManager(layoutManager);
        adapter = new TopicCommentAdapter(getActivity(), comments, topTopicAuthorId, topicPosition);
        mTopicCommentView.addItemDecoration(new TopicCommentFooterDecoration(this));
        mTopicCommentView.addOnScrollListener(new TopicCommentLoadMoreScrollListener(this, layoutManager));
        mTopicCommentView.setHasFixedSize(true);
        mTopicCommentView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        de.greenrobot.event.EventBus.getDefault().register(this);
        // Created before any view exists, so adapter and events always have a list to work with.
        comments = new ArrayList<>();
        if (getArguments() != null) {
            topicTitle = getArguments().getString("topicTitle");
            // Missing keys come back as 0 from getInt and are autoboxed into the Integer fields.
            topicId = getArguments().getInt("topicId");
            topicPosition = getArguments().getInt("topicPosition");
            topTopicAuthorId = getArguments().getInt("topTopicAuthorId");
            topicAuthorName = getArguments().getString("topicAuthorName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_comment, container, false);
        ButterKnife.bind(this, rootView);
        loadComments();
        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.i("TopicCommentFragment", "onDestroy");
        // Only the count, up to the first 4 comments and the topic position are sent. For example,
        // 10 comments give a count of 10 and items 0 to 3 (a subList view), while 3 comments send
        // the whole list.
        if (needsRefresh) {
            if (comments.size() > 4)
                de.greenrobot.event.EventBus.getDefault().post(new CommentsLoadedEvent(comments.size(), comments.subList(0, 4), topicPosition));
            else
                de.greenrobot.event.EventBus.getDefault().post(new CommentsLoadedEvent(comments.size(), comments, topicPosition));
            needsRefresh = false;
        }
        // Unregistered after the event is posted, so no events reach a fragment that is being
        // destroyed.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(false));
        super.onDetach();
    }

    /**
     * A holder without a comment is ignored. Otherwise the comment is appended at the end and the
     * adapter is told to redraw.
     */
    public void onEvent(CommentHolder commentHolder) {
        TopicComment comment = commentHolder.getTopicComment();
        if (comment != null) {
            comments.add(comment);
            adapter.notifyDataSetChanged();
            hasNewComment = true;
        }
    }

    /**
     * Only marks that a refresh is due; the event itself is posted in onDestroy.
     */
    public void onEvent(LevelHolder levelHolder) {
        needsRefresh = true;
    }

    @OnClick(R.id.loadButton)
    public void reLoading() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            mTopicCommentView.setVisibility(View.GONE);
            AnimationHelper.showView(mLoadingView);
        }
        mLoadFaulureState.setVisibility(View.GONE);
        requestComments(topicId, page, pageSize);
        if (adapter != null)
            adapter.showFooterEnd();
    }
}
