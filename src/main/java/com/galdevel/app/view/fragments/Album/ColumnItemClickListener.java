/*
 * Handles a tap on a column tile. It records the tapped position as columnMode, restarts paging at
 * page 0, shows the refresh spinner and loads the first page for either one category or all
 * albums. It then scrolls the grid to the top, posts the new title on EventBus and collapses the
 * column panel if it was open.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;

import com.galdevel.app.pojo.Category;
import com.galdevel.app.utils.event.TitleHolder;

class ColumnItemClickListener
    implements android.view.View.OnClickListener
{
    final ColumnAdapter adapter;
    final int position;

    ColumnItemClickListener(ColumnAdapter columnAdapter, int position)
    {
        super();
        adapter = columnAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.fragment.columnMode = position;
        // pageIndex is reset before the load call reads it, so the request asks for page 0 and
        // replaces the list rather than appending to it.
        adapter.fragment.pageIndex = 0;
        Category category;
        int categoryId;
        if (position != 0)
        {
            adapter.fragment.ColumnAlbumListView.setRefreshing(true);
            // Position 1 maps to categories.get(0) because position 0 is the All tile.
            category = (Category)adapter.categories.get(position - 1);
            categoryId = category.getId();
            adapter.fragment.columnId = categoryId;
            adapter.fragment.loadAlbums(categoryId, adapter.fragment.pageIndex, adapter.fragment.pageSize, false);
            adapter.fragment.staggeredLayoutManager.scrollToPositionWithOffset(0, 0);
            de.greenrobot.event.EventBus.getDefault().post(new TitleHolder().setTitle(category.getTitle()));
        } else
        {
            adapter.fragment.ColumnAlbumListView.setRefreshing(true);
            adapter.fragment.loadAlbumPage(adapter.fragment.pageIndex, adapter.fragment.pageSize, false);
            adapter.fragment.staggeredLayoutManager.scrollToPositionWithOffset(0, 0);
            de.greenrobot.event.EventBus.getDefault().post(new TitleHolder().setTitle("全部 All"));
            // Blank spaces clear the current column label for the All view.
            adapter.fragment.currentColumnText.setText("    ");
        }
        // Animates from the panel's current measured height down to collapsedHeight.
        if (adapter.fragment.columnsExpanded)
            adapter.fragment.animateColumnsHeight(adapter.fragment.ColumnsViewGroup.getMeasuredHeight(), adapter.fragment.collapsedHeight);
    }
}
