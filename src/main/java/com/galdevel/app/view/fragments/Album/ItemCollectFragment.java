/*
 * Shows the logged-in user's collected items in a three-column grid and handles collecting the
 * item passed in the arguments. onCreate reads itemId and the item JSON and creates the items
 * list; onCreateView binds the views, sets up the grid and starts the spinner. Every onResume asks
 * the server for the account's collected items through CollectedItemsCallback, or shows the empty
 * text when nobody is logged in. A click on label_collect while logged out posts the login page
 * over EventBus instead of sending a request.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.PhotoSelectAdapter;
import com.galdevel.app.adapter.SpacingItemDecoration;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Login.LoginAndRegistFragment;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ItemCollectFragment extends BaseContentFragment {

    @Bind(R.id.mImageView_circle_request)
    ImageView mImageViewCircle;
    @Bind(R.id.social_name)
    TextView socialName;
    @Bind(R.id.social_count)
    TextView socialCount;
    @Bind(R.id.comment_list)
    RecyclerView collectRecyclerView;
    @Bind(R.id.no_comment)
    TextView noCommentText;
    Item item;
    PhotoSelectAdapter collectAdapter;

    private int itemId;
    List<Item> items;

    /**
     * The item travels as a JSON string and is parsed with Gson in onCreate.
     */
    public static Fragment newInstance(int itemId, String itemJson) {
        ItemCollectFragment fragment = new ItemCollectFragment();
        fragment.setCurrentTag("PAGE_ITEM_COLLECT");
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        bundle.putString("item", itemJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startCircleAnimation() {
        // The linear interpolator makes the loaded rotation turn at a constant speed.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        mImageViewCircle.setAnimation(rotateAnimation);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.start();
    }

    final void refreshCollectState() {
        if (AccountManager.isLoggedIn()) {
            Account account = AccountManager.getAccount();

            // A logged-in user with no Account gets neither a request nor the empty state, so the
            // spinner keeps turning.
            if (account != null) {
                ApiClient.getInstance().getCollectedItems(account.getId(), new
                        CollectedItemsCallback(this));
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Sends the request that adds itemId to my collection. An itemId of -1 shows a failure toast
     * instead.
     */
    final void addToCollection() {
        // Without arguments itemId stays 0, which passes this check.
        if (itemId != -1) {
            ApiClient.getInstance().addItemToCollection(itemId, new
                    UncollectCallback(this));
        } else {
            ToastUtil.showCenteredToast(R.string.open_item_failure);
        }
    }

    public void setupViews() {
        socialName.setText("收藏的单品");
        noCommentText.setText("暂无收藏");
        socialCount.setVisibility(View.VISIBLE);

        //新建一个三列的GridLayoutManager
        GridLayoutManager linerMagager = new GridLayoutManager(getActivity(), 3);
        collectRecyclerView.setLayoutManager(linerMagager);
        //加载adapter
        collectAdapter = new PhotoSelectAdapter(items, null);
        collectRecyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx
                (getActivity(), 10.0F)));
        collectRecyclerView.setAdapter(collectAdapter);
        //加载圆圈动画
        startCircleAnimation();
    }

    public void showEmptyState() {
        // Stops the rotation before hiding the spinner, then shows the empty-collection text.
        mImageViewCircle.clearAnimation();
        mImageViewCircle.setVisibility(View.GONE);
        noCommentText.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.label_collect)
    public void onCollectItem(View view) {
        if (AccountManager.isLoggedIn()) {
            ToastUtil.showCenteredToast(R.string.collect_success);

            // collected is set only after this check, so only the first logged-in click sends the
            // state request; later clicks just show the toast.
            if (!collected) {
                ApiClient.getInstance().getItemCollectState(itemId, new
                        CollectStatusCallback(this));
            }
            collected = true;
        } else {
            EventBus.getDefault().post(new FragmentHolder(LoginAndRegistFragment.newInstance
                    (false)));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            itemId = getArguments().getInt("itemId");
            // A missing item string makes Gson return null, leaving item null.
            item = new Gson().fromJson(getArguments().getString("item"), Item.class);
        }

        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album_collect, container, false);
        ButterKnife.bind(this, v);
        setupViews();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the collection is requested again each time the page comes
        // back.
        refreshCollectState();
        MobclickAgent.onPageStart("CollectScreen");
    }

    /**
     * Starts false for each instance and is read and set only in onCollectItem.
     */
    boolean collected = false;
}
