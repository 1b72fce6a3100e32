/*
 * Shows one thumbnail per item in a recycler list, using each item's first photo, and keeps a set
 * of selected positions. Toggling adds or removes a position and redraws only that row, while
 * clearing redraws every row. The selection overlay and row clicks are bound only when a callback
 * was given; without one the rows show photos only.
 */
package com.galdevel.app.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Item;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter {
    PositionClickCallback listener;
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private List<Item> items;

    public PhotoSelectAdapter(List<Item> items, PositionClickCallback listener){
        this.items=items;
        this.listener=listener;
    }
    public MessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.photo_element, null);
        return new MessageViewHolder(view);
    }

    public void clearSelection(){
        selectedPositions.clear();
        notifyDataSetChanged();
    }
    public void toggleSelection(int position) {
        // A position is either stored as true or absent, so the array's size equals the selected
        // count.
        if (selectedPositions.get(position, false)) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void bindHolder(MessageViewHolder holder, int position){
        if(listener!=null){
            if (selectedPositions.get(position))
                holder.container.setVisibility(View.VISIBLE);
            else
                holder.container.setVisibility(View.GONE);
            holder.rootView.setOnClickListener(new ItemPositionClickListener(this,position));
        }

        List<String> photos=items.get(position).getPhotos();

        // Items with no photos or an empty first entry set no image.
        if(photos!=null&&photos.size()>0){
            String uri=photos.get(0);

            if(!TextUtils.isEmpty(uri))
                holder.avatar.setImageURI(Uri.parse(uri));
        }

    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /**
     * Positions come back in ascending order because SparseBooleanArray keeps its keys sorted;
     * toggling 5 and then 2 returns [2, 5].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); ++i) {
            positions.add(selectedPositions.keyAt(i));
        }

        return positions;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindHolder((MessageViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
