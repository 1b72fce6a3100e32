/*
 * Caches the child views of one comment row so CommentAdapter2 looks them up once per inflate and
 * reuses them when the row is recycled.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class CommentViewTag {
    SimpleDraweeView avatarView;

    ImageView likeButton;
    ImageView badgeView;
    TextView dateView;
    TextView nicknameView;
    TextView commentView;
    TextView pageLabel;
    TextView likesView;
    View divider;
}
