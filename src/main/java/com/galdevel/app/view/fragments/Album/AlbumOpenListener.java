/*
 * Opens an album feed when an item in the album grid is tapped. It pushes an AlbumFeedFragment
 * onto either the activity's current menu fragment or the parent AlbumMenuFragment, depending on
 * isAlbum. The new fragment receives the loaded feedItems, the tapped index and the last page
 * fetched.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.adapter.ItemClickCallback;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.BaseMenuFragment;

class AlbumOpenListener
    implements ItemClickCallback
{
    final ColumnSelectFragment fragment;

    AlbumOpenListener(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }

    @Override
    public void onItemClick(int i)
    {
        if (!fragment.isAlbum)
        {
            BaseMenuFragment baseMenuFragment = ((MainActivity)fragment.getActivity()).getCurrentFragment();
            // columnMode 0 is the All column, so category 0 is passed; otherwise columnId is used.
            // pageIndex minus one is the last page fetched: after pages 0 and 1 have loaded,
            // pageIndex is 2 and 1 is passed.
            if (fragment.columnMode != 0)
                baseMenuFragment.pushFragment(AlbumFeedFragment.newInstanceForCategory(fragment.columnId, -1 + fragment.pageIndex, fragment.feedItems, i));
            else
                baseMenuFragment.pushFragment(AlbumFeedFragment.newInstanceForCategory(0, -1 + fragment.pageIndex, fragment.feedItems, i));
        } else
        {
            AlbumMenuFragment albumMenuFragment = (AlbumMenuFragment)fragment.getParentFragment();
            if (fragment.columnMode != 0)
                albumMenuFragment.pushFragment(AlbumFeedFragment.newInstanceForCategory(fragment.columnId, -1 + fragment.pageIndex, fragment.feedItems, i));
            else
                albumMenuFragment.pushFragment(AlbumFeedFragment.newInstanceForCategory(0, -1 + fragment.pageIndex, fragment.feedItems, i));
        }
    }
}
