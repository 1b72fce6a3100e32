/*
 * Shows the comments of one album page and lets the user add, reply to, report and delete them.
 * The album arrives as JSON in the arguments and is parsed in onCreate. initViews builds the
 * adapter over the shared comments list, starts the spinner and asks ApiClient for the album,
 * using callback objects that hold this fragment. Scrolling to the bottom pulls further pages,
 * guarded by isLoading, and comments posted over EventBus are inserted into the same list. Changes
 * made here to commentsCount are written back to the album through saveCommentCount.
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

import com.google.gson.Gson;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.adapter.CommentAdapter2;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.data.converter.PageListConverter;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.pojo.Page;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.event.SigninEvent;
import com.galdevel.app.utils.event.CommentHolder;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.activitys.CommentActivity;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.umeng.analytics.MobclickAgent;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlbumCommentFragment extends BaseContentFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    /**
     * Created in initViews over the same comments list instance, so direct edits to comments
     * appear after notifyDataSetChanged.
     */
    CommentAdapter2 commentAdapter;

    /**
     * Shared by reference with commentAdapter; onEvent(CommentHolder) adds to it directly.
     */
    List<Comment> comments;

    /**
     * Stays 0 unless onCreate finds a logged-in account with a nonzero id. It is given to the
     * adapter once in initViews and later replaced through setUserId.
     */
    private int accountId = 0;

    private String albumJson;

    private Album album;
    private int position;

    /**
     * Total shown in socialCount. It starts from the album's stored count and is saved back
     * through saveCommentCount.
     */
    int commentsCount;

    /**
     * Counts comments added through onEvent(CommentHolder). While it is 0, the next new comment
     * takes the first-insert path, and refreshCommentList compares it with commentsCount.
     */
    int newCommentCount = 0;

    /**
     * Base index where onEvent(CommentHolder) places a new comment; 0 inserts at the top of the
     * list.
     */
    int headerOffset = 0;

    @Bind(R.id.social_name)
    TextView socialName;

    @Bind(R.id.social_count)
    TextView socialCount;

    @Bind(R.id.comment_listview)
    ListView mCommentListView;

    /**
     * Loading row under the list, hidden until onScroll starts a further page.
     */
    View footerView;

    @Bind(R.id.image_view_circle)
    ImageView mImageViewCircle;

    @Bind(R.id.no_comment_text)
    TextView noCommentText;

    /**
     * position is the index into album.getPages() that openCommentEditor uses. Both values go into
     * the arguments Bundle, which the fragment keeps when it is re-created.
     */
    public static AlbumCommentFragment newInstance(int position, String json) {
        AlbumCommentFragment fragment = new AlbumCommentFragment();
        fragment.setCurrentTag("PAGE_ALBUM_COMMENT");
        Bundle args = new Bundle();
        args.putString("album", json);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public AlbumCommentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // initViews, refreshAlbum and openCommentEditor all read album, so the fragment relies on
        // the arguments set by newInstance.
        if (getArguments() != null) {
            albumJson = getArguments().getString("album");
            album = new Gson().fromJson(albumJson, Album.class);
            position = getArguments().getInt("position");
        }

        comments = new ArrayList<>();

        if (AccountManager.isLoggedIn()) {
            final Account account = AccountManager.getAccount();
            if (account != null) {
                int userId = account.getId();
                if (userId != 0) {
                    accountId = userId;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.comment_fragment, container, false);
        // Binding has to come before initViews, which uses the bound views.
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initViews() {
        socialName.setText("评论");
        socialCount.setVisibility(View.VISIBLE);

        // For example, an album stored with 12 comments shows "12" before any page has loaded.
        commentsCount = album.getCommentsCount();
        socialCount.setText(commentsCount + "");

        commentAdapter = new CommentAdapter2(getActivity(), accountId, albumJson, comments);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_load_footer, null);
        // The footer is added before setAdapter, which ListView requires before API 19. It starts
        // hidden, so a list that is not loading shows no loading row.
        mCommentListView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        mCommentListView.setAdapter(commentAdapter);
        mCommentListView.setOnItemClickListener(this);
        mCommentListView.setOnScrollListener(this);
        startLoadingAnimation();
        refreshAlbum();
    }

    private void startLoadingAnimation() {
        Animation countdownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.feturepreview_loading_anim);
        mImageViewCircle.setAnimation(countdownAnim);
        countdownAnim.setInterpolator(new LinearInterpolator());
        countdownAnim.start();
    }

    /**
     * loadOffset is the comment offset sent with the next page request and pageSize is the page
     * length. isLoading stops onScroll from starting overlapping loads.
     */
    int loadOffset = 0;
    int pageSize = 20;
    boolean isLoading = false;


    /**
     * Resets paging to the first page and requests the album itself; the callback receives the
     * album id. An id of -1 sends no request, and the spinner keeps running.
     */
    private void refreshAlbum() {
        isLoading = false;
        loadOffset = 0;
        int id = album.getId();
        if (id != -1)
            ApiClient.getInstance().loadAlbum(id, new AlbumCommentFirstPageCallback(this, id));
    }

    /**
     * Requests the page at the current loadOffset with the next-page callback; loadOffset itself
     * is not changed here.
     */
    void loadComments(int albumId) {
        ApiClient.getInstance().loadAlbumCommentPage(albumId, loadOffset, pageSize, new AlbumCommentNextPageCallback(this));
    }

    /**
     * Sends the same request as loadComments, but for this fragment's album and with the callback
     * used for scroll-triggered pages.
     */
    private void loadMoreComments() {
        int albumId = album.getId();
        ApiClient.getInstance().loadAlbumCommentPage(albumId, loadOffset, pageSize, new AlbumCommentMoreCallback(this));
    }


    /**
     * A signed-out user gets the login prompt instead of a request. The callback receives the
     * comment so it can act on it once the server replies.
     */
    public void deleteComment(Comment comment) {
        if (AccountManager.isLoggedIn()) {
            ApiClient.getInstance().deleteComment(comment.getId(), new AlbumCommentDeleteCallback(this, comment));
        } else {
            showLoginPrompt();
        }
    }

    /**
     * Always redraws the list, but replaces and saves the count only when newCommentCount exceeds
     * commentsCount or fullRefresh is true. For example, with commentsCount 5 and newCommentCount
     * 3, false keeps 5 while true saves 3.
     */
    public void refreshCommentList(boolean fullRefresh) {
        commentAdapter.notifyDataSetChanged();
        if (newCommentCount > commentsCount || fullRefresh) {
            commentsCount = newCommentCount;
            saveCommentCount();
        }
    }

    @OnClick(R.id.banner_comment)
    public void addComment(View view) {
        if (!AccountManager.isLoggedIn()) {
            showLoginPrompt();
        } else {
            openCommentEditor(0, null);
            return;
        }
    }


    /**
     * After sign-in, the adapter receives the new user id and redraws.
     */
    public void onEvent(SigninEvent holder) {
        updateLikeStates();
        commentAdapter.notifyDataSetChanged();
    }

    public void updateLikeStates() {
        if (AccountManager.isLoggedIn()) {
            Account account = AccountManager.getAccount();
            if (account != null) {
                commentAdapter.setUserId(account.getId());
            }
        }
    }

    /**
     * pageId comes from the album page at position, so position must be a valid index into
     * album.getPages(). Reply extras are added only when commentId is nonzero and nickname is
     * non-null; otherwise CommentActivity receives just pageId.
     */
    public void openCommentEditor(int commentId, String nickname) {
        Intent intent;
        if (AccountManager.isLoggedIn()) {
            intent = new Intent(getActivity(), CommentActivity.class);
            int pageId = album.getPages().get(position).getId();
            intent.putExtra("pageId", pageId);
            if (commentId != 0 && nickname != null) {
                intent.putExtra("commentId", commentId);
                intent.putExtra("authorName", nickname);
            }
            startActivity(intent);
        } else {
            showLoginPrompt();
        }
    }


    /**
     * The report is sent by comment id alone; a signed-out user sees the login prompt instead.
     */
    public void reportComment(Comment comment) {
        if (AccountManager.isLoggedIn()) {
            int commentId = comment.getId();
            ApiClient.getInstance().reportComment(commentId, new AlbumCommentReportCallback(this));
        } else {
            showLoginPrompt();
        }
    }


    /**
     * Stops and hides the spinner and shows the no-comments text; the list view itself is left
     * unchanged.
     */
    public void showEmptyState() {
        mImageViewCircle.clearAnimation();
        mImageViewCircle.setVisibility(View.GONE);
        noCommentText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the count into the album, persists the album asynchronously and refreshes the label.
     */
    public void saveCommentCount() {
        album.setCommentsCount(commentsCount);
        // Because generics are erased, getClass() on a new ArrayList<Page> returns
        // ArrayList.class. PageListConverter is therefore registered for ArrayList fields in
        // general before the album, with its page list, is saved.
        GaldevelApplication.getDatabase().registerType(new ArrayList<Page>().getClass(), new PageListConverter());
        album.saveAsync();
        socialCount.setText(commentsCount + "");
    }

    /**
     * Posts the login fragment for whichever EventBus subscriber handles FragmentHolder; this
     * fragment does not show it itself.
     */
    public void showLoginPrompt() {
        EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance(false)));
    }

    /**
     * Chooses a dialog layout from the row's view type and the comment's like state. The dialog's
     * listener receives position and type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks on the footer row have a position at or beyond the adapter's count and are
        // ignored.
        if (position >= commentAdapter.getCount())
            return;
        // A view type of -1 marks rows that take no action.
        int type = commentAdapter.getItemViewType(position);
        if (type == -1)
            return;

        List<Comment> commentList = commentAdapter.getComments();
        if (commentList == null || commentList.size() <= 0)
            return;

        // position indexes the adapter's comment list directly, so list rows and list entries are
        // taken to line up one to one.
        Comment comment = commentList.get(position);

        if (comment == null)
            return;

        int dialogLayout;
        // Type 1 uses the author layouts and every other type uses the others layouts. Within
        // each, like state 1 picks the reply variant, and any other state, including 2, gets the
        // plain layout.
        if (type == 1) {
            switch (comment.getLikeState()) {
                case 1:
                    dialogLayout = R.layout.dialog_comment_author_reply;
                    break;
                case 2:
                    dialogLayout = R.layout.dialog_comment_author;
                    break;
                default:
                    dialogLayout = R.layout.dialog_comment_author;
                    break;
            }

        } else {
            switch (comment.getLikeState()) {
                case 1:
                    dialogLayout = R.layout.dialog_comment_reply;
                    break;
                case 2:
                    dialogLayout = R.layout.dialog_comment_others;
                    break;
                default:
                    dialogLayout = R.layout.dialog_comment_others;
                    break;
            }
        }
        new GCDialog(getActivity(), dialogLayout, new AlbumCommentActionListener(this, position, type)).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng pairs onPageStart with onPageEnd by name, so both calls use "CommentScreen".
        MobclickAgent.onPageStart("CommentScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentScreen");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Starts a further page only when the list holds more than pageSize rows, counting the footer,
     * and the last row is visible. For example, with 21 rows and 6 visible from row 15, 15 + 6 =
     * 21 > 20, so a load starts; with 20 rows nothing loads.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > pageSize) {
            if ((firstVisibleItem + visibleItemCount) > (totalItemCount - 1)) {
                // isLoading stays true after this, so no second request starts until something
                // sets it back to false, as refreshAlbum does.
                if (!isLoading) {
                    isLoading = true;
                    footerView.setVisibility(View.VISIBLE);
                    loadMoreComments();
                }

            }
        }
    }

    /**
     * Adds a comment delivered over EventBus to the list and raises both counters. Any exception
     * is logged and the event is dropped.
     */
    public void onEvent(CommentHolder holder) {
        try {
            int offset = 0;
            // Local insertion index; it hides the position field, which keeps its meaning as the
            // page index.
            int position = 0;
            Comment comment = holder.getComment();
            if (comment != null) {
                // The first new comment is appended after a blank "normal" placeholder comment.
                // The list is then made visible and the no-comment text hidden.
                if (newCommentCount == 0) {
                    Comment temp = new Comment();
                    temp.setType("normal");
                    comments.add(temp);
                    comments.add(comment);
                    mCommentListView.setVisibility(View.VISIBLE);
                    noCommentText.setVisibility(View.GONE);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    // insert right after the header section, if there is one
                    offset = headerOffset == 0 ? 0 : 1;
                    // For example, headerOffset 3 gives offset 1 and position 4, while
                    // headerOffset 0 gives position 0; setSelection then scrolls to the inserted
                    // row.
                    position = headerOffset + offset;
                    comments.add(position, comment);
                    commentAdapter.notifyDataSetChanged();
                    mCommentListView.setSelection(position);
                }
                // commentsCount is raised before saveCommentCount, so the saved and displayed
                // count include the new comment.
                commentsCount++;
                newCommentCount++;
                saveCommentCount();
            }
        } catch (Exception e) {
            Log.e("AlbumCommentFragment", "Failed to show new comment", e);
        }
    }
}
