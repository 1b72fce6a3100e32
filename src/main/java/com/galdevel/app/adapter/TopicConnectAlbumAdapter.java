/*
 * Shows either albums or feed items as scaled-down cards, choosing the list from the type string
 * given at construction. Each card is sized and scaled from the screen size when its holder is
 * created, then gets a cover loaded with Glide, a translucent background color and a title from
 * the chosen item. Clicks are wired per position only when a listener was given.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.OnValueListener;

import java.util.List;

public class TopicConnectAlbumAdapter extends RecyclerView.Adapter<TopicConnectAlbumAdapter.ViewHolder> {

    private List<FeedItem> feedItems;
    private Context context;
    private List<Album> albums;
    /**
     * When null, onBindViewHolder sets no click handler on the rows.
     */
    OnValueListener listener;
    /**
     * Must be "album" or "feeditem": bind reads albums only for "album" and count reads feedItems
     * only for "feeditem", so any other value mixes the two lists, and a null type throws on the
     * first equals call. The list not chosen is never read.
     */
    private String type;

    public TopicConnectAlbumAdapter(Context context, List<Album> albums, List<FeedItem> feedItems, String type, OnValueListener listener) {
        this.context = context;
        this.albums = albums;
        this.feedItems = feedItems;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View background = View.inflate(parent.getContext(), R.layout.item_flow_overview_album, null);
        // With a 1080 by 1920 screen and dpToPx giving 60, the card is 432 by 828 pixels with
        // margins of -648 left, -1152 top and 30 bottom, scaled to 0.4 around the point at screen
        // width and height.
        int margin = DisplayUtils.dpToPx(context, 20.0f);
        int[] screenSize = DisplayUtils.getScreenSize(context);
        background.setPivotX(screenSize[0]);
        background.setPivotY(screenSize[1]);
        background.setScaleX(0.4f);
        background.setScaleY(0.4f);
        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(screenSize[0] * 2 / 5, screenSize[1] * 2 / 5 + margin);
        coverParams.setMargins(-screenSize[0] * 3 / 5, -screenSize[1] * 3 / 5, 0, margin / 2);
        background.setLayoutParams(coverParams);
        background.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
        return new ViewHolder(this,background);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (listener != null) {
            holder.rootView.setOnClickListener(new AlbumItemClickListener2(this, position));

        }
        if (type.equals("album")) {
            Album album = albums.get(position);
            if (album != null) {
                String cover = album.getCover();
                if (!TextUtils.isEmpty(cover)) {
                    Glide.with(context).load(Uri.parse(cover)).into(holder.albumCoverView);
                } else {
                    // Clearing the image keeps a recycled holder from showing the previous item's
                    // cover.
                    holder.albumCoverView.setImageDrawable(null);
                }
                String color = album.getColor();
                if (!TextUtils.isEmpty(color)) {
                    // The stored color is taken as six hex digits after an alpha of CC; for
                    // example FF8800 becomes #CCFF8800. An empty color, like an empty title,
                    // leaves the value from the holder's previous bind in place.
                    holder.itemBackground.setBackgroundColor(Color.parseColor("#CC" + color));
                }
                String title = album.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    holder.coverTitleText.setText(title);
                }
            }
        } else {
            FeedItem feedItem = feedItems.get(position);
            if (feedItem != null) {
                String cover = feedItem.getCover();
                if (!TextUtils.isEmpty(cover)) {
                    Glide.with(context).load(Uri.parse(cover)).into(holder.albumCoverView);
                } else {
                    holder.albumCoverView.setImageDrawable(null);
                }
                String color = feedItem.getColor();
                if (!TextUtils.isEmpty(color)) {
                    holder.itemBackground.setBackgroundColor(Color.parseColor("#CC" + color));
                }
                String title = feedItem.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    holder.coverTitleText.setText(title);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return type.equals("feeditem") ? feedItems.size() : albums.size();
    }

    /**
     * Holds the row's root as rootView, used for the click handler, plus the three views
     * ButterKnife binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TopicConnectAlbumAdapter adapter;
        View rootView;

        @Bind(R.id.iv_album_head)
        ImageView albumCoverView;

        @Bind(R.id.container_album)
        RelativeLayout itemBackground;

        @Bind(R.id.tv_album_cover_desc)
        TextView coverTitleText;

        public ViewHolder(TopicConnectAlbumAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
