/*
 * Hosts a stack of child content fragments in one container and drives a shared top toolbar from
 * whichever fragment is on top. fragmentStack mirrors the child FragmentManager: replace, push,
 * pop, trim and back each change both together, and getTopFragment reads the stack to choose
 * toolbar and back-button styles. EventBus handlers, registered in onCreate and unregistered in
 * onDestroy, push profile or given fragments, set titles and tab colours, or toggle the toolbar.
 * onCreate must run before onCreateView, which binds the views and installs the root fragment
 * through replaceFragment.
 */
package com.galdevel.app.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.event.AccountHolder;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.NamedFlag;
import com.galdevel.app.utils.event.PositionHolder;
import com.galdevel.app.utils.event.TitleHolder;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.fragments.Album.AlbumFeedFragment;
import com.galdevel.app.view.fragments.Album.AlbumSocialDialogFragment;
import com.galdevel.app.view.fragments.Album.CollectAlbumFragment;
import com.galdevel.app.view.fragments.Album.ColumnSelectFragment;
import com.galdevel.app.view.fragments.Album.ItemSocialDialogFragment;
import com.galdevel.app.view.fragments.Album.SingleAlbumFragment;
import com.galdevel.app.view.fragments.Album.UserCollectionFragment;
import com.galdevel.app.view.fragments.Home.HomeFeedFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Profile.SelfProfileFragment;
import com.galdevel.app.view.fragments.Profile.UserProfileFragment;
import com.galdevel.app.view.fragments.Setting.AccountSecurityFragment;
import com.galdevel.app.view.fragments.Splash.SplashFragment;
import com.galdevel.app.view.fragments.Topic.TopicSelectFragment;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Enumeration;
import java.util.List;
import java.util.Stack;

/**
 * Fragment 容器
 * 用于管理内部的多个 Fragment
 * 支持 pushFragment,replaceFragment
 */
public abstract class BaseMenuFragment extends BaseContentFragment {


    /**
     * ButterKnife.bind in onCreateView fills these fields from the inflated fragment_container
     * layout; each id must be present there.
     */
    @Bind(R.id.fragment_top_toolbar_cl)
    RelativeLayout mTopToolBarLayout; //The tool bar

    @Bind(R.id.fragment_top_toolbar_back_btn)
    ImageView goBack;

    @Bind(R.id.fragment_top_toolbar_back_bg_btn)
    ImageView gobackBg;

    @Bind(R.id.title_name)
    TextView mHeadTitleTextView;

    @Bind(R.id.title_btn_search)
    ImageView search_btn;

    @Bind(R.id.title_name_arrow_down)
    ImageView arrow_down;

    @Bind(R.id.ll_choose_hot_find)
    LinearLayout tabTopicSelect;

    @Bind(R.id.fl_back_layout)
    FrameLayout fl_back_layout;

    @Bind(R.id.tv_hot)
    TextView tv_hot;

    @Bind(R.id.tv_find)
    TextView tv_find;

    @Bind(R.id.iv_menu_logo)
    ImageView iv_menu_logo;

    /**
     * pageName is read once in onCreate and reported to MobclickAgent when a page starts in
     * onResume and ends in onPause.
     */
    protected String pageName;

    /**
     * 该类是管理所有fragment的栈
     */
    protected Stack<BaseContentFragment> fragmentStack;

    /**
     * headTitle
     */
    private String headTitle = "全部 All";

    /**
     * Called once from onCreate, before any view exists.
     */
    public abstract String getPageName();

    /**
     * 返回作为 Root 的 Fragment
     */
    public abstract BaseContentFragment getRootFragment();


