/*
 * Feeds the column grid. Position 0 is an All entry whose count sums every category's albums. Each
 * later position shows the category at position minus one, with one of eight bundled icons. Every
 * bound tile gets a ColumnItemClickListener carrying its position, which drives the fragment's
 * reload.
 */
package com.galdevel.app.view.fragments.Album;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.pojo.Category;

import java.util.List;

public class ColumnAdapter extends android.support.v7.widget.RecyclerView.Adapter {
    final ColumnSelectFragment fragment;

    int selectedPosition;
    List categories;

    /**
     * Icons for category positions 1 to 8, indexed by position minus one.
     */
    private int iconResIds[];

    public ColumnAdapter(ColumnSelectFragment columnSelectFragment, List list) {
        super();
        selectedPosition = 0;
        iconResIds = new int[8];
        fragment = columnSelectFragment;
        categories = list;
        iconResIds[0] = R.drawable.column_icon_1;
        iconResIds[1] = R.drawable.column_icon_2;
        iconResIds[2] = R.drawable.column_icon_3;
        iconResIds[3] = R.drawable.column_icon_4;
        iconResIds[4] = R.drawable.column_icon_5;
        iconResIds[5] = R.drawable.column_icon_6;
        iconResIds[6] = R.drawable.column_icon_7;
        iconResIds[7] = R.drawable.column_icon_8;
    }

    public com.galdevel.app.view.fragments.Album.ColumnViewHolder createHolder(ViewGroup parent, int viewType) {
        // Each holder keeps a reference to the fragment along with the inflated tile view.
        return new ColumnViewHolder(fragment, View.inflate(parent.getContext(), R.layout.view_column_item, null));
    }

    public void bindHolder(com.galdevel.app.view.fragments.Album.ColumnViewHolder columnViewHolder, int position) {
        if (position == 0) {
            columnViewHolder.coverImage.setImageResource(R.drawable.column_all);
        } else {
            columnViewHolder.coverImage.setImageResource(iconResIds[position - 1]);
        }
        // A new listener is attached on every bind, so a recycled view always reports the position
        // it currently shows.
        columnViewHolder.root.setOnClickListener(new ColumnItemClickListener(this, position));
        if (position == 0) {
            columnViewHolder.titleView.setText("全部 All");
            // Sums album counts over all categories; counts of 3, 5 and 2 give "10" for the All
            // entry, and an empty list gives "0".
            int totalCount = 0;
            int j = 0;
            do
            {
                if (j >= categories.size()) {
                    columnViewHolder.countView.setText((new StringBuilder()).append("").append(totalCount).toString());
                    return;
                }
                totalCount += ((Category) categories.get(j)).getAlbumsCount().intValue();
                j++;
            } while (true);
        } else {
            // Positions are offset by one for the All entry, so position 1 shows
            // categories.get(0).
            Category category = (Category) categories.get(position - 1);
            columnViewHolder.titleView.setText(category.getTitle());
            columnViewHolder.countView.setText((new StringBuilder()).append("").append(category.getAlbumsCount()).toString());
            return;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the All entry, so an empty category list still shows one tile.
        return 1 + categories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder((com.galdevel.app.view.fragments.Album.ColumnViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
