/*
 * Holds the views of a topic-detail row in one of two layouts, chosen by the integer tag on the
 * inflated view: 0 for the main post and 1 for a reply. Only the fields of the chosen layout are
 * looked up and the rest stay null. Binding code must therefore read the fields that match the
 * row's tag. Several ids, such as reply_pop_button, like_text and reply_text, occur in both
 * layouts and land in different fields.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.customview.NestedListView;

/**
 * ViewHolder for topicdetails
 */
public class TopicDetailsViewHolder2 extends RecyclerView.ViewHolder{

    //----------------------------------------------Class member variates--------------------------
    SimpleDraweeView avatar;// 用户头像
    TextView nickname;// 用户昵称
    TextView createTime;// 创建时间
    TextView topicTitleText;// 标题
    ImageView levelBadge;// 等级图标
    TextView topicContentText;// 内容
    LinearLayout albumContainer; //专辑布局
    NestedListView albumList; //专辑列表
    ImageView topicPhoto;//图片
    TextView replyText;//回复按钮
    TextView likeText;//点赞文字
    ImageView likeIcon;//点赞按钮
    ImageView moreIcon;//更多按钮
    SimpleDraweeView authorAvatar;// 作者头像
    TextView subtitle;//主题（和作者）
    View divider; //分割
    TextView floorText;//楼层
    TextView contentText;//内容
    NestedListView replyAlbumList; //专辑列表
    ImageView commentReplyIcon;//评论图标
    ImageView replyPhoto; //图片
    LinearLayout footer; //评论区域
    NestedListView commentsList;//评论列表
    TextView moreCommentsText; //点击更多评论
    TextView likeCountText;//喜欢数
    ImageView commentLikeIcon;//点赞图标
    TextView replyCountText;//评论数
    ImageView overflowIcon;//更多图标
    /**
     * Adapter that created this holder.
     */
    final TopicListAdapter2 adapter;

    //----------------------------------------Constructor------------------------
    public TopicDetailsViewHolder2(TopicListAdapter2 adapter,View itemView){
        super(itemView);
        this.adapter = adapter;
        // The tag must be an Integer set before the holder is built. A null tag throws on
        // unboxing, and any value besides 0 or 1 leaves every view field null.
        switch ((int) itemView.getTag()) {
            case 0:
                // Both layouts take levelBadge from the same id,
                // author_imageview_replyback_container_comment.
                this.levelBadge = (ImageView)itemView.findViewById(R.id.author_imageview_replyback_container_comment);// 等级图标
                // authorImageView opens the author's account through the mode 0 listener.
                this.avatar = (SimpleDraweeView)itemView.findViewById(R.id.authorImageView);// 用户头像
                this.nickname = (TextView)itemView.findViewById(R.id.lay_topic_reply_tv);// 用户昵称
                this.createTime = (TextView)itemView.findViewById(R.id.reply_created_time);// 创建时间
                this.topicTitleText = (TextView)itemView.findViewById(R.id.reply_floor);// 标题
                this.topicContentText = (TextView)itemView.findViewById(R.id.reply_happy_num);// 内容
                this.albumContainer = (LinearLayout)itemView.findViewById(R.id.author_imageview_replyback_container);//专辑布局
                this.albumList = (NestedListView)itemView.findViewById(R.id.comment_content_list);
                // For reply_photo, TopicDetailsClickListener in mode 0 opens the photo dialog.
                this.topicPhoto = (ImageView) itemView.findViewById(R.id.reply_photo);
                // reply_text and like_text are the ids that the mode 0 listener maps to replyTo
                // and toggleLike.
                this.replyText = (TextView) itemView.findViewById(R.id.reply_text);
                this.likeText = (TextView) itemView.findViewById(R.id.like_text);
                this.likeIcon = (ImageView) itemView.findViewById(R.id.like_pic);
                // reply_pop_button opens showTopicMore through the mode 0 listener.
                this.moreIcon = (ImageView) itemView.findViewById(R.id.reply_pop_button);
                break;
            case 1:
                // authorImageView_comment opens the author's account through the mode 1 listener.
                this.authorAvatar = (SimpleDraweeView) itemView.findViewById(R.id.authorImageView_comment);//作者头像
                this.levelBadge = (ImageView)itemView.findViewById(R.id.author_imageview_replyback_container_comment);// 等级图标
                this.subtitle = (TextView)itemView.findViewById(R.id.lay_topic_subtitle_text); //标题和作者
                this.divider = itemView.findViewById(R.id.lay_topic_white_space); //分割线
                this.floorText = (TextView)itemView.findViewById(R.id.topic_view_count); //楼层
                this.contentText = (TextView)itemView.findViewById(R.id.lay_topic_content_tv); //内容
                // Reply rows keep their album list under a different field and id than the main
                // post's albumList.
                this.replyAlbumList = (NestedListView) itemView.findViewById(R.id.topic_reply_list); //专辑列表
                this.replyPhoto = (ImageView) itemView.findViewById(R.id.collect_pic); //图片
                this.footer = (LinearLayout) itemView.findViewById(R.id.topic_footer); //底部评论简介栏
                this.commentsList = (NestedListView) itemView.findViewById(R.id.topic_comments_container); //评论列表
                // In the mode 1 listener, more_comments_text starts a reply to this row.
                this.moreCommentsText = (TextView) itemView.findViewById(R.id.more_comments_text); //查看更多评论
                // like_pic_comment toggles a like and reply_pic_comment starts a reply in the
                // mode 1 listener.
                this.likeCountText = (TextView) itemView.findViewById(R.id.like_text); //喜欢数量
                this.commentLikeIcon = (ImageView) itemView.findViewById(R.id.like_pic_comment);//点赞图标
                // Tag 0 rows put this same reply_text id in replyText, and like_text in likeText;
                // the mode 1 listener has no case for either id.
                this.replyCountText = (TextView) itemView.findViewById(R.id.reply_text); //评论数
                this.commentReplyIcon = (ImageView) itemView.findViewById(R.id.reply_pic_comment);//评论图标
                // In a tag 1 row this button opens the share dialog for the adapter's first topic
                // through the mode 1 listener.
                this.overflowIcon = (ImageView) itemView.findViewById(R.id.reply_pop_button); //更多操作图标
                break;
        }
    }

}
