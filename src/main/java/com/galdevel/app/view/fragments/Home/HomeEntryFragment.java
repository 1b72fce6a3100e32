/*
 * Menu-level home entry whose root page is the home feed: newInstance tags it PAGE_MAIN and stores
 * isFromBack, and getRootFragment hands that flag on.
 */
package com.galdevel.app.view.fragments.Home;

import android.os.Bundle;
import android.util.Log;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class HomeEntryFragment extends BaseMenuFragment {

    public static HomeEntryFragment newInstance(boolean isFromBack) {
        HomeEntryFragment fragment = new HomeEntryFragment();
        Bundle args=new Bundle();
        fragment.setCurrentTag("PAGE_MAIN");
        args.putBoolean("isFromBack",isFromBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "HomeScreen";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        // Requires the arguments set by newInstance; after logging b, both branches just pass b to
        // HomeFeedFragment.newInstance.
        boolean b = getArguments().getBoolean("isFromBack");
        Log.e("isMainFrom", "**" + b);
        return b ? HomeFeedFragment.newInstance(true)
                : HomeFeedFragment.newInstance(false);
    }
}
