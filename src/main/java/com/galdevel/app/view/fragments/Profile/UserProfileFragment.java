/*
 * Profile page built from an Account. newInstance stores the Account as JSON in the fragment
 * arguments. onCreate parses it back into userId, avatar, biography and nickname and creates the
 * empty lists. onCreateView inflates the layout, binds the views with ButterKnife and calls
 * setupViews. setupViews starts the album, item and topic requests only for a nonzero userId,
 * attaches a three-column grid over favoriteItems, fills the header and starts the loading
 * animations. The fragment stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.galdevel.app.view.fragments.Profile;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.PhotoSelectAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.customview.TiXingView;
import com.galdevel.app.view.fragments.PageFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * User profile page, displaying information of others (rather of oneself)
 */
public class UserProfileFragment extends PageFragment {

    /**
     * Stays 0 when no arguments were set, and setupViews issues no requests while it is 0.
     */
    int userId;
    /**
     * Parsed from the "id" argument. The avatar, biography and nickname fields below are copied
     * from it once, in onCreate.
     */
    private Account account;
    private String avatarUrl;
    private String biography;
    private String nickname;
    /**
     * Created empty in onCreate. favoriteItems is the list handed to favoriteItemAdapter in
     * setupViews.
     */
    List<Album> albums;
    List<Item> items;
    List<Item> favoriteItems;
    List<TopicDetails> topics;
    PhotoSelectAdapter favoriteItemAdapter;

    @Bind(R.id.layout_header_tixingtab)
    TiXingView column_bg_view;

    @Bind(R.id.author_avatar)
    SimpleDraweeView authorAvatar;

    @Bind(R.id.user_center_user_default_avatar)
    ImageView defaultUserAvatar;

    @Bind(R.id.user_south_white_line)
    TextView authorIntroduction;

    @Bind(R.id.nickname)
    TextView authorNickName;

    /**
     * section layouts on the page
     * including album, item and topic
     */
    @Bind(R.id.item_album_layout)
    RelativeLayout albumListLayout;
    @Bind(R.id.item_favorite_layout)
    RelativeLayout itemListLayout;
    @Bind(R.id.item_publish_topic_layout)
    RelativeLayout publishListLayout;

    @Bind(R.id.item_top_four_images_layout)
    LinearLayout albumCoverGlanceLayout;
    @Bind(R.id.item_top_four_images_one)
    SimpleDraweeView album1;
    @Bind(R.id.item_top_four_images_one_background)
    RelativeLayout albumItemBackground1;
    @Bind(R.id.item_top_four_images_one_title)
    TextView albumItemTitle1;
    @Bind(R.id.item_top_four_images_two)
    SimpleDraweeView album2;
    @Bind(R.id.item_top_four_images_two_background)
    RelativeLayout albumItemBackground2;
    @Bind(R.id.item_top_four_images_two_title)
    TextView albumItemTitle2;
    @Bind(R.id.item_top_four_images_three)
    SimpleDraweeView album3;
    @Bind(R.id.item_top_four_images_three_background)
    RelativeLayout albumItemBackground3;
    @Bind(R.id.item_top_four_images_three_title)
    TextView albumItemTitle3;

    @Bind(R.id.layout_null_state)
    LinearLayout nullAlbumState;

    @Bind(R.id.item_local_layout_downloading_state)
    ImageView albumLoadingCircle;
    @Bind(R.id.item_favorite_downloading_state)
    ImageView itemLoadingCircle;
    @Bind(R.id.item_published_downloading_state)
    ImageView publishTopicLoadingCircle;

    @Bind(R.id.item_partake_downloading_state)
    ImageView partakeTopicLoadingCircle;

    @Bind(R.id.item_album_collect_number)
    TextView favoriteAlbumNum;
    @Bind(R.id.item_item_collect_number)
    TextView favoriteItemNum;
    @Bind(R.id.item_publish_topic_number)
    TextView publishTopicNum;

    @Bind(R.id.item_favorite_photo_recycler_view)
    RecyclerView favoriteItemRecyclerView;

    @Bind(R.id.item_favorite_default_content)
    LinearLayout nullItemState;