    /**
     * Removes every child fragment the manager knows and adds the given one under its own tag in a
     * single commit; the stack is then cleared and holds only this fragment. Any exception is
     * swallowed, and one thrown before the clear leaves the stack untouched.
     */
    public void replaceFragment(final BaseContentFragment contentFragment) {
        try {
            String currentTag = contentFragment.getCurrentTag();
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            List<Fragment> fragments = fm.getFragments(); //获取当前容器内所有Fragment 逐一删除
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
            }

            // commit() is asynchronous, so the fragment is attached on a later pass while the
            // stack below is updated at once.
            transaction.add(R.id.fragment_container, contentFragment, currentTag).commit();// add fragment

            fragmentStack.clear(); //stack clean
            fragmentStack.push(contentFragment); //stack push

        } catch (Exception e) {
        }
    }

    /**
     * 栈中 Fragment 多于两个时，弹出到只剩底部两个
     */
    public void trimStack() {
        try {

            int stackSize = fragmentStack.size(); //current stack size
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (stackSize > 2) { //栈中Fragment数量大于2的话 只保留底部两个
                // stackSize is read before the loop, so the number of pops is fixed: with 5
                // fragments i runs 0 to 2 and three are popped and removed.
                for (int i = 0; i < stackSize - 2; i++) {
                    BaseContentFragment fragment = fragmentStack.pop();
                    transaction.remove(fragment);
                }
                transaction.setCustomAnimations(R.anim.activity_in, R.anim.activity_out);
                // A null entry on top is popped and an AccountSecurityFragment is added and pushed
                // in its place.
                BaseContentFragment fragment = fragmentStack.peek(); //取得顶部Fragment
                if (fragment != null) {
                    transaction.show(fragment);

                } else {
                    fragmentStack.pop();
                    AccountSecurityFragment rootFragment = AccountSecurityFragment.newInstance();
                    String currentTag = rootFragment.getCurrentTag();
                    transaction.add(R.id.fragment_container, rootFragment, currentTag).commit();
                    fragmentStack.push(rootFragment);
                }
                transaction.commit();
            }

        } catch (Exception e) {

        }

    }

    /**
     * Fragment 进栈
     *
     * @param contentFragment
     */
    public void pushFragment(final BaseContentFragment contentFragment) {
        // Hides every existing child and adds the new fragment on top in one transaction, then
        // pushes it. The hidden fragments keep their state, so a later pop can show the one below
        // unchanged.
        try {
            String currentTag = contentFragment.getCurrentTag();

            FragmentManager fm = getChildFragmentManager();

            FragmentTransaction transaction = fm.beginTransaction();

            // The animation pair depends on the incoming type: social dialogs slide up from the
            // bottom, HomeFeedFragment uses the activity transition, album pages slide in from the
            // bottom and out to the right, and all others slide in from the right.
            if (contentFragment instanceof AlbumSocialDialogFragment || contentFragment instanceof ItemSocialDialogFragment) {
                transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_from_top);
            } else if (contentFragment instanceof HomeFeedFragment) {
                transaction.setCustomAnimations(R.anim.activity_in, R.anim.activity_out);
            } else if (contentFragment instanceof SingleAlbumFragment || contentFragment instanceof AlbumFeedFragment) {
                transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_from_right);
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }

            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                }
            }

            transaction.add(R.id.fragment_container, contentFragment, currentTag).commit();

            // The push follows commit(), so the stack already lists the fragment before the
            // manager has attached it.
            fragmentStack.push(contentFragment);

        } catch (Exception e) {

        }

    }

    public int getStackSize() {

        // Returns 0 before onCreate has created the stack.
        return fragmentStack != null ? fragmentStack.size() : 0;

    }

    /**
     * Hiding also hides the title and arrow, but showing restores only the back button; the title
     * and arrow keep whatever state they had.
     */
    public void setGoBackVisible(boolean visible) {
        if (!visible) {
            goBack.setVisibility(View.GONE);
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
        } else {
            goBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fragment 出栈
     */
    public void popFragment() {

        if (fragmentStack != null && fragmentStack.size() > 0) {

            // The removed fragment is taken out of the manager, and the one below it, hidden
            // earlier by pushFragment, is shown again.
            BaseContentFragment contentFragment = fragmentStack.pop();
            BaseContentFragment topFragment = fragmentStack.peek();

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);

            if (contentFragment != null) {
                transaction.remove(contentFragment);
            }
            transaction.show(topFragment);
            transaction.commit();
        }
    }

    @OnClick(R.id.fl_back_layout)
    public void onBackPressed() {

        // At least two entries are needed so that a fragment remains to show after the pop; with
        // one entry a back tap does nothing.
        if (fragmentStack != null && fragmentStack.size() > 1) {
            // cloneS copies the stack before the pop, so countInStack still sees the fragment that
            // is leaving.
            Stack<BaseContentFragment> cloneS = new Stack<>();
            for (Enumeration e = fragmentStack.elements(); e.hasMoreElements(); ) {
                BaseContentFragment f = (BaseContentFragment) e.nextElement();
                cloneS.push(f);
            }
            BaseContentFragment contentFragment = fragmentStack.pop(); //栈顶Fragment的离开
            BaseContentFragment topFragment = fragmentStack.peek(); //获取位于栈顶的Fragment
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            // The exit animation follows the fragment that is leaving: social dialogs slide down,
            // and all others use the activity transition.
            if (contentFragment instanceof AlbumSocialDialogFragment || contentFragment instanceof ItemSocialDialogFragment) {
                transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            } else {
                transaction.setCustomAnimations(R.anim.activity_in, R.anim.activity_out);
            }

            if (contentFragment != null) {
                transaction.remove(contentFragment);
            }

            if (topFragment != null) {
                // Backing onto the splash screen hides it and pushes a new HomeFeedFragment
                // through pushFragment, which commits its own transaction.
                if (topFragment instanceof SplashFragment) {
                    transaction.hide(topFragment);
                    HomeFeedFragment rootFragment = HomeFeedFragment.newInstance(false);
                    pushFragment(rootFragment);
                } else if (topFragment instanceof SingleAlbumFragment || topFragment instanceof AlbumFeedFragment) {
                    // If the album page's tag appears more than once in the copy, for example
                    // stack tags [home, album, album], the stack is unwound with popFragments
                    // instead of showing the page below.
                    if (countInStack(cloneS, topFragment) > 1) {
                        popFragments(true);
                    } else {
                        transaction.show(topFragment);
                    }
                } else {
                    transaction.show(topFragment);
                }
            }

            // This commit runs even when popFragments or pushFragment has already committed a
            // separate transaction.
            transaction.commit();
        }

    }

    /**
     * 弹出多个Fragment
     */
    public void popFragments(boolean animation) {
        // Walks the manager's fragments from last to first, removes each one except the root and
        // pops the stack to match, then shows whatever is left on top of the stack. Any exception
        // is swallowed.
        try {
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null) {
                        // Only the fragment the manager holds under the root fragment's tag is
                        // kept.
                        if (fragment != fm.findFragmentByTag(getRootFragment().getCurrentTag())) {
                            // If a ColumnSelectFragment is on top of the stack, the walk stops,
                            // leaving it and everything below it in place.
                            if (fragmentStack.peek() instanceof ColumnSelectFragment) {
                                break;
                            } else {
                                transaction.remove(fragment);
                                if (animation) {
                                    // Both branches keep at least one stack entry, so peek below
                                    // has a fragment to show. Example with animation: fragments
                                    // [root, A, B] remove B and A and pop twice, leaving the root
                                    // on top.
                                    if (i != 0 && fragmentStack.size() > 1) {
                                        fragmentStack.pop();
                                    }
                                } else {
                                    if (fragmentStack.size() > 1) {
                                        fragmentStack.pop();
                                    }

                                }
                            }
                        }
                    }
                }
            }

            if (animation) {
                transaction.setCustomAnimations(R.anim.activity_in, R.anim.activity_out);
            }

            transaction.show(fragmentStack.peek()).commit();
        } catch (Exception e) {
        }

    }

    /**
     * 获取某个 Fragment 在 Stack 中出现次数
     */
    public int countInStack(Stack<BaseContentFragment> stack, BaseContentFragment topFragment) {
        // Matches by getCurrentTag rather than by identity, so separate instances that share a tag
        // are counted together; tags [home, album, album] give 2 for an album fragment.
        int i = 0;
        for (Enumeration e = stack.elements(); e.hasMoreElements(); ) {
            BaseContentFragment f = (BaseContentFragment) e.nextElement();
            if (f.getCurrentTag().equals(topFragment.getCurrentTag())) {
                i++;
            }
        }

        return i;

    }

    /**
     * 返回栈顶Fragment 或者null
     */
    public BaseContentFragment getTopFragment() {

        // Returns null when getBaseMenu() is null or the stack is empty, so the callers'
        // instanceof checks simply come out false.
        return getBaseMenu() != null ? (fragmentStack.size() > 0 ? fragmentStack.peek() : null) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, so the onEvent handlers also fire while it
        // is hidden.
        EventBus.getDefault().register(this);

        // The stack is created here, before onCreateView calls replaceFragment, which needs it.
        fragmentStack = new Stack<BaseContentFragment>();

        pageName = getPageName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container, container, false);
        ButterKnife.bind(this, view);
        // The root's type sets the starting toolbar: a SingleAlbumFragment root hides the whole
        // toolbar, and a TopicSelectFragment root hides only the title and arrow.
        if (getRootFragment() instanceof SingleAlbumFragment) {
            mTopToolBarLayout.setVisibility(View.GONE);
        }
        if (getRootFragment() instanceof TopicSelectFragment) {
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
        }
        // The tab listeners are attached after ButterKnife.bind, because tv_hot and tv_find are
        // null until then.
        tv_hot.setOnClickListener(new SwitchToFirstTabListener(this));
        tv_find.setOnClickListener(new SwitchToSecondTabListener(this));
        // The root is installed last, so the toolbar views are already bound when it becomes the
        // only stack entry.
        replaceFragment(getRootFragment());
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(PositionHolder event) {
        // Position 0 highlights tv_hot and dims tv_find, 1 does the reverse, and any other
        // position leaves both as they were.
        if (event.getPosition() == 0) {
            tv_hot.setTextColor(Color.BLACK);
            tv_hot.setBackgroundResource(R.drawable.bg_tab_topic_selected);
            tv_find.setTextColor(Color.WHITE);
            tv_find.setBackgroundResource(R.drawable.bg_tab_hot_normal);
        } else if (event.getPosition() == 1) {
            tv_find.setTextColor(Color.BLACK);
            tv_find.setBackgroundResource(R.drawable.bg_tab_hot_selected);
            tv_hot.setTextColor(Color.WHITE);
            tv_hot.setBackgroundResource(R.drawable.bg_tab_topic_normal);
        }
    }

    public void onEvent(NamedFlag question) {
        // When a social dialog is on top, the title, arrow and back button are hidden whatever the
        // event carries. Otherwise the toolbar is first restyled for the top fragment, and then
        // the event's name and enabled flag override that.
        if (!(getTopFragment() instanceof ItemSocialDialogFragment
                || getTopFragment() instanceof AlbumSocialDialogFragment)) {
            updateToolbar();
            updateGoBack();
            // A non-empty name shows the title view with that name and no arrow.
            if (!TextUtils.isEmpty(question.getName())) {
                mHeadTitleTextView.setVisibility(View.VISIBLE);
                arrow_down.setVisibility(View.GONE);
                mHeadTitleTextView.setText(question.getName());
            }
            // getEnabled sets only the back button's visibility; the image chosen by updateGoBack
            // stays.
            goBack.setVisibility(question.getEnabled() ? View.VISIBLE : View.GONE);
        } else {
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
            goBack.setVisibility(View.GONE);
        }
    }


    public void onEvent(AccountHolder accountHolder) {
        // Every registered instance receives the event, but only a visible one pushes the profile.
        if (isVisible()) {
            // A logged-in user's own account opens SelfProfileFragment; any other account, or any
            // account while logged out, opens UserProfileFragment.
            if (AccountManager.isLoggedIn()
                    && accountHolder.getAccount().getId().equals(AccountManager.getAccount().getId())) {
                pushFragment(SelfProfileFragment.newInstance(false));
            } else {
                pushFragment(UserProfileFragment.newInstance(accountHolder.getAccount()));
            }
        }
    }

    public void onEvent(FragmentHolder fragmentHolder) {
        if (isVisible()) {
            BaseContentFragment fragment = fragmentHolder.getFragment();
            // A holder that carries a null fragment is ignored.
            if (fragment != null) {
                pushFragment(fragment);
            }
        }
    }

    //为 ColumnSelect 页面的 HEAD TITLE 赋值
    public void onEvent(TitleHolder titileHolder) {
        // headTitle is saved even when it is not displayed, so updateToolbar can apply it when a
        // ColumnSelectFragment later reaches the top.
        headTitle = titileHolder.getTitle();
        if (mHeadTitleTextView.isShown() && (getTopFragment() instanceof ColumnSelectFragment)) {
            mHeadTitleTextView.setText(headTitle);
        }
    }

    // 控制工具栏的显示
    public void onEvent(ToggleState toggleState) {
        // A true getVisible() hides the toolbar, and false shows it; the topic tabs show only when
        // TopicSelectFragment is on top and getSelected() is true.
        mTopToolBarLayout.setVisibility(toggleState.getVisible() ? View.GONE : View.VISIBLE);
        if (getTopFragment() instanceof TopicSelectFragment) {
            tabTopicSelect.setVisibility(toggleState.getSelected() ? View.VISIBLE : View.GONE);
        }else{
            tabTopicSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The toolbar is restyled on both hide and show; updateFullscreen runs only when the
        // fragment becomes visible.
        updateToolbar();
        if (!hidden) {
            updateFullscreen();
        }
    }

    /**
     * Restyles the shared toolbar for the top fragment's type. Home, column-select and
     * topic-select pages show the logo, toolbar and search button, and only topic-select also
     * shows its tabs. Types not matched here leave the toolbar as it was.
     */
    private void updateToolbar() {
        Log.w("getStackTopFragment", "getStackTopFragment  " + getTopFragment());
        if (getTopFragment() instanceof HomeFeedFragment) {
            if (!iv_menu_logo.isShown()) {
                iv_menu_logo.setVisibility(View.VISIBLE);
                fl_back_layout.setVisibility(View.GONE);
            }
            if (!mTopToolBarLayout.isShown()) {
                mTopToolBarLayout.setVisibility(View.VISIBLE);
            }
            if (tabTopicSelect.isShown()) {
                tabTopicSelect.setVisibility(View.GONE);
            }
            mTopToolBarLayout.setBackgroundResource(R.color.top_toolbar_bg);
            search_btn.setVisibility(View.VISIBLE);
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
        } else if (getTopFragment() instanceof ColumnSelectFragment) {
            if (!iv_menu_logo.isShown()) {
                iv_menu_logo.setVisibility(View.VISIBLE);
                fl_back_layout.setVisibility(View.GONE);
            }
            if (!mTopToolBarLayout.isShown()) {
                mTopToolBarLayout.setVisibility(View.VISIBLE);
            }
            if (tabTopicSelect.isShown()) {
                tabTopicSelect.setVisibility(View.GONE);
            }
            mTopToolBarLayout.setBackgroundResource(R.color.top_toolbar_bg);
            search_btn.setVisibility(View.VISIBLE);
            mHeadTitleTextView.setText(headTitle);
            mHeadTitleTextView.setVisibility(View.VISIBLE);
            arrow_down.setVisibility(View.VISIBLE);
        } else if (getTopFragment() instanceof TopicSelectFragment) {
            //显示发现页面的TAB标签
            if (!iv_menu_logo.isShown()) {
                iv_menu_logo.setVisibility(View.VISIBLE);
                fl_back_layout.setVisibility(View.GONE);
            }
            if (!mTopToolBarLayout.isShown()) {
                mTopToolBarLayout.setVisibility(View.VISIBLE);
            }
            if (!tabTopicSelect.isShown()) {
                tabTopicSelect.setVisibility(View.VISIBLE);
            }
            mTopToolBarLayout.setBackgroundResource(R.color.top_toolbar_bg);
            search_btn.setVisibility(View.VISIBLE);
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
        } else if (getTopFragment() instanceof SelfProfileFragment) {
            //SELF PROFILE PAGE
            mTopToolBarLayout.setBackground(null);
            // The logo is swapped for the back area only if the logo is currently shown.
            if (iv_menu_logo.isShown()) {
                iv_menu_logo.setVisibility(View.GONE);
                fl_back_layout.setVisibility(View.VISIBLE);
            }
            search_btn.setVisibility(View.GONE);
            mHeadTitleTextView.setText("");
            mHeadTitleTextView.setVisibility(View.GONE);
            arrow_down.setVisibility(View.GONE);
        } else if (getTopFragment() instanceof UserCollectionFragment ||
                getTopFragment() instanceof LoginAndRegistFragment) {
            // Collection and login pages only hide the toolbar; the other views keep what the
            // previous page set.
            if (mTopToolBarLayout.isShown()) {
                mTopToolBarLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateGoBack() {
        // Album pages show the round back background and hide the toolbar, profile pages use the
        // profile back image with no background, and every other page uses the default image with
        // no background.
        if (getTopFragment() instanceof SingleAlbumFragment || getTopFragment() instanceof AlbumFeedFragment ||
                getTopFragment() instanceof CollectAlbumFragment) {
            gobackBg.setVisibility(View.VISIBLE);
            goBack.setImageResource(R.drawable.libs_goback_selector);
            //专辑页面不显示工具栏
            if (mTopToolBarLayout.isShown()) {
                mTopToolBarLayout.setVisibility(View.GONE);
            }
        } else if (getTopFragment() instanceof UserProfileFragment
                || getTopFragment() instanceof SelfProfileFragment) {
            //如果是个人页面
            gobackBg.setVisibility(View.GONE);
            goBack.setImageResource(R.drawable.profile_goback_selector);
        } else {
            gobackBg.setVisibility(View.GONE);
            goBack.setImageResource(R.drawable.libs_goback_selector);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Start and end are paired through pageName, which was set in onCreate.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

}
