/*
 * Holds the child views of one card in AlbumAdapter2's recycler list. The view's tag must already
 * hold an Integer layout type, or the cast and unboxing fail. Type 4 also looks up a footer, and
 * types 5 to 7 a bottom area. The other views are looked up for every type, and any that the
 * inflated layout lacks stay null.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.customview.StyleView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    final AlbumAdapter2 owner;

    View bottomView;
    TextView timeView;
    View footerView;
    SimpleDraweeView thumbView;
    TextView tagView;
    StyleView styleView;
    TextView nameView;

    TextView labelView;
    TextView contentView;

    SimpleDraweeView coverView;
    View itemView;
    public ItemViewHolder(AlbumAdapter2 adapter2, View view){
        super(view);
        this.owner=adapter2;
        // This field hides the inherited ViewHolder.itemView; after construction both refer to the
        // same view.
        this.itemView=view;
        int type_tag=(Integer)view.getTag();
        switch (type_tag) {
            case 4:
                footerView=view.findViewById(R.id.footer);
                break;
            case 5:
            case 6:
            case 7:
                bottomView=view.findViewById(R.id.bottom);
                break;
        }
        coverView=(SimpleDraweeView)view.findViewById(R.id.album_cover);
        styleView=(StyleView)view.findViewById(R.id.style_view);
        labelView = (TextView)view.findViewById(R.id.label);
        nameView = (TextView)view.findViewById(R.id.name);
        contentView = (TextView)view.findViewById(R.id.bottom_content);
        timeView = (TextView)view.findViewById(R.id.time);
        thumbView = (SimpleDraweeView)view.findViewById(R.id.thumbnail);
        tagView = (TextView)view.findViewById(R.id.tag);
    }
}
