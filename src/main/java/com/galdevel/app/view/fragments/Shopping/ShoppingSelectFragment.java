/*
 * Shopping page with two tabs, the choiceness page and the brand page, shown through a ViewPager
 * and a fixed-mode TabLayout. onCreate reads the optional switch_by_tabbar argument and builds the
 * page fragments and titles once. onCreateView binds the views and connects the pager adapter,
 * built on the child fragment manager, to the tabs. getPageMode reports 1 when the page is
 * switched by the tab bar and 0 otherwise.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.adapter.TabPagerAdapter;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingSelectFragment extends PageFragment {

    @Bind(R.id.shopping_tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.shopping_view_pager)
    ViewPager mViewPager;
    private List<Fragment> pages;
    private List<String> titles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Stays true when no arguments bundle is given; a bundle without the key sets it to false,
     * since getBoolean defaults to false.
     */
    private boolean switchByTabBar = true;

    private void initPages() {
        titles.add("精选");
        titles.add("品牌");
        Fragment mChoicenessFragment = ShoppingChoicenessFragment.newInstance();
        Fragment brandFragment = BrandFragment.newInstance();
        // Pages and titles are matched by index, so the two lists have to be added in the same
        // order.
        pages.add(mChoicenessFragment);
        pages.add(brandFragment);
    }

    private void setupTabs() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager makes the tab pages children of this fragment rather than of
        // the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public int getPageMode() {
        return switchByTabBar ? 1 : 0;
    }

    @Override
    public boolean shouldReportVisibility() {
        return false;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new ArrayList<>();
        titles = new ArrayList<>();
        if (getArguments() != null) {
            switchByTabBar = getArguments().getBoolean("switch_by_tabbar");
        }
        // Runs in onCreate, not onCreateView, so the lists are filled once per instance and a
        // recreated view reuses the same page fragments.
        initPages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_select, container, false);
        ButterKnife.bind(this, view);
        setupTabs();
        return view;
    }
}
