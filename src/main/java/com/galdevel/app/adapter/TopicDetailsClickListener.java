/*
 * Routes clicks inside a topic-detail row to TopicListAdapter2 by the row's mode and the clicked
 * view's id. Mode 0 is the main post, whose more button, avatar, photo, share, reply and like
 * views each map to one adapter call. Mode 1 is a reply row, where the more button opens the share
 * dialog for the first topic in the adapter's list. Its other views reply, like, open the author
 * or show the photo. One instance can serve several views of a row because it branches on
 * v.getId().
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.event.AccountHolder;

import de.greenrobot.event.EventBus;

/**
 * ClickListener for topicdetails
 */
class TopicDetailsClickListener implements View.OnClickListener{
    //--------------------------------------Class member variates-------------------------------
    final TopicListAdapter2 listener;
    /**
     * Values other than 0 and 1 make onClick do nothing.
     */
    private int mode; //判断是1级评论还是2级评论
    /**
     * Row position, passed to the adapter's more, reply and like calls.
     */
    private int position;
    private TopicDetails topicDetails;

    //---------------------------------------Constructor-----------------------------------
    public TopicDetailsClickListener(TopicListAdapter2 listener, TopicDetails topicDetails, int mode, int position){
        this.listener = listener;
        this.topicDetails = topicDetails;
        this.mode = mode;
        this.position = position;
    }

    //---------------------------------------Override-----------------------------------
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0: //一级主评论
                switch (v.getId()) {
                    case R.id.reply_pop_button:
                        // The row position fills both position arguments of showTopicMore,
                        // followed by the mode.
                        listener.showTopicMore(topicDetails,position,position,mode);
                        break;
                    case R.id.authorImageView://头像
                        EventBus.getDefault().post(new AccountHolder(topicDetails.getAuthor()));
                        break;
                    case R.id.reply_photo://回复背景
                        listener.showPhotoDialog(topicDetails);
                        break;
                    case R.id.share_post:
                        listener.showShareDialog(topicDetails);
                        break;
                    case R.id.reply_pic:
                        // The reply icon and reply text share one handler, as do the like icon and
                        // like text.
                        listener.replyTo(topicDetails, position, mode);
                        break;
                    case R.id.reply_text:
                        listener.replyTo(topicDetails, position, mode);
                        break;
                    case R.id.like_pic:
                        listener.toggleLike(topicDetails,position);
                        break;
                    case R.id.like_text:
                        listener.toggleLike(topicDetails,position);
                        break;
                    default:
                        break;
                }
                break;
            case 1://评论的评论
                switch (v.getId()) {
                    case R.id.reply_pop_button: //评论的评论：评论、分享、点赞操作
                        // Ignores this row's topicDetails and shares topics.get(0), the first item
                        // in the adapter's list.
                        listener.showShareDialog(listener.topics.get(0));
                        break;
                    case R.id.reply_pic_comment:
                        listener.replyTo(topicDetails, position, mode);
                        // Both the reply icon and the more-comments text start a reply with mode
                        // 1.
                        break;
                    case R.id.more_comments_text:
                        listener.replyTo(topicDetails, position, mode);
                        break;
                    case R.id.like_pic_comment:
                        listener.toggleLike(topicDetails,position);
                        break;
                    case R.id.authorImageView_comment://评论的评论
                        EventBus.getDefault().post(new AccountHolder(topicDetails.getAuthor()));
                        break;
                    // In mode 1 the reply's photo opens the photo dialog for this item.
                    case R.id.collect_pic://评论下面的图片
                        listener.showPhotoDialog(topicDetails);
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
