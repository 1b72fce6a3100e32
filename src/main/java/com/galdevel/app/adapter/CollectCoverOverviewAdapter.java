/*
 * Feeds album rows to a RecyclerView and keeps a set of selected positions. onBindViewHolder fills
 * the cover image, tinted background and title from each Album. Only when a click callback was
 * given does it also show the shadow for selected rows and attach a per-position click listener.
 * Callers change the selection with toggleSelection or clearSelection and read it back with
 * getSelectedCount and getSelectedPositions.
 */
package com.galdevel.app.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;

import java.util.ArrayList;
import java.util.List;

public class CollectCoverOverviewAdapter extends RecyclerView.Adapter<CollectCoverOverviewAdapter$ViewHolder> {

    /**
     * The list is stored as given, not copied. Its size is the item count, and changes to it
     * appear only after a notify call.
     */
    private List<Album> albums;
    ItemClickCallback2 listener;

    //已选中的位置
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public CollectCoverOverviewAdapter(List<Album> list, ItemClickCallback2 listener) {
        this.albums = list;
        this.listener = listener;
    }

    @Override
    public CollectCoverOverviewAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.view_collect_cover_overview, null);
        return new CollectCoverOverviewAdapter$ViewHolder(this, view);
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Unselected positions are deleted rather than stored as false, so the array's size equals the
     * number of selected rows. Toggling 3 twice leaves the array empty. Only the toggled row is
     * redrawn.
     */
    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(CollectCoverOverviewAdapter$ViewHolder holder, final int position) {
        if (listener != null) {
            // The one-argument get returns false for positions that were never selected.
            if (selectedItems.get(position)) {
                holder.shadowBackgroundView.setVisibility(View.VISIBLE);
            } else {
                holder.shadowBackgroundView.setVisibility(View.GONE);
            }
            // The listener captures the position as it was at bind time.
            holder.rootView.setOnClickListener(new PositionClickListener(this, position));
        }
        Album album = albums.get(position);
        if (null != album) {
            String albumCover = album.getCover();
            // An empty cover, color or title clears that view so a recycled row shows nothing stale.
            if (!TextUtils.isEmpty(albumCover)) {
                holder.albumCoverView.setImageURI(Uri.parse(albumCover));
            } else {
                holder.albumCoverView.setImageURI((Uri) null);
            }
            String albumColor = album.getColor();
            if (!TextUtils.isEmpty(albumColor)) {
                // The stored color gets CC (204 of 255) as its alpha prefix, so a value like
                // 3A5F9E becomes #CC3A5F9E, about 80% opaque.
                holder.itemBackground.setBackgroundColor(Color.parseColor("#CC" + albumColor));
            } else {
                holder.itemBackground.setBackgroundColor(Color.TRANSPARENT);
            }
            String albumTitle = album.getTitle();
            if (!TextUtils.isEmpty(albumTitle)) {
                holder.coverTitleText.setText(albumTitle);
            } else {
                holder.coverTitleText.setText("");
            }
        }
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come back in ascending order:
     * toggling 7 then 2 returns [2, 7].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            positions.add(selectedItems.keyAt(i));
        }
        return positions;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}
