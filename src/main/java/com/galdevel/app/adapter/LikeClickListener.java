/*
 * Reads the comment position stored in the clicked like button's tag and asks the adapter to
 * toggle that comment's like.
 */
package com.galdevel.app.adapter;

import android.view.View;

class LikeClickListener implements android.view.View.OnClickListener {

    final CommentAdapter2 owner;
    LikeClickListener(CommentAdapter2 adapter2){
        owner=adapter2;
    }
    @Override
    public void onClick(View v) {
        int position = (Integer)v.getTag();
        owner.toggleLike(position);
    }
}
