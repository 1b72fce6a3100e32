/*
 * Hosts the main screen: four tabs in a TabLayout whose selection swaps the root fragment in the
 * container. It also routes back presses, activity results, notification intents and EventBus
 * events. Every tab change goes through handleTabChange, which honours the one-shot skipTabRefresh
 * flag, and then through a show*Tab method, which passes and resets skipFragmentReplace. Event
 * handlers set these flags before calling select(), so the selection callback sees them. The
 * launch intent chooses between the splash menu and the home entry; later intents open messages,
 * an album or a topic.
 */
package com.galdevel.app.view.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdevel.app.FeatureFlags;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.event.ActionEvent;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.utils.event.HideTabBarEvent;
import com.galdevel.app.utils.event.KeyHolder;
import com.galdevel.app.utils.event.RefreshUserDataEvent;
import com.galdevel.app.utils.event.ShowMineTabEvent;
import com.galdevel.app.utils.event.StatusHolder;
import com.galdevel.app.utils.event.TabSwitchEvent;
import com.galdevel.app.utils.event.TopicCommentBackEvent;
import com.galdevel.app.view.fragments.Album.AlbumMenuFragment;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.Home.HomeFeedFragment;
import com.galdevel.app.view.fragments.Message.MessageListFragment;
import com.galdevel.app.view.fragments.Profile.UserProfileMenuFragment;
import com.galdevel.app.view.fragments.Splash.SplashFragment;
import com.galdevel.app.view.fragments.Splash.SplashMenuFragment;
import com.galdevel.app.view.fragments.Topic.TopicCommentCreatFragment;
import com.galdevel.app.view.fragments.Topic.TopicMenuFragment;
import com.galdevel.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.sso.UMSsoHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MainActivity extends BaseFragmentActivity {
    // Tab bar
    private long lastBackPressTime = 0;
    private TabLayout tabLayout;
    /**
     * One-shot flag read by handleTabChange: while it is true, a selection changes the tab without
     * showing its fragment. Every handleTabChange call clears it.
     */
    private boolean skipTabRefresh = false;
    /**
     * Passed as showFragment's second argument by each show*Tab method and reset to false right
     * after, so it affects only the next tab fragment shown.
     */
    private boolean skipFragmentReplace = false;
    private int unreadCount = 0;

    /**
     * Indicator views of the tabs in creation order, so index i holds tab i's indicator; only tab
     * 0's starts visible.
     */
    ArrayList<View> tabViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PushAgent.getInstance(this).onAppStart();
        EventBus.getDefault().register(this);
        FeatureFlags.offlineCacheEnabled = true;
        // Set before initTabs and initAppState run, since both can reach showFragment.
        containerId = R.id.container;
        setContentView(R.layout.activity_main);

        initTabs();
        initAppState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so just after onCreate the notification count is requested twice:
        // once from initAppState and once here.
        refreshUserData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 91 to 93 are passed to EventBus subscribers as an ActionEvent carrying the
        // raw result. Any other code goes to the share SSO handler registered for it, if there is
        // one.
        if (requestCode == 91 || requestCode == 92 || requestCode == 93) {
            EventBus.getDefault().post(new ActionEvent(requestCode, resultCode, data));
        } else {
            UMSsoHandler ssoHandler = ShareHelper.getSocialService().getConfig().getSsoHandler(requestCode);

            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            int stackedCount = currentFragment.getStackSize();

            // Pops inside the current fragment only when it holds more than one page, it is not
            // the splash menu, and the top page is neither the home feed nor a splash page. For
            // example, a stack of 2 under the album menu pops, while a stack of 1 falls through.
            if (stackedCount > 0 && stackedCount != 1
                    && !(currentFragment instanceof SplashMenuFragment)
                    && !(currentFragment.getTopFragment() instanceof HomeFeedFragment)
                    && !(currentFragment.getTopFragment() instanceof SplashFragment)) {
                // A comment being written is not popped directly; a TopicCommentBackEvent is
                // posted instead.
                if(currentFragment.getTopFragment() instanceof TopicCommentCreatFragment) {
                    EventBus.getDefault().post(new TopicCommentBackEvent());
                } else {
                    currentFragment.onBackPressed();
                }
            } else if (!(currentFragment instanceof SplashMenuFragment) &&
                    (currentFragment instanceof HomeEntryFragment ||
                            currentFragment instanceof AlbumMenuFragment ||
                            currentFragment instanceof TopicMenuFragment ||
                            currentFragment instanceof UserProfileMenuFragment)) {
                // At a tab root, this sets the flag that handleIntent reads to show the splash
                // menu on the next launch. Exiting needs a second press within 2000 ms: presses at
                // 0 and 1500 ms exit, while a press at 2500 ms only shows the toast again and
                // restarts the window. lastBackPressTime starts at 0, so the first press shows the
                // toast.
                GaldevelApplication.getPreferences().put("start_splash_ad", true);
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    super.onBackPressed();
                }
            } else {
                // Default behavior
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.getTabAt(0).select(); // selected first tab
                // Called directly as well as through select(), because selecting an already
                // selected tab only reaches onTabReselected, which shows nothing.
                handleTabChange(tabLayout.getTabAt(0));
            }
        } else {
            // With no fragment shown, back simply closes the activity.
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so that events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initAppState() {
        // Device token registration follows the stored login state on every create.
        if (AccountManager.isLoggedIn()) {
            AccountManager.registerDeviceToken();
        } else {
            AccountManager.unregisterDeviceToken();
        }

        refreshUserData();
        // false marks the launch path, which picks the first fragment; onNewIntent passes true.
        handleIntent(getIntent(), false);
    }

    private void initTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Added first, so that adding tab 0 selects it here too. Its reselect path posts the
        // IndexHolder of a fast double tap.
        tabLayout.addOnTabSelectedListener(new MainTabSelectListener(this));
        TabLayout.Tab tab;
        // Positions 0 to 3 match the titles in createTabView and the cases in showTabFragment.
        for (int i = 0; i < 4; i++) {
            tab = tabLayout.newTab();
            tab.setCustomView(createTabView(i));
            tabLayout.addTab(tab);
        }

        // Select first tab
        tabLayout.getTabAt(0).select();
        // From here on, selections go through handleTabChange, and reselecting the current tab
        // does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabChange(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ignoreTab(tab);
            }
        });
    }

    private View createTabView(int index) {
        // index must be 0 to 3; a larger value throws ArrayIndexOutOfBoundsException.
        String[] titles = {"首页", "专辑", "话题", "我的"};
        View view = LayoutInflater.from(this).inflate(R.layout.module_tab_title, null);
        ((TextView) view.findViewById(R.id.title)).setText(titles[index]);

        View indicator = view.findViewById(R.id.indicator);
        indicator.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        tabViews.add(indicator);

        return view;
    }

    private void handleTabChange(TabLayout.Tab tab) {
        // The flag suppresses the fragment change for this call only and is cleared whichever
        // branch ran.
        if (!skipTabRefresh) {
            showTabFragment(tab);
        }

        skipTabRefresh = false;
    }

    /**
     * Shows the selected tab's title in bold. restoreTabBottomTextLayout sets it back.
     */
    void setTabBottomTextLayout(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTypeface(null, Typeface.BOLD);
    }

    void restoreTabBottomTextLayout(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTypeface(null, Typeface.NORMAL);
    }

    private void ignoreTab(TabLayout.Tab tab) {
    }

    /**
     * Stores the count, then shows the mine tab's fragment again only if that tab is already
     * selected; otherwise no tab or fragment changes.
     */
    public void showUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;

        // Always acts on tab 3, the mine tab.
        selectTab(3);
    }

    public void refreshUserData() {
        // Only a logged-in user triggers a request, and MainNotificationCountCallback receives the
        // result. Any exception from the check or the call is swallowed, so a failure leaves the
        // screen unchanged.
        try {
            if (AccountManager.isLoggedIn()) {
                ApiClient.getInstance().getNotifications(new MainNotificationCountCallback(this));
            }
        } catch (Exception e) {

        }
    }

    public void selectMineTab() {
        unreadCount = 0;
        selectTab(3);
    }

    /**
     * Never switches tabs: it only shows the fragment again when the tab at position is already
     * selected.
     */
    private void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab.isSelected()) {
            handleTabChange(tab);
        } else {
            ignoreTab(tab);
        }
    }

    private void showTabFragment(TabLayout.Tab tab) {
        // Positions outside 0 to 3 fall through the switch and show nothing.
        switch (tab.getPosition()) {
            case 0:
                showHomeTab();
                break;

            case 1:
                showAlbumTab();
                break;

            case 2:
                showTopicTab();
                break;

            case 3:
                showProfileTab();
                break;
        }
    }

    private void showHomeTab() {
        MobclickAgent.onEvent(MainActivity.this, "Tab_Bar_Home_Clicked");

        // false on tab clicks; the launch path in handleIntent passes true.
        HomeEntryFragment homeEntryFragment = HomeEntryFragment.newInstance(false);
        // The flag is used by this single call and reset below, whatever its value was.
        showFragment(homeEntryFragment, skipFragmentReplace);

        skipFragmentReplace = false;
    }

    private void showAlbumTab() {
        AlbumMenuFragment albumMenuFragment = AlbumMenuFragment.newInstance();
        showFragment(albumMenuFragment, skipFragmentReplace);

        skipFragmentReplace = false;
    }

    private void showTopicTab() {
        MobclickAgent.onEvent(MainActivity.this, "Tab_Bar_Topics_Clicked");
        TopicMenuFragment topicContainerFragment = TopicMenuFragment.newInstance();
        showFragment(topicContainerFragment, skipFragmentReplace);

        skipFragmentReplace = false;
    }

    private void showProfileTab() {
        MobclickAgent.onEvent(MainActivity.this, "Tab_Bar_Mine_Clicked");
        UserProfileMenuFragment userProfileFragment = UserProfileMenuFragment.newInstance();
        showFragment(userProfileFragment, skipFragmentReplace);

        skipFragmentReplace = false;
    }

    @SuppressWarnings("unused")
    public void onEvent(ShowMineTabEvent event) {
        selectMineTab();
    }

    @SuppressWarnings("unused")
    public void onEvent(HideTabBarEvent event) {
        // Only the bar is hidden; the fragment shown stays as it is.
        if (tabLayout.getVisibility() == View.VISIBLE) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(RefreshUserDataEvent event) {
        refreshUserData();
    }

    @SuppressWarnings("unused")
    public void onEvent(TabSwitchEvent event) {
        // Flags are set before select(), so the onTabSelected it fires sees them. If the tab is
        // already selected, no handler runs, so skipTabRefresh is cleared after select().
        skipTabRefresh = event.shouldSkipTabRefresh();
        skipFragmentReplace = event.shouldSkipFragmentReplace();
        tabLayout.getTabAt(event.getTabIndex()).select();
        skipTabRefresh = false;

        // A tab switch also brings back a bar that HideTabBarEvent had hidden.
        if (tabLayout.getVisibility() != View.VISIBLE) {
            tabLayout.setVisibility(View.VISIBLE);
        }


    }

    @SuppressWarnings("unused")
    public void onEvent(StatusHolder event) {
        if (tabLayout.getVisibility() != View.VISIBLE) {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // When getReady() is true, the tab is switched without select() showing its fragment.
        // shownBySelect has to be computed before select(), because afterwards the tab is always
        // selected. For example, ready false on an unselected tab 2 gives true, so select() shows
        // it and the fallback below is skipped.
        skipTabRefresh = event.getReady();
        boolean shownBySelect = !skipTabRefresh && !tabLayout.getTabAt(event.getCode()).isSelected();
        tabLayout.getTabAt(event.getCode()).select();
        skipTabRefresh = false;

        // Tabs 1 and 2 are shown here when select() did not show them, since select() on an
        // already-selected tab shows nothing.
        if (!shownBySelect && event.getCode() == 1) {
            showAlbumTab();
        } else if (!shownBySelect && event.getCode() == 2) {
            showTopicTab();
        }
    }

    /**
     * Only restores the tab bar; nothing in the event is read.
     */
    @SuppressWarnings("unused")
    public void onEvent(KeyHolder event) {
        if (tabLayout.getVisibility() != View.VISIBLE) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, true);
    }

    private void handleIntent(Intent intent, boolean newIntent) {
        if (newIntent) {
            // Missing extras default to 0 for both ids and to true for isReplay, so an intent
            // without isReplay opens the message list.
            if (intent != null) {
                int myAlbumId = intent.getIntExtra("albumId", 0);
                int topicId = intent.getIntExtra("topicId", 0);
                String notificaionID = intent.getStringExtra("NOTIFICATION");
                boolean isMessageCenter = intent.getBooleanExtra("isReplay", true);
                String messageTYPE = intent.getStringExtra("TYPE");
                Log.e("dealWithNotify", isMessageCenter + "****" + myAlbumId + "***" + topicId + "****" + messageTYPE);
                if (isMessageCenter) {
                    Log.e("dealWithNotify", notificaionID + "****" + myAlbumId + "***" + topicId + "****" + messageTYPE);
                    MessageListFragment listFragment = MessageListFragment.newInstance();
                    // The message list is not shown here; it is posted as a FragmentHolder for an
                    // EventBus subscriber to display.
                    EventBus.getDefault().post(new FragmentHolder(listFragment));
                    Log.e("dealWithNotify", notificaionID + "****" + myAlbumId + "***" + topicId + "****" + messageTYPE);
                } else {
                    // An album opens only with a nonzero albumId and TYPE "ALBUM", and a topic
                    // only with a nonzero topicId and TYPE "TOPIC". Any other combination does
                    // nothing.
                    if(myAlbumId !=0 && messageTYPE.equals("ALBUM")){
                        // The album is fetched first, and MainCollectAlbumCallback receives the
                        // result.
                        ApiClient.getInstance().fetchAlbum(myAlbumId, new MainCollectAlbumCallback(this));
                    }else if(topicId !=0 &&messageTYPE.equals("TOPIC")){
                        openTopic(topicId);
                    }
                }
            }
        } else {
            try {
                // The splash menu needs both a login and the flag set by the back-to-exit path. If
                // reading the flag throws, the home entry is shown.
                if(AccountManager.isLoggedIn() && GaldevelApplication.getPreferences().getBoolean("start_splash_ad")){
                    showFragment(SplashMenuFragment.newInstance(),false);
                } else {
                    // Preselect home tab
                    showFragment(HomeEntryFragment.newInstance(true), false);
                }
            } catch (net.grandcentrix.tray.accessor.ItemNotFoundException e) {
                e.printStackTrace();
                showFragment(HomeEntryFragment.newInstance(true), false);
            }
        }
    }

    private void openTopic(int topicId) {
        // Topic details are fetched asynchronously. MainTopicDetailsCallback gets this activity
        // and the id so it can act on the response.
        ApiClient.getInstance().fetchTopicDetails(
                topicId,
                new MainTopicDetailsCallback(MainActivity.this, topicId)
        );
    }
}
