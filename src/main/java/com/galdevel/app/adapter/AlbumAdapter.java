/*
 * Backs a grid of albums in which each cell shows one album's title. Each cell tints a color
 * image, a bordered container and the title text with the album's color at 0xCC alpha. A click on
 * the border opens that album through AlbumClickListener. Cells are reused through an
 * AlbumViewHolder kept in the view's tag.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package-visible so AlbumClickListener can read the album at a clicked position; the list is
     * held as passed in.
     */
    List<Album> albums;

    public AlbumAdapter(Context context,List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_gridview,null);
            holder = new AlbumViewHolder(this);
            holder.colorView = (ImageView) convertView.findViewById(R.id.grideview_colorimageview);
            holder.borderView = (LinearLayout) convertView.findViewById(R.id.grideview_whiteborder);
            holder.titleView = (TextView) convertView.findViewById(R.id.grideview_tv_topictitle);
            convertView.setTag(holder);
        }
        else{
            // A reused cell carries the holder stored in its tag on first inflation, so the view
            // lookups run once per cell.
            holder=(AlbumViewHolder)convertView.getTag();
        }
        Album album = albums.get(position);
            // The color is taken as a hex suffix: getColor "3F51B5" gives "#CC3F51B5", an ARGB
            // value at about 80% opacity. Color.parseColor throws IllegalArgumentException if the
            // joined string is not a valid color.
            String alphaStr = "#CC";
            String strColor = alphaStr + album.getColor();
            Log.e("color",album.getColor()+"****");
            int color = Color.parseColor(strColor);
            // mutate() gives this view its own drawable state, so tinting one cell does not change
            // other views that share the same background drawable; the casts need both backgrounds
            // to be GradientDrawables.
            GradientDrawable colorImg = (GradientDrawable) holder.colorView.getBackground().mutate();
            GradientDrawable background = (GradientDrawable)holder.borderView.getBackground().mutate();
            colorImg.setColor(color);
            // A 3-pixel stroke in the album color outlines the container.
            background.setStroke(3,color);
            holder.titleView.setTextColor(color);
        holder.titleView.setText(album.getTitle());

        // A new listener on each bind captures the current position, so a recycled cell opens the
        // album it now shows.
        holder.borderView.setOnClickListener(new AlbumClickListener(this,position));
        return convertView;
    }
}
