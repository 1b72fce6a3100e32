package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdevel.app.FeatureFlags;
import com.galdevel.app.R;
import com.galdevel.app.adapter.CollectCoverOverviewAdapter;
import com.galdevel.app.adapter.PhotoSelectAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.AlbumHolder;
import com.galdevel.app.utils.event.ItemHolder;
import com.galdevel.app.utils.event.NamedFlag;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a user's collected albums or collected items, chosen once by the "type" argument; each
 * instance fills only one of albums or items.
 */
public class UserCollectionFragment extends PageFragment {


    @Bind(R.id.user_collect_recycle_view)

    RecyclerView userCollectRecyclerView;
    @Bind(R.id.delete_layout)
    RelativeLayout deleteRelativeLayout;
    @Bind(R.id.mTv_user_collect)

    TextView mTv_user_collect;
    @Bind(R.id.album_null_state_layout)
    LinearLayout albumNullStateLayout;
    @Bind(R.id.item_null_state_layout)
    LinearLayout itemNullStateLayout;
    @Bind(R.id.progressImageView)
    ImageView loadingView;
    @Bind(R.id.load_failure_state)
    LinearLayout loadFailureLayout;
    @Bind(R.id.collection_choose_edit)
    ImageView chooseEdit;
    @Bind(R.id.collection_choose_exit)
    ImageView chooseExit;
    @Bind(R.id.delete_button)
    ImageView deleteButton;
    private boolean selfMode;
    /**
     * Set by delete and cleared only when the last selected position reports back to
     * onDeleteFailed or onDeleteSucceeded, so taps in between start no second batch.
     */
    private boolean deleting = false;
    private int ownerAccountId;
    private boolean albumMode;
    /**
     * Adapter indexes into albums or items, read at the moment delete is tapped.
     */
    private List<Integer> selectedPositions;
    List<Album> albums;
    List<Item> items;
    /**
     * Objects taken from selectedPositions when delete starts. A position passed to
     * onDeleteFailed or onDeleteSucceeded indexes this list, not the adapter.
     */
    List<Object> selectedItems;
    PhotoSelectAdapter itemAdapter;
    CollectCoverOverviewAdapter albumAdapter;

    /**
     * Not incremented in this class. Both are read and reset when the last selected position
     * reports.
     */
    int failedCount;
    int deletedCount;
    private String statusText;

