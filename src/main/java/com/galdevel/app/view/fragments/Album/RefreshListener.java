/*
 * Swipe-to-refresh handler for the album grid. It resets pageIndex to 0 and reloads without
 * appending, either for all albums or for the chosen column.
 */
package com.galdevel.app.view.fragments.Album;

class RefreshListener
    implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
{
    final ColumnSelectFragment fragment;

    RefreshListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    // Reloads the first page of the current column
    @Override
    public void onRefresh()
    {
        if (fragment.columnMode == 0)
        {
            fragment.pageIndex = 0;
            fragment.loadAlbumPage(fragment.pageIndex, fragment.pageSize, false);
        } else
        if (fragment.columnId != -1)
        {
            // When columnMode is nonzero but columnId is -1, nothing is requested here.
            fragment.pageIndex = 0;
            fragment.loadAlbums(fragment.columnId, fragment.pageIndex, fragment.pageSize, false);
            return;
        }
    }
}