    @Bind(R.id.item_latest_publish_one_layout)
    TextView latePublishTopic;

    @Bind(R.id.iv_album_more)
    ImageView moreAlbum;
    @Bind(R.id.iv_item_more)
    ImageView moreItem;


    @Bind(R.id.item_publish_null_state_1)
    LinearLayout nullPublishTopicState;

    /**
     * The Account is passed as Gson JSON under the key "id", and onCreate parses it back with that
     * same key. Both sides must use the same key, and Account must stay serializable by Gson.
     */
    public static UserProfileFragment newInstance(Account account) {

        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setCurrentTag("PAGE_USER_PROFILE");

        Bundle bundle = new Bundle();
        bundle.putString("id", (new Gson()).toJson(account));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldReportVisibility() {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getPageMode() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here pairs with the unregister in onDestroy, so it spans the fragment's
        // whole lifetime rather than only its view. EventBus rejects a second register of the same
        // object without an unregister in between.
        EventBus.getDefault().register(this);
        // The lists are created before the arguments are read, so they exist even when no
        // arguments were given.
        albums = new ArrayList<>();
        items = new ArrayList<>();
        favoriteItems = new ArrayList<>();
        topics = new ArrayList<>();

        // Without arguments, every profile field keeps its default: userId 0 and null strings.
        // setupViews turns that into no requests, a hidden biography and the default avatar.
        Bundle bundle = getArguments();
        if (bundle != null) {
            account = (new Gson()).fromJson(bundle.getString("id"), Account.class);
            userId = account.getId();
            avatarUrl = account.getAvatar();
            biography = account.getBiography();
            nickname = account.getNickname();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_user_profile, container, false);
        // Binding must come before setupViews, because setupViews reads the bound views straight
        // away.
        ButterKnife.bind(this, v);
        setupViews();
        return v;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setupViews() {

        // Only a nonzero userId triggers the three loads. The adapter and header setup below run
        // either way.
        if (userId != 0) {
            loadFavoriteAlbums();
            loadFavoriteItems();
            loadLatestTopics();
        }

        // Three columns, so nine favorites would fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        favoriteItemRecyclerView.setLayoutManager(gridLayoutManager);
        favoriteItemRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        favoriteItemAdapter = new PhotoSelectAdapter(favoriteItems, null);
        favoriteItemRecyclerView.setAdapter(favoriteItemAdapter);

        // The biography is hidden when it is null or empty, and shown otherwise.
        authorIntroduction.setVisibility(TextUtils.isEmpty(biography) ? View.GONE : View.VISIBLE);
        authorIntroduction.setText(biography);
        // With an avatar URL, the drawee loads it and the default image is hidden. Without one,
        // the default image is shown and the drawee is hidden.
        if (!TextUtils.isEmpty(avatarUrl)) {
            defaultUserAvatar.setVisibility(View.GONE);
            authorAvatar.setImageURI(Uri.parse(avatarUrl));
        } else {
            defaultUserAvatar.setVisibility(View.VISIBLE);
            authorAvatar.setVisibility(View.GONE);
        }
        authorNickName.setText(nickname);

        // Only three of the four loading indicators are animated; partakeTopicLoadingCircle is
        // left still.
        AnimationHelper.playAnimation(itemLoadingCircle);//round progress bar
        AnimationHelper.playAnimation(albumLoadingCircle);
        AnimationHelper.playAnimation(publishTopicLoadingCircle);
    }

    private void loadFavoriteAlbums() {
        // Each loader hands a new callback, constructed with this fragment, to the matching
        // ApiClient request for userId.
        ApiClient.getInstance().getCollectedAlbums(userId, new AlbumListCallback(this));
    }

    private void loadFavoriteItems() {
        ApiClient.getInstance().getCollectedItems(userId, new ItemListCallback(this));
    }

    /**
     * Unlike the other two loaders, this one is public, so code outside the fragment can start a
     * topic reload.
     */
    public void loadLatestTopics() {
        ApiClient.getInstance().getPublishedTopics(userId, 0, 1, new TopicListCallback(this));
    }
}
