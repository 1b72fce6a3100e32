/*
 * Runnable that loads the fragment's current page of all albums, replacing the list rather than
 * appending; pageIndex is read when it runs.
 */
package com.galdevel.app.view.fragments.Album;

class LoadAlbumsTask
    implements Runnable
{
    final ColumnSelectFragment fragment;

    LoadAlbumsTask(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void run()
    {
        fragment.loadAlbumPage(fragment.pageIndex, fragment.pageSize, false);
    }
}
