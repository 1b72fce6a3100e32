/*
 * Shows the signed-in user's profile page, with avatar, nickname, biography and badges for unread
 * messages, collected albums, collected items and published topics, or a login prompt when nobody
 * is signed in. onCreate copies account fields into the fragment and registers it on the EventBus.
 * onCreateView binds the widgets and calls refreshProfile, which starts server requests through
 * callback objects built with this fragment and then applies updateLoginState. The onEvent
 * handlers refresh parts of the page when counts, user info, sign-in or logout change, and the
 * click handlers open child pages, passing already loaded lists as Gson JSON when a cached flag is
 * set. Avatar changes come in through handleActivityResult, which chains capture or pick, then
 * crop, then refreshAvatar.
 */
package com.galdevel.app.view.fragments.Profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.utils.customview.TiXingView;
import com.galdevel.app.utils.event.SigninEvent;
import com.galdevel.app.utils.event.AlbumHolder;
import com.galdevel.app.utils.event.CountHolder;
import com.galdevel.app.utils.event.HeightHolder;
import com.galdevel.app.utils.event.ItemHolder;
import com.galdevel.app.utils.event.LogoutEvent;
import com.galdevel.app.utils.event.UnreadMessageEvent;
import com.galdevel.app.utils.event.UserInfoEvent;
import com.galdevel.app.utils.event.WidthHolder;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Album.UserCollectionFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.galdevel.app.view.fragments.Message.MessageListFragment;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.app.view.fragments.Setting.AccountSecurityFragment;
import com.galdevel.app.view.fragments.Setting.PreferenceSettingFragment;
import com.galdevel.app.view.fragments.Topic.UserTopicFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelfProfileFragment extends PageFragment {

    @Bind(R.id.item_collection_sum)
    TextView mCollectItemNumber;
    @Bind(R.id.album_collection_sum)
    TextView mCollectAlbumNumber;
    @Bind(R.id.profile_message_number)
    TextView mMessageNumber;
    @Bind(R.id.self_profile_avatar)
    SimpleDraweeView mAuthorAvatar;
    @Bind(R.id.self_profile_default_avatar)
    ImageView mDefaultUserAvatar;
    @Bind(R.id.self_profile_nick_name)
    TextView mAuthorNickName;
    @Bind(R.id.self_profile_self_struction)
    TextView mAuthorIntroduction;
    @Bind(R.id.profile_publish_topic_sum)
    TextView mPublish_topic_number;
    @Bind(R.id.self_profile_login_layout)
    LinearLayout mSelfPrifileLoginLayout;
    @Bind(R.id.self_profile_main_layout)
    RelativeLayout mSelfProfileLayout;
    @Bind(R.id.self_profile_bg_view)
    TiXingView  column_bg_view;

    /**
     * loadAccount copies these from AccountManager. updateLoginState and the requests read these
     * copies rather than the manager, so they keep their last values when the user is logged out
     * or the account is null.
     */
    private Account account;
    private int userId;
    private String biography;
    private String avatarUrl;
    private String nickname;

    /**
     * Defaults to true and is overwritten in onCreate from the is_main argument. It drives
     * getPageMode and shouldReportVisibility.
     */
    private boolean isMainPage = true;

    /**
     * onCreate creates the four lists. When a cached flag is true, the matching click handler
     * passes its list on as JSON instead of letting the next page load it. loadUnreadMessageCount
     * clears messagesCached before each request.
     */
    List<Album> albums;
    List<Item> items;
    private List<TopicDetails> topicDetails;
    List<Notification> notifications;
    boolean messagesCached = false;
    boolean albumsCached = false;
    boolean itemsCached = false;
    private boolean topicsCached = false;

    /**
     * The tag and the is_main argument are set before the fragment is attached. onCreate reads
     * is_main back, so a fragment built any other way keeps isMainPage true.
     */
    public static SelfProfileFragment newInstance(boolean isMain) {

        SelfProfileFragment fragment = new SelfProfileFragment();
        fragment.setCurrentTag("PAGE_SELF_PROFILE");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_main", isMain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPageMode() {
        // Returns 1 in main-page mode and 0 as a child page.
        return isMainPage ? 1 : 0;
    }

    @Override
    public boolean shouldReportVisibility() {
        return !isMainPage;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.fl_avatar)
    public void clickAuthorAvatar(View v) {
        if (AccountManager.isLoggedIn()) {
            Account ac = AccountManager.getAccount();
            // The avatar dialog opens only when someone is logged in and the manager's current
            // account id equals the id of account, the copy taken by loadAccount. In every other
            // case the tap does nothing.
            if (ac != null && account.getId().equals(ac.getId())) {
                GCDialog dialog = new GCDialog(getActivity(), R.layout.avatar_dialog_layout, new AvatarDialogListener(this));
                dialog.show();
            }
        }
    }

    @OnClick(R.id.profile_collection_album)
    public void clickProfileCollectAlbum(View v) {
        // A fast second tap is ignored. A logged-out user gets the login page. A logged-in user
        // gets the album collection list, given the albums as JSON when albumsCached is set and
        // only userId otherwise.
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            } else {
                if (albumsCached) {
                    String str_albumList = new Gson().toJson(albums);
                    addToParentMenu(UserCollectionFragment.newInstance(true, true, userId, str_albumList));
                } else {
                    addToParentMenu(UserCollectionFragment.newInstance(true, true, userId));
                }
            }
        }
    }

    @OnClick(R.id.profile_collection_item)
    public void clickProfileCollectItem(View v) {
        // Same flow as clickProfileCollectAlbum, with false as the first argument and the item
        // list and itemsCached in place of the album ones.
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            } else {
                if (itemsCached) {
                    String str_itemList = new Gson().toJson(items);
                    addToParentMenu(UserCollectionFragment.newInstance(false, true, userId, str_itemList));
                } else {
                    addToParentMenu(UserCollectionFragment.newInstance(false, true, userId));
                }
            }
        }
    }

    @OnClick(R.id.profile_message_item)
    public void clickProfileDetails(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            } else {
                // There is no cached data to hand over here, so the security page always opens
                // with just true.
                addToParentMenu(AccountSecurityFragment.newInstance(true));
            }
        }
    }

    @OnClick(R.id.self_profile_login_layout)
    public void clickProfileLogin(View v) {
        // promptLogin does the double-tap and login checks, so a tap while logged in does nothing.
        promptLogin();
    }


    @OnClick(R.id.profile_message_push)
    public void clickProfileMessage(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            } else {
                // The analytics event is recorded only for logged-in taps that passed the
                // double-tap check.
                MobclickAgent.onEvent(getActivity(), "Menu - Message Button Clicked");

                if (messagesCached) {
                    String str_notifications = new Gson().toJson(notifications);
                    addToParentMenu(MessageListFragment.newInstanceWithData(str_notifications));
                } else {
                    addToParentMenu(MessageListFragment.newInstance());
                }
            }
        }
    }


    @OnClick(R.id.profile_publish_topic)
    public void clickProfilePublishTopic(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            } else {
                // When topicsCached is set, the loaded topic list is passed as JSON together with
                // userId. Otherwise only userId is passed, so the topic page fetches the list
                // itself.
                if (topicsCached) {
                    String str_topicSimples = new Gson().toJson(topicDetails);
                    addToParentMenu(UserTopicFragment.newInstanceWithData(true, userId, str_topicSimples));
                } else {
                    addToParentMenu(UserTopicFragment.newInstanceWithId(true, userId));
                }
            }
        }
    }

    @OnClick(R.id.profile_setting_push)
    public void clickProfileSetting(View v) {
        // Settings open whether or not anyone is logged in, unlike the other menu entries.
        if (!ClickUtil.isFastDoubleClick()) {
            MobclickAgent.onEvent(getActivity(), "Menu - Setting Button Clicked");
            addToParentMenu(PreferenceSettingFragment.newInstance());
        }
    }

    @OnClick(R.id.self_profile_default_avatar)
    public void clickUserDefaultAvatar(View v) {
        promptLogin();
    }

    private void updateMineTab(int count) {
        // Does nothing when the fragment is detached and getActivity returns null. The cast
        // assumes the host is MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            if (count > 0) {
                mainActivity.showUnreadCount(count);
            } else {
                mainActivity.selectMineTab();
            }
        }
    }

    void showMessageCount(final int count) {

        // A positive count is handed to showUnreadCount as is, while zero or below selects the mine
        // tab.
        updateMineTab(count);
        // Worked example: 7 shows "7", 99 shows "99", and 100 or 250 show "99+", so the badge text
        // never exceeds three characters.
        if (count > 0) {
            if (!mMessageNumber.isShown())
                mMessageNumber.setVisibility(View.VISIBLE);
            if (count < 100)
                mMessageNumber.setText(count + "");
            else
                mMessageNumber.setText(99 + "+");
        } else {
            mMessageNumber.setVisibility(View.GONE);
        }
    }


    private void showCollectedAlbumCount(final int count) {

        // Any nonzero count, negative values included, is shown as its decimal text, and exactly 0
        // hides the badge.
        if (count != 0) {
            mCollectAlbumNumber.setVisibility(View.VISIBLE);
            mCollectAlbumNumber.setText(String.valueOf(count));
        } else {
            mCollectAlbumNumber.setVisibility(View.GONE);
        }
    }

    private void showCollectedItemCount(final int count) {

        if (count != 0) {
            mCollectItemNumber.setVisibility(View.VISIBLE);
            mCollectItemNumber.setText(String.valueOf(count));
        } else {
            mCollectItemNumber.setVisibility(View.GONE);
        }
    }

    private void refreshProfile() {

        // Requests start only when the device is online and a user is logged in. updateLoginState
        // runs either way, so an offline or logged-out user still sees the right layout. The four
        // requests run independently and report back through their callback objects.
        if (NetworkUtils.isNetworkAvailable(this.getActivity()) && AccountManager.isLoggedIn()) {
            loadUnreadMessageCount();
            loadCollectAlbumCount();
            loadCollectItemCount();
            loadPublishedTopics();
        }
        updateLoginState();
    }

    private void updateLoginState() {
        // When logged in, the profile layout replaces the login prompt and is filled from the
        // fields loadAccount copied, so loadAccount must run first for fresh values. The biography
        // row hides when the text is null or empty. The remote avatar is used only when avatarUrl
        // is non-empty, and the default image is shown otherwise.
        if (AccountManager.isLoggedIn()) {
            mSelfPrifileLoginLayout.setVisibility(View.GONE);
            mSelfProfileLayout.setVisibility(View.VISIBLE);
            mAuthorIntroduction.setVisibility(TextUtils.isEmpty(biography) ? View.GONE : View.VISIBLE);
            mAuthorIntroduction.setText(biography);

            if (!TextUtils.isEmpty(avatarUrl)) {
                mDefaultUserAvatar.setVisibility(View.GONE);
                mAuthorAvatar.setVisibility(View.VISIBLE);
                mAuthorAvatar.setImageURI(Uri.parse(avatarUrl));
            } else {
                mDefaultUserAvatar.setVisibility(View.VISIBLE);
                mAuthorAvatar.setVisibility(View.GONE);
            }

            mAuthorNickName.setText(nickname);
        } else {
            mSelfPrifileLoginLayout.setVisibility(View.VISIBLE);
            mSelfProfileLayout.setVisibility(View.GONE);
            mDefaultUserAvatar.setVisibility(View.VISIBLE);
            mAuthorAvatar.setVisibility(View.GONE);
        }
    }

    private void loadAccount() {

        if (AccountManager.isLoggedIn()) {
            // If either the login check or the null check fails, the copied fields keep their
            // earlier values.
            account = AccountManager.getAccount();

            if (account != null) {
                userId = account.getId();
                biography = account.getBiography();
                avatarUrl = account.getAvatar();
                nickname = account.getNickname();
            }
        }
    }

    private void loadUnreadMessageCount() {
        // Cleared first, so a tap on the messages entry while this request is pending opens the
        // list without the old notifications.
        messagesCached = false;

        try {
            if (AccountManager.isLoggedIn()) {
                Log.i("SelfProfileFragment", "loadUserUnReadMessage");
                ApiClient.getInstance().getNotifications(new NotificationsCallback(this));
            } else {
                mMessageNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    private void loadCollectAlbumCount() {

        if (AccountManager.isLoggedIn()) {
            // The request uses the userId copied by loadAccount and delivers its result to
            // AlbumsCallback built with this fragment.
            ApiClient.getInstance().getCollectedAlbums(userId, new AlbumsCallback(this));
        } else {
            mCollectAlbumNumber.setVisibility(View.GONE);
        }
    }

    private void loadCollectItemCount() {

        if (AccountManager.isLoggedIn()) {
            ApiClient.getInstance().getCollectedItems(userId, new ItemsCallback(this));
        } else {
            mCollectItemNumber.setVisibility(View.GONE);

        }
    }

    private void reloadAccountAndRefresh() {
        // The account is re-read before refreshing because updateLoginState shows the copied
        // fields and the requests use userId.
        loadAccount();
        refreshProfile();
    }

    private void resetCounters() {
        // refreshProfile runs first, so for a logged-out user it only switches to the login
        // layout. The four badges are then hidden explicitly.
        refreshProfile();
        mCollectAlbumNumber.setVisibility(View.GONE);
        mCollectItemNumber.setVisibility(View.GONE);
        mPublish_topic_number.setVisibility(View.GONE);
        mMessageNumber.setVisibility(View.GONE);
    }

    private void promptLogin() {
        // Opens the login page only for a logged-out user whose tap is not a fast repeat.
        if (!ClickUtil.isFastDoubleClick()) {
            if (!AccountManager.isLoggedIn()) {
                addToParentMenu(LoginAndRegistFragment.newInstanceFromHome(false, false));
            }
        }
    }

    public void loadPublishedTopics() {
        // Unlike the other loaders, this one does not check the login state itself. In this class
        // it is called only from refreshProfile after that check. The values 0 and 15 are passed
        // to the request as given, along with userId.
        ApiClient.getInstance().getPublishedTopics(userId, 0, 15, new TopicsCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Widgets are bound before refreshProfile because it writes to them. onCreate has already
        // run loadAccount, so the copied fields are ready.
        View view = inflater.inflate(R.layout.fragment_profile_self, null);
        ButterKnife.bind(this, view);
        refreshProfile();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);

        // The lists exist before any event or callback can add to them; onEvent(ItemHolder), for
        // example, appends to items.
        albums = new ArrayList<>();
        items = new ArrayList<>();
        topicDetails = new ArrayList<>();
        notifications = new ArrayList<>();
        // Without arguments, isMainPage keeps its default of true.
        if (getArguments() != null) {
            isMainPage = getArguments().getBoolean("is_main");
        }
        loadAccount();
    }


    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 91 and 92 both lead to startCrop with an image Uri. Code 93 stores the cropped
        // file's path in imagePath and calls refreshAvatar, which shows and uploads it. Any other
        // request code is ignored.
        switch (requestCode) {

            case 91:
                // 照相
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    Uri imageUri = Uri.fromFile(new File(imagePath));
                    startCrop(imageUri);
                }
                break;

            case 92:
                // 读取相册
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    Log.e("profile", "2");
                    if (uri != null) {
                        startCrop(uri);
                    }
                }
                break;

            case 93:
                // 裁剪结果
                Log.e("profile", "4");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The cropped image's Uri is read from the MediaStore.EXTRA_OUTPUT extra and
                    // turned into a file path by getRealPath before refreshAvatar uses it.
                    Uri croppedImageUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    imagePath = getRealPath(croppedImageUri);
                    refreshAvatar();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus register call made in onCreate, before the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(CountHolder holder) {
        // The count is shown at once, and a nonzero count also triggers a fresh request. A count
        // of zero hides the badge without a request.
        showMessageCount(holder.getCount());
        if (holder.getCount() != 0) {
            loadUnreadMessageCount();
        }
    }

    public void onEvent(UserInfoEvent event) {
        String url = event.getAvatarUrl();
        String name = event.getNickname();
        String intro = event.getBiography();

        // An empty avatar URL or nickname leaves the current one on screen, while an empty
        // biography hides the introduction; a null one (an avatar change) leaves it.
        if (!TextUtils.isEmpty(url)) {
            mDefaultUserAvatar.setVisibility(View.GONE);
            mAuthorAvatar.setVisibility(View.VISIBLE);
            mAuthorAvatar.setImageURI(Uri.parse(url));
        }

        if (!TextUtils.isEmpty(name)) {

            mAuthorNickName.setText(name);
        }

        if (!TextUtils.isEmpty(intro)) {
            mAuthorIntroduction.setText(intro);
            mAuthorIntroduction.setVisibility(View.VISIBLE);
        } else if (intro != null) {
            mAuthorIntroduction.setVisibility(View.GONE);
        }
    }

    public void onEvent(LogoutEvent holder) {
        // Logout reuses resetCounters, which switches to the login layout and hides every badge.
        resetCounters();
    }

    public void onEvent(AlbumHolder holder) {
        // The album badge stays hidden until loadCollectAlbumCount's callback gets the new count.
        mCollectAlbumNumber.setVisibility(View.GONE);
        loadCollectAlbumCount();
    }

    public void onEvent(ItemHolder holder) {
        // Worked example: with three items already held, the event adds a fourth and the badge
        // shows 4 at once. loadCollectItemCount then asks the server for the real count.
        items.add(holder.getItem());
        mCollectItemNumber.setVisibility(View.VISIBLE);
        mCollectItemNumber.setText(String.valueOf(items.size()));
        loadCollectItemCount();
    }

    public void onEvent(SigninEvent holder) {
        // A sign-in re-reads the account and refreshes the whole page.
        reloadAccountAndRefresh();
    }

    public void onEvent(UnreadMessageEvent holder) {
        loadUnreadMessageCount();
    }

    public void onEvent(WidthHolder holder) {
        // The holder's width is used as the collected-album count and drives mCollectAlbumNumber
        // through showCollectedAlbumCount.
        showCollectedAlbumCount(holder.getWidth());
        // After the passed count is shown, the count is requested again from the server.
        loadCollectAlbumCount();
    }

    public void onEvent(HeightHolder holder) {
        // The holder's height is used as the collected-item count and drives mCollectItemNumber
        // through showCollectedItemCount.
        showCollectedItemCount(holder.getHeight());
        loadCollectItemCount();
    }

    public void refreshAvatar() {
        Log.e("profile", "5");
        if (!TextUtils.isEmpty(imagePath)) {
            mAuthorAvatar.setVisibility(View.VISIBLE);

            mAuthorAvatar.setImageURI(Uri.parse("file://" + imagePath));

            uploadAvatar(new File(imagePath));
        } else {
            mAuthorAvatar.setVisibility(View.GONE);
            mDefaultUserAvatar.setVisibility(View.VISIBLE);
        }

    }

}
