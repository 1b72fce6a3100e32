/*
 * Holds the views of one comment row. They are looked up by id once, when the holder is made, so
 * TopicCommentAdapter's bind only writes into them.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;

public class CommentViewHolder extends RecyclerView.ViewHolder{
    final TopicCommentAdapter adapter;
    SimpleDraweeView avatar;
    ImageView ownMark;
    TextView nickname;
    TextView content;
    TextView time;
    /**
     * TopicCommentAdapter hides this for the signed-in user's own comments and attaches the reply
     * listener to it.
     */
    ImageView moreButton;

    /**
     * FooterViewHolder runs these same lookups on the footer layout. Any of these ids that is
     * absent there leaves its field null.
     */
    public CommentViewHolder(TopicCommentAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        this.ownMark = (ImageView) itemView.findViewById(R.id.owner_mark);
        this.nickname = (TextView) itemView.findViewById(R.id.nickname);
        this.content = (TextView) itemView.findViewById(R.id.content);
        this.time = (TextView) itemView.findViewById(R.id.published_time);
        this.moreButton = (ImageView) itemView.findViewById(R.id.more_button);
    }
}
