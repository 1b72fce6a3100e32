/*
 * Hosts two topic tabs in a ViewPager, a hot list first and a find list second, together with a
 * create button and a search icon. onCreate reads the menu flag and builds both child fragments
 * and their titles, so the pages already exist when onCreateView binds the views and wires the
 * pager through the child fragment manager. EventBus events can switch tabs from outside, and the
 * same flag decides the page mode and visibility reporting given to PageFragment.
 */
package com.galdevel.app.view.fragments.Topic;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.galdevel.app.R;
import com.galdevel.app.adapter.TabPagerAdapter;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.event.FindTabEvent;
import com.galdevel.app.utils.event.OffsetHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.fragments.Album.AlbumSearchFragment;
import com.galdevel.app.view.fragments.PageFragment;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectFragment extends PageFragment
{

    @Bind(R.id.topic_select_tab)
    TabLayout mTabLayout;
    @Bind(R.id.topic_select_pager)
    ViewPager mViewPager;
    @Bind(R.id.topic_create_btn)
    ImageView mCreateBtn;

    @BindString(R.string.topic_select_name)
    String topicSelectTitle;

    @Bind(R.id.search_view)
    ImageView searchView;

    /**
     * pages and titles are parallel lists: entry i of titles labels entry i of pages, and the
     * pager adapter reads both.
     */
    private List<Fragment> pages;
    private List<String> titles;
    private TabPagerAdapter pagerAdapter;

    /**
     * Read from the "param" argument in onCreate, and false when there are no arguments or the key
     * is absent.
     */
    private boolean fromMenu;

    public static TopicSelectFragment newInstance(boolean menuFromSelect)
    {
        TopicSelectFragment fragment = new TopicSelectFragment();
        fragment.setCurrentTag("PAGE_TOPIC");
        Bundle args = new Bundle();
        args.putBoolean("param", menuFromSelect);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupViewPager()
    {

        // The child fragment manager makes the tab fragments children of this one; pages and
        // titles must already be filled, which onCreate ensures.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages, titles);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new TopicPageChangeListener(this));
        mCreateBtn.setOnClickListener(new PublishClickListener(this));
    }

    @Override
    public int getPageMode()
    {
        // 1 when opened from the menu and 0 otherwise; shouldReportVisibility returns the opposite
        // of fromMenu.
        return fromMenu ? 1 : 0;
    }

    @Override
    public boolean shouldReportVisibility()
    {
        return !fromMenu;
    }

    @Override
    public String getPageName()
    {
        return null;
    }

    @OnClick(R.id.search_view)
    public void clickSearch(View view)
    {
        // Does nothing when ClickUtil reports a fast double click; otherwise it records an
        // analytics event, opens the album search through addToParentMenu and posts a ToggleState
        // with visible false and selected true.
        if (!ClickUtil.isFastDoubleClick())
        {
            MobclickAgent.onEvent(getActivity(), "Albums_Search_Button_Clicked");
            addToParentMenu(AlbumSearchFragment.newInstance());
            EventBus.getDefault().post(new ToggleState().setVisible(false).setSelected(true));
        }
    }

    public void initTabs()
    {
        // Titles are added in the same order as the pages below, so position 0 is the hot page and
        // position 1 the find page.
        titles.add("热门");
        titles.add("发现");

        // Both children receive this fragment's menu flag as their own argument.
        TopicHotFragment hotPage = TopicHotFragment.newInstance(fromMenu);
        TopicFindFragment findPage = TopicFindFragment.newInstance(fromMenu);

        pages.add(hotPage);
        pages.add(findPage);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        if (getArguments() != null)
        {
            fromMenu = getArguments().getBoolean("param", false);
        }

        pages = new ArrayList<>();
        titles = new ArrayList<>();

        // Must run after fromMenu is read, since initTabs passes it on to both children.
        initTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_topic_select, container, false);
        ButterKnife.bind(this, rootView);
        setupViewPager();
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound views; events still arrive until onDestroy, which is why the handlers
        // check mViewPager for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy()
    {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(OffsetHolder offsetHolder)
    {
        // Moves only when the requested offset differs from the current page, animating the
        // change; the null check covers events that arrive while no view is bound.
        if (mViewPager != null && mViewPager.getCurrentItem() != offsetHolder.getOffset())
        {
            mViewPager.setCurrentItem(offsetHolder.getOffset(), true);
        }
    }

    // Switches to the second tab
    public void onEvent(FindTabEvent findTabEvent)
    {
        // Index 1 is the find page, the second one added by initTabs; nothing happens while no
        // view is bound.
        if (mViewPager != null)
        {
            mViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (hidden)
        {
            mCreateBtn.setVisibility(View.GONE);
        } else
        {
            // Hiding happens at once, but showing animates the visibility property from GONE to
            // VISIBLE over 500 ms.
            ObjectAnimator animator = ObjectAnimator.ofInt(mCreateBtn, "visibility", View.GONE, View.VISIBLE);
            animator.setDuration(500);
            animator.start();
        }
    }

}
