/*
 * Shows and pages through the comments of one item as a child of ItemSocialDialogFragment.
 * onCreate reads the item id and starting count from the arguments and creates the comment list;
 * onCreateView binds views, and initViews wires the adapter, footer and listeners before the first
 * fetch. Later pages load when scrolling reaches the end, and comments posted through EventBus go
 * into the same list the adapter draws. Count changes reach the parent through updateCommentCount.
 * Actions that need an account post a login fragment when signed out.
 */
package com.galdevel.app.view.fragments.Album;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.galdevel.app.R;
import com.galdevel.app.adapter.CommentAdapter2;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.event.SigninEvent;
import com.galdevel.app.utils.event.CommentHolder;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.activitys.CommentActivity;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ItemCommentFragment extends BaseContentFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    /**
     * commentCount is the header total, seeded from the arguments; newCommentCount grows with each
     * comment received by event; insertIndex plus one is where later new comments are inserted.
     */
    int insertIndex = 0, newCommentCount = 0, commentCount;
    private int userId = 0;
    int pageSize = 20;
    int pageOffset = 0;
    /**
     * Set by onScroll so a single end-of-list scroll starts only one request; refreshComments
     * clears it.
     */
    boolean loading = false;
    /**
     * The same list instance is handed to the adapter in initViews, so changing it and calling
     * notifyDataSetChanged updates the screen.
     */
    List<Comment> comments;
    @Bind(R.id.comment_list)
    ListView mCommentListView;
    @Bind(R.id.load_icon)
    ImageView mImageViewCircle;
    @Bind(R.id.no_comment_text)
    TextView noCommentText;
    View footerView;
    CommentAdapter2 adapter;
    /**
     * Stays -1 without arguments, in which case refreshComments skips the fetch.
     */
    private int itemId = -1;
    @Bind(R.id.frag_title)
    TextView socialName;
    @Bind(R.id.comment_count)
    TextView socialCount;

    /**
     * Stores the id and count under the keys that onCreate reads back.
     */
    public static ItemCommentFragment newInstance(int itemId, int commentCount) {
        ItemCommentFragment fragment = new ItemCommentFragment();
        fragment.setCurrentTag("PAGE_ITEM_COMMENT");
        Bundle args = new Bundle();
        args.putInt("itemId", itemId);
        args.putInt("count", commentCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The linear interpolator keeps the flip at a constant rate; showEmptyState clears this
     * animation.
     */
    private void startLoadingAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.load_flip);
        mImageViewCircle.setAnimation(anim);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.start();
    }

    /**
     * Resets paging to the first page before fetching hot comments.
     */
    private void refreshComments() {
        loading = false;
        pageOffset = 0;
        if (itemId != -1)
            ApiClient.getInstance().getHotComments(itemId, new HotCommentsCallback(this));
    }

    /**
     * Issues the same request as loadMoreComments, at the current pageOffset and pageSize, but
     * with CommentPageCallback.
     */
    final void loadNextPage() {
        ApiClient.getInstance().getComments(itemId, pageOffset, pageSize, new CommentPageCallback(this));
    }

    /**
     * Requires the parent fragment to be an ItemSocialDialogFragment, or the cast throws; the
     * parent badge and this header both get commentCount.
     */
    final void updateCommentCount() {
        ((ItemSocialDialogFragment) getParentFragment()).updateReviewsCount(commentCount);
        socialCount.setText(commentCount + "");
    }

    private void loadMoreComments() {
        ApiClient.getInstance().getComments(itemId, pageOffset, pageSize, new MoreCommentsCallback(this));
    }

    /**
     * The footer is added before setAdapter, which older ListView versions require, and stays
     * hidden until onScroll starts a load. The first fetch and the spinner start last, once the
     * list is ready.
     */
    public void initViews() {
        socialName.setText("评论");
        socialCount.setVisibility(View.VISIBLE);
        socialCount.setText(commentCount + "");
        adapter = new CommentAdapter2(getActivity(), userId, null, comments);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_item, null);
        mCommentListView.addFooterView(footerView);
        mCommentListView.setOnScrollListener(this);
        footerView.setVisibility(View.GONE);
        mCommentListView.setAdapter(adapter);
        mCommentListView.setOnItemClickListener(this);
        refreshComments();
        startLoadingAnimation();
    }

    /**
     * The reply target is attached only when both a nonzero id and an author are given; addComment
     * passes 0 and null, so it opens a fresh comment.
     */
    public void openCommentEditor(int commentId, String commentAuthor) {
        if (AccountManager.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), CommentActivity.class);
            intent.putExtra("pageId", itemId);
            intent.putExtra("isReview", true);
            if (commentId != 0 && commentAuthor != null) {
                intent.putExtra("commentId", commentId);
                intent.putExtra("authorName", commentAuthor);
            }
            startActivity(intent);
        }
        else
        {
           requireLogin();
        }
    }

    /**
     * The callback receives the comment so the result can be applied to that entry.
     */
    public void deleteComment(Comment comment) {
        if (AccountManager.isLoggedIn()) {
            ApiClient.getInstance().deleteComment(comment.getId(), new DeleteCommentCallback(this, comment));
        }
        else {
            requireLogin();
        }
    }

    /**
     * The header count only rises unless forced: with commentCount 12 and newCommentCount 10 only
     * the list refreshes, while force sets the header to 10.
     */
    public void onCommentsLoaded(boolean force) {
        adapter.notifyDataSetChanged();
        if (newCommentCount > commentCount || force) {
            commentCount = newCommentCount;
            updateCommentCount();
        }
    }

    @OnClick(R.id.comment_add)
    public void addComment(View v) {
        // Logged-out taps go straight to the login page.
        if (!AccountManager.isLoggedIn()) {
            requireLogin();
        } else {
            openCommentEditor(0, null);
        }
    }

    /**
     * Does nothing when signed out or when no account is stored.
     */
    public void refreshUserId() {
        if (AccountManager.isLoggedIn()) {
            Account account = AccountManager.getAccount();
            if (account != null)
                adapter.setUserId(account.getId());
        }

    }

    public void reportComment(Comment comment) {
        if (AccountManager.isLoggedIn()) {
            ApiClient.getInstance().reportComment(comment.getId(), new CommentActionCallback(this));
        }
        else {
            requireLogin();
        }
    }

    /**
     * Stops and hides the spinner, then shows the no-comment text.
     */
    public void showEmptyState() {
        mImageViewCircle.clearAnimation();
        mImageViewCircle.setVisibility(View.GONE);
        noCommentText.setVisibility(View.VISIBLE);
    }

    /**
     * The login page is opened by whoever handles FragmentHolder on the default bus.
     */
    public void requireLogin() {
        EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }

    /**
     * userId stays 0 when signed out, when there is no account or when the account id is 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in pair with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            itemId = args.getInt("itemId");
            commentCount = args.getInt("count");
        }
        // Must exist before onCreateView, because initViews passes it to the adapter.
        comments =  new ArrayList<>();
        if (AccountManager.isLoggedIn()) {
            Account account = AccountManager.getAccount();
            if (account != null) {
                int id = account.getId();
                if (id != 0)
                    userId = id;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_item_comment, container, false);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * For the first received comment (newCommentCount 0), an extra Comment with only its type set
     * to normal is added ahead of it and the list replaces the empty text. Later ones go in at
     * insertIndex plus one; with insertIndex 0 that is position 1, and the list scrolls there. Any
     * exception is logged instead of thrown.
     */
    public void onEvent(CommentHolder holder) {
        try {
            Comment comment = holder.getComment();
            if (comment != null) {
                if (newCommentCount == 0) {
                    Comment c = new Comment();
                    c.setType("normal");
                    comments.add(c);
                    comments.add(comment);
                    mCommentListView.setVisibility(View.VISIBLE);
                    noCommentText.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                else {
                    comments.add(insertIndex + 1, comment);
                    adapter.notifyDataSetChanged();
                    mCommentListView.setSelection(insertIndex + 1);
                }
                commentCount++;
                newCommentCount++;
                updateCommentCount();
            }
        } catch (Exception e) {
            // failures while showing the new comment are logged
            Log.e("ItemCommentFragment", "Failed to show new comment", e);
        }
    }

    /**
     * Re-reads the signed-in account id so rows are redrawn for the new user.
     */
    public void onEvent(SigninEvent event) {
        refreshUserId();
        adapter.notifyDataSetChanged();
    }

    /**
     * A position at or past the adapter count is the footer row and is ignored, as are rows of
     * view type -1. The list read here is the adapter's, indexed by the clicked position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (position >= adapter.getCount())
            return;
        int itemViewType = adapter.getItemViewType(position);
        if (itemViewType == -1) return;
        List<Comment> comments = adapter.getComments();
        if (comments != null && comments.size() > 0) {
            Comment comment = comments.get(position);
            if (comment != null) {
                boolean liked = false;
                // likeState 1 counts as liked; 2 and any other value count as not liked.
                int likeState = comment.getLikeState();
                if (likeState == 1)
                    liked = true;
                else if (likeState == 2)
                    liked = false;
                int resId;
                // View type 1 uses the first dialog layout pair and every other type the second;
                // liked rows get the cancel variant.
                if (itemViewType == 1)
                    resId = liked ? R.layout.dialog_comment_cancel : R.layout.dialog_comment_all;
                else
                    resId = liked ? R.layout.dialog_comment_cancel2 : R.layout.dialog_comment_all2;
                // The listener gets the position and view type to act on the chosen row.
                GCDialog dialog = new GCDialog(getActivity(), resId, new ItemCommentActionListener(this, position, itemViewType));
                dialog.show();
            }
        }
    }

    /**
     * Paired with onPageStart in onResume so the analytics page time covers the visible span.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommentScreen");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Loads more only once the list holds more than pageSize rows, footer included. The test fires
     * when the last visible row is the last row: with 21 rows, first visible 15 and 6 visible, 21
     * is above 20 so a load starts and the footer shows.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > pageSize) {
            if (firstVisibleItem + visibleItemCount > totalItemCount - 1 && !loading) {
                loading = true;
                footerView.setVisibility(View.VISIBLE);
                loadMoreComments();
            }
        }
    }
}
