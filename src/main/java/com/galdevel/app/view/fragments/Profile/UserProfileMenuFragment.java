/*
 * Menu container for the user page: newInstance tags it PAGE_USER, it reports UserProfileScreen as
 * its page name, and its root content is a SelfProfileFragment created with true.
 */
package com.galdevel.app.view.fragments.Profile;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class UserProfileMenuFragment extends BaseMenuFragment {

    public static UserProfileMenuFragment newInstance() {
        UserProfileMenuFragment fragment = new UserProfileMenuFragment();
        fragment.setCurrentTag("PAGE_USER");
        return fragment;
    }

    @Override
    public String getPageName() {
        return "UserProfileScreen";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        return SelfProfileFragment.newInstance(true);
    }
}
