/*
 * Fills a comment list whose entries are either section headers (type "hot" or "normal") or
 * comment rows with avatar, date, nickname, text, page label and like control. When album JSON is
 * given, the comments are handled as album comments: the page label shows and like calls go to the
 * album-comment endpoints. Each comment's like state is 0 for unknown, 1 for liked and 2 for not
 * liked. Unknown rows start a status check whose callback restyles the row, and a like button
 * click calls toggleLike, whose callbacks change the comment and redraw the list. Logged-out users
 * get a login prompt instead.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.pojo.Page;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter2 extends BaseAdapter {
    /**
     * 未登录用户点击评论点赞按钮跳转注册登录页面
     */
    private boolean isLogin = false;
    private Context context;
    List<Comment> comments;
    private ArrayList<Page> pages;

    Drawable unlikeIcon;
    Drawable likeIcon;

    private int userId;


    /**
     * 获取评论列表
     */
    public List<Comment> getComments() {
        return comments;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Sends an unlike for state 1 and a like for state 2, using album-comment or plain-comment
     * calls depending on whether pages were loaded. State 0 sends nothing. Each callback keeps the
     * position and updates the comment at that index when the reply arrives.
     */
    public void toggleLike(int position) {
        Comment item = comments.get(position);
        int art = item.getId();
        int cur = item.getLikeState();
        if (cur==1) {
            if (pages != null) {
                ApiClient.getInstance().unlikeAlbumComment(
                        art, new UnlikeSuccessCallback(this, position));
            } else {
                ApiClient.getInstance().unlikeComment(
                        art, new UnlikeSuccessCallback(this,  position));
            }
        } else if (cur==2) {
            if (pages != null) {
                ApiClient.getInstance().likeAlbumComment(
                        art, new LikeSuccessCallback(this,  position));
            } else {
                ApiClient.getInstance().likeComment(
                        art, new LikeSuccessCallback(this, position));
            }
        }
    }
    /**
     * Login state is read once here, so a login after construction is not seen by this adapter.
     * The album JSON is parsed only to keep its page list for page labels.
     */
    public CommentAdapter2(Context context,  int userId , String albumJson, List<Comment> comments) {
        this.context=context;
        this.userId=userId;
        this.comments=comments;
        isLogin = AccountManager.isLoggedIn();
        if (albumJson != null) {
            Album album = new Gson().fromJson(albumJson, Album.class);
            pages = album.getPages();
        }


        likeIcon = this.context.getResources().getDrawable(R.drawable.upgreen);
        unlikeIcon = this.context.getResources().getDrawable(R.drawable.upgrey);
    }

    public int getCount() {
        return comments.size();
    }

    public Object getItem(int position) {
        return comments.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries return -1, which ListView treats as a type it does not recycle. Comments
        // by the given user return 1, and all others fall to the base type 0.
        int result = -1;
        Comment comment = comments.get(position);
        String type = comment.getType();
        if ("hot".equals(type) || "normal".equals(type)) {
            return result;
        }

        Author author = comment.getAuthor();
        if (author != null && author.getId().equals(userId)) {
            return 1;
        }
        return super.getItemViewType(position);
    }


    public int getViewTypeCount() {
        return 3;
    }


    public View getView(int position, View view, ViewGroup parent) {
        Comment comment = comments.get(position);
        String type = comment.getType();
        // Header rows are inflated fresh on each call and never reuse the recycled view.
        if (!TextUtils.isEmpty(type) && "hot".equals(type)) {
            view = View.inflate(parent.getContext(), R.layout.comment_divider, null);
            TextView title = (TextView)view.findViewById(R.id.title);
            title.setText("热门评论");
            return view;
        } else if (!TextUtils.isEmpty(type) && "normal".equals(type)) {
            view = View.inflate(parent.getContext(), R.layout.comment_divider, null);
            TextView title = (TextView)view.findViewById(R.id.title);
            title.setText("全部评论");
            return view;
        }

        CommentViewTag vt;
        // A recycled RelativeLayout is inflated anew instead of reused. Any other non-null view
        // must already carry a CommentViewTag from an earlier bind.
        if (view == null || view instanceof RelativeLayout) {
             view = View.inflate(parent.getContext(), R.layout.list_item_comment, null);
             vt=new CommentViewTag();
             vt.avatarView = (SimpleDraweeView)view.findViewById(R.id.avatar);
             vt.dateView = (TextView)view.findViewById(R.id.date);
             vt.nicknameView = (TextView)view.findViewById(R.id.nickname);
             vt.commentView = (TextView)view.findViewById(R.id.content);
             vt.pageLabel = (TextView)view.findViewById(R.id.page_label);
             vt.likesView = (TextView)view.findViewById(R.id.likes);
             vt.likeButton = (ImageView)view.findViewById(R.id.like_button);
             vt.badgeView=(ImageView)view.findViewById(R.id.default_avatar_badge);
            vt.divider=view.findViewById(R.id.divider);
             view.setTag(vt);
        } else {
            vt= (CommentViewTag) view.getTag();
        }


        Author author = comment.getAuthor();
        // Comment rows need a non-null author here.
        String avatar = author.getAvatar();
        // With an avatar URL the image shows and the badge is hidden; without one the badge shows.
        // A click on either posts the author's account.
        if (!TextUtils.isEmpty(avatar)) {
            vt.avatarView.setVisibility(View.VISIBLE);
            vt.avatarView.setImageURI(Uri.parse(avatar));
            vt.badgeView.setVisibility(View.INVISIBLE);
            vt.avatarView.setOnClickListener(new AvatarClickListener2(this, author));
        } else {
            vt.avatarView.setVisibility(View.INVISIBLE);
            vt.badgeView.setVisibility(View.VISIBLE);
            vt.badgeView.setOnClickListener(new DefaultAvatarClickListener(this,  author));
        }


        String date = TimeFormatter.formatRelativeTime(comment.getCreatedAt());
        // An empty formatted time hides the date view.
        if (!TextUtils.isEmpty(date)) {
            vt.dateView.setVisibility(View.VISIBLE);
            vt.dateView.setText(date);
        } else {
            vt.dateView.setVisibility(View.INVISIBLE);
        }

        vt.nicknameView.setText(author.getNickname());
        String commentPrefix="";
        // Only REPLY comments get a prefix, and only when the parent's author nickname is present,
        // e.g. "@nick:" before the text.
        switch(type){
            case "REPLY":
                if(comment.getParent()!=null&&comment.getParent().getAuthor()!=null&&comment.getParent().getAuthor().getNickname()!=null){
                    commentPrefix="@"+comment.getParent().getAuthor().getNickname()+":";
                }
                break;
        }

        vt.commentView.setText(commentPrefix + comment.getContent());

        if (pages != null) {
            // Calculate page number
            int artPageId = comment.getPage().getId();
            int pageNumber = 1;
            // The scan starts at index 1 and the last match wins. With page ids [10, 20, 30, 40],
            // a comment on page 40 reads 3, and one on page 10 or an unknown page reads 1.
            for (int i = 1; i < pages.size(); i++) {
                if (pages.get(i).getId() == artPageId) {
                    pageNumber = i;
                }
            }
            vt.pageLabel.setText("来自第" + pageNumber + "页");
        } else {
            vt.pageLabel.setVisibility(View.INVISIBLE);
        }
        vt.likesView.setText("" + comment.getLikesCount());
        if (isLogin) {
            // The position is stored as the button's tag so LikeClickListener can find the comment
            // when the button is clicked.
            vt.likeButton.setTag(position);
            int like = comment.getLikeState();
            // State 0 means unknown: a status check is sent on each bind until it answers.
            // LikeService.checkAlbumCommentLike checks album-comment status and checkCommentLike
            // plain-comment status; neither changes a like.
            if (like==0) {
                //checking
                LikeRequestCallback2 likeCallback =
                        new LikeRequestCallback2(this, position,vt);
                if (pages != null) {
                    LikeService.checkAlbumCommentLike(comment.getId(), likeCallback);
                } else {
                    LikeService.checkCommentLike(comment.getId(), likeCallback);
                }
            } else if (like==1) {
                vt.likeButton.setImageDrawable(likeIcon);
                vt.likesView.setTextColor(0xFF000000);
                vt.likeButton.setOnClickListener(new LikeClickListener(this));
            } else if (like==2) {
                vt.likeButton.setImageDrawable(unlikeIcon);
                vt.likesView.setTextColor(0xFF888888);
                vt.likeButton.setOnClickListener(new LikeClickListener(this));
            }
        } else {
            // For logged-out users the like button opens the login prompt, whatever the comment's
            // state.
            vt.likeButton.setOnClickListener(new LoginPromptListener(this));
        }
        // Only the row whose type is "last" hides its bottom divider.
        if (!TextUtils.isEmpty(type)&& "last".equals(comment.getType())) {
            vt.divider.setVisibility(View.INVISIBLE);
        } else {
            vt.divider.setVisibility(View.VISIBLE);
        }


        return view;
    }

}
