/*
 * Menu container for the album section. Its root content is a ColumnSelectFragment built with 0,
 * true and false, and it reports a fixed page name.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class AlbumMenuFragment extends BaseMenuFragment {

    /**
     * Android recreates fragments through a public no-argument constructor; newInstance is needed
     * to get the tag set.
     */
    public AlbumMenuFragment() {
    }

    /**
     * Sets tag PAGE_ALBUM on a new instance, while getPageName() returns MagazineScreen
     * regardless.
     */
    public static AlbumMenuFragment newInstance() {
        AlbumMenuFragment menuFragment = new AlbumMenuFragment();
        menuFragment.setCurrentTag("PAGE_ALBUM");
        return menuFragment;
    }

    @Override
    public String getPageName() {
        return "MagazineScreen";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        return ColumnSelectFragment.newInstance(0, true, false);
    }
}