    /**
     * "data" is a JSON list of Album when type is true, or of Item when it is false. It is parsed
     * in onCreate, and passing it skips the first network fetch.
     */
    public static UserCollectionFragment newInstance(boolean type, boolean selfmode, int ownerAccountId, String data) {
        UserCollectionFragment fragment = new UserCollectionFragment();
        fragment.setCurrentTag("PAGE_USER_COLLECTION");
        Bundle args = new Bundle();
        args.putInt("id", ownerAccountId);
        args.putString("data", data);
        args.putBoolean("type", type);
        args.putBoolean("self", selfmode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without "data" the list stays null, so setupRecyclerView shows the spinner and fetches by
     * ownerAccountId.
     */
    public static UserCollectionFragment newInstance(boolean type, boolean selfmode, int ownerAccountId) {
        UserCollectionFragment fragment = new UserCollectionFragment();
        fragment.setCurrentTag("PAGE_USER_COLLECTION");
        Bundle args = new Bundle();
        args.putInt("id", ownerAccountId);
        args.putBoolean("type", type);
        args.putBoolean("self", selfmode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Copies the selected rows into selectedItems and hands removal to a background thread. While
     * a batch runs, a second tap only shows the toast.
     */
    @OnClick(R.id.delete_button)
    public void delete(View view) {
        ToastUtil.showCenteredToast(R.string.is_deleting);
        if (!deleting) {
            if (albumMode) {
                // Objects are kept rather than indexes because onDeleteSucceeded removes entries
                // from albums one by one, which shifts later indexes. For example, removing index
                // 0 turns index 2 into index 1.
                selectedPositions = albumAdapter.getSelectedPositions();

                for (int i = 0; i < selectedPositions.size(); i++) {
                    int position = selectedPositions.get(i);
                    selectedItems.add(albums.get(position));
                }
                new Thread(new UserCollectionAlbumLoader(UserCollectionFragment.this)).start();

            } else {
                selectedPositions = itemAdapter.getSelectedPositions();

                for (int i = 0; i < selectedPositions.size(); i++) {
                    int position = selectedPositions.get(i);
                    selectedItems.add(items.get(position));
                }
                new Thread(new UserCollectionItemLoader(UserCollectionFragment.this)).start();
            }

        }
        deleting = true;
    }


    /**
     * Does nothing until the last selected position arrives. Then it ends the batch, shows a toast
     * if any failure was counted, and leaves selection mode.
     */
    void onDeleteFailed(int position) {
        if (position == selectedItems.size() - 1){
            deleting = false;
            if (failedCount > 0) {
                ToastUtil.showCenteredToast(R.string.delete_failure);
            }
            failedCount = 0;
            deletedCount = 0;
            unChoose(null);
            selectedItems.clear();
        }
    }

    /**
     * Removes the entry at this position of selectedItems from the shown list. On the last
     * position it ends the batch and refreshes the adapter once. The success toast appears only
     * when deletedCount equals the batch size: with 3 selected, deletedCount 3 gives the toast and
     * 2 does not.
     */
    void onDeleteSucceeded(int position) {

        if (albumMode) {
            Album selectedItem = (Album ) selectedItems.get(position);
            if (albums.contains(selectedItem)) {
                albums.remove(selectedItem);
            }
            if (position == selectedItems.size() - 1){
                deleting = false;
                if (deletedCount == selectedItems.size()) {

                    ToastUtil.showCenteredToast(R.string.delete_success);
                }
                deletedCount = 0;
                albumAdapter.notifyDataSetChanged();
                unChoose(null);
                // Cleared after unChoose so the next delete starts from an empty snapshot.
                selectedItems.clear();
                // If the last entry was removed, the grid is swapped for the empty-state layout.
                if (albums.size() == 0) {
                    showEmptyState();
                }
            }
        } else {
            Item selectedItem = (Item) selectedItems.get(position);
            if (items.contains(selectedItem)) {
                items.remove(selectedItem);
            }
            if (position == selectedItems.size() - 1) {
                deleting = false;
                if (deletedCount == selectedItems.size()) {

                    ToastUtil.showCenteredToast(R.string.delete_success);
                }

                itemAdapter.notifyDataSetChanged();
                unChoose(null);
                deletedCount = 0;
                selectedItems.clear();
                if (items.size() == 0) {
                    showEmptyState();
                }

            }
        }
    }

    /**
     * Toggles one adapter position and republishes the "N selected" status text.
     */
    void toggleSelection(int position) {
        if (albumMode) {
            //选择或取消一个item的选择
            albumAdapter.toggleSelection(position);
            statusText = "选中了"+ albumAdapter.getSelectedCount()+"个专辑";
        } else {
            //选择或取消一个item的选择
            itemAdapter.toggleSelection(position);
            statusText = "选中了"+ itemAdapter.getSelectedCount()+"个单品";
        }
        postStatusEvent();
    }

    /**
     * position goes to the callback unchanged, so the result can be tied back to its place in
     * selectedItems.
     */
    final void cancelCollection(int id, int position) {
        ApiClient.getInstance().cancelCollection(id, new UserCollectionAlbumCallback(this, position));
    }

    public void deleteCollection(int itemId, int position) {
        ApiClient.getInstance().deleteCollection(itemId, new UserCollectionItemCallback(this, position));
    }

    /**
     * Enters selection mode. FeatureFlags.experimentalEnabled is a static shared by everything
     * that reads it. It is cleared again in unChoose and onCreateView.
     */
    @OnClick(R.id.collection_choose_edit)
    public void chooseEdit (View view) {
        if (albumMode) {
            statusText = "选中了0个专辑";
        } else {
            statusText = "选中了0个单品";
        }
        postStatusEvent();
        FeatureFlags.experimentalEnabled = true;
        chooseEdit.setVisibility(View.GONE);
        chooseExit.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Also called with a null view when a delete batch finishes. It clears every selection and
     * puts the total count back in the status text.
     */
    @OnClick(R.id.collection_choose_exit)
    public void unChoose (View view) {
        FeatureFlags.experimentalEnabled = false;
        deleteButton.setEnabled(false);
        //解除所有的存储的选中状态
        if (albumMode) {
            albumAdapter.clearSelection();
            statusText = "收藏了" + albums.size()+"个专辑";
        } else {
            itemAdapter.clearSelection();
            statusText = "收藏了" + items.size()+"个单品";
        }
        postStatusEvent();
        chooseEdit.setVisibility(View.VISIBLE);
        chooseExit.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Allocated before the arguments are read, so delete can add to them even when no
        // arguments were passed.
        selectedItems = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ownerAccountId = bundle.getInt("id");
            albumMode = bundle.getBoolean("type");
            selfMode = bundle.getBoolean("self", false);
            if (albumMode) {
                // When no "data" argument exists, Gson returns null here, which later makes
                // setupRecyclerView fetch from the network.
                albums = new Gson().fromJson(bundle.getString("data"), new TypeToken<List<Album>>() {
                }.getType());
            } else {
                items = new Gson().fromJson(bundle.getString("data"), new TypeToken<List<Item>>() {
                }.getType());
            }

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so a recreated view never starts in selection mode left over from before.
        FeatureFlags.experimentalEnabled = false;
        View view = inflater.inflate(R.layout.fragment_user_collection, container, false);
        // Must run before setupRecyclerView, which reads the bound views.
        ButterKnife.bind(this, view);


        setupRecyclerView();

        return view;
    }

    private void setupRecyclerView() {

        // Three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        userCollectRecyclerView.setLayoutManager(gridLayoutManager);
        userCollectRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        userCollectRecyclerView.addItemDecoration(new UserCollectionItemDecoration(UserCollectionFragment.this));

        if (albumMode) {
            showAlbumsOrLoad();
        } else {
            showItemsOrLoad();
        }
        if (albums == null || items == null) {
            if (albumMode) {
                mTv_user_collect.setText("收藏的专辑");
            } else {
                mTv_user_collect.setText("收藏的单品");
            }
        }
    }

    /**
     * The delete bar appears only in self mode, and the delete button always starts disabled.
     */
    private void updateDeleteBar() {
        if (selfMode == true) {
            deleteRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            deleteRelativeLayout.setVisibility(View.GONE);
        }
        deleteButton.setEnabled(false);
    }

    private void showAlbumsOrLoad() {
        if (albums != null) {
            showAlbums();
        } else {
            AnimationHelper.showView(loadingView);
            fetchAlbums();
        }
    }

    private void showItemsOrLoad() {
        if (items != null) {
            showItems();
        } else {
            AnimationHelper.showView(loadingView);
            fetchItems();
        }
    }

    /**
     * The adapter is created once and then reused. It keeps pointing at the same albums list that
     * fetchAlbums fills and onDeleteSucceeded shrinks.
     */
    final void showAlbums() {
        if (albums.size() == 0) {
            showEmptyState();

        } else {
            statusText = "收藏了" + albums.size() + "个专辑";
            updateDeleteBar();
        }
        postStatusEvent();
        if (albumAdapter == null) {
            albumAdapter = new CollectCoverOverviewAdapter(albums, new UserCollectionAlbumClickListener(UserCollectionFragment.this));
        }
        userCollectRecyclerView.setAdapter(albumAdapter);
    }

    final void showItems() {
        if (items.size() == 0) {
            showEmptyState();

        } else {
            statusText = "收藏了" + items.size() + "个单品";
            updateDeleteBar();
        }
        postStatusEvent();
        if (itemAdapter == null) {
            itemAdapter = new PhotoSelectAdapter(items, new UserCollectionItemClickListener(UserCollectionFragment.this));
        }
        userCollectRecyclerView.setAdapter(itemAdapter);

    }

    @OnClick(R.id.album_pick_text)
    public void clickToAlbum (View view) {
        // Ignores a second tap that follows the first too quickly.
        if (!ClickUtil.isFastDoubleClick()) {
            addToParentMenu(ColumnSelectFragment.newInstance(0, false, true));
        }
    }


    /**
     * An existing list is kept rather than replaced, so the adapter's reference to it stays valid
     * across refetches.
     */
    private void fetchAlbums() {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        ApiClient.getInstance().getCollectedAlbums(ownerAccountId, new UserCollectionAlbumCallback2(UserCollectionFragment.this));
    }

    private void fetchItems() {

        if (items == null)  {
            items = new ArrayList<>();
        }
        ApiClient.getInstance().getCollectedItems(ownerAccountId, new UserCollectionItemCallback2(UserCollectionFragment.this));
    }

    final void showLoadedState() {
        loadFailureLayout.setVisibility(View.GONE);
        AnimationHelper.hideView(loadingView);
        userCollectRecyclerView.setVisibility(View.VISIBLE);
        if (albumMode) {
            albumNullStateLayout.setVisibility(View.GONE);
        } else {
            itemNullStateLayout.setVisibility(View.GONE);
        }
        updateDeleteBar();
    }

    /**
     * The spinner appears only when the network is available. The fetch runs, and the failure
     * layout is hidden, either way.
     */
    @OnClick(R.id.collection_retry)
    public void clickRetry(View view) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {

            userCollectRecyclerView.setVisibility(View.GONE);
            AnimationHelper.showView(loadingView);
        }
        if (albumMode) {
            fetchAlbums();
        } else {
            fetchItems();
        }
        loadFailureLayout.setVisibility(View.GONE);
    }

    final void showLoadFailure() {

        AnimationHelper.hideView(loadingView);
        // The delete bar is hidden whenever loading fails.
        deleteRelativeLayout.setVisibility(View.GONE);
        loadFailureLayout.setVisibility(View.VISIBLE);
        if (albumMode) {
            albumNullStateLayout.setVisibility(View.GONE);
        } else {
            itemNullStateLayout.setVisibility(View.GONE);

        }
    }

    final void showEmptyState() {

        userCollectRecyclerView.setVisibility(View.GONE);
        deleteRelativeLayout.setVisibility(View.GONE);

        if (albumMode) {
            albumNullStateLayout.setVisibility(View.VISIBLE);
            // The status shows the plain title instead of a count when there is nothing to show.
            statusText = "收藏的专辑";
        }
        else {
            itemNullStateLayout.setVisibility(View.VISIBLE);
            statusText = "收藏的单品";
        }
        postStatusEvent();
    }

    public void postStatusEvent() {
        // Publishes the current statusText wrapped in a NamedFlag.
        EventBus.getDefault().post(new NamedFlag(statusText, true));

    }

    /**
     * Refetches only when this page shows the signed-in user's own collection. An ownerAccountId
     * of 0 never matches.
     */
    public void onEvent(AlbumHolder holder) {
        if (albumMode && ownerAccountId != 0 && ownerAccountId == AccountManager.getAccount().getId()) {
            fetchAlbums();
        }
    }

    public void onEvent(ItemHolder holder) {
        if (!albumMode && ownerAccountId != 0 && ownerAccountId == AccountManager.getAccount().getId()) {
            fetchItems();
        }
    }
}
