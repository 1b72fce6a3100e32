/*
 * Shows one item's social page with collect, comment and share tabs, each a child fragment swapped
 * into social_content. onCreate parses the item JSON from the arguments and takes its reviews
 * count; initViews sets the title and count badge and opens the initial tab. Tapping the tab
 * already selected reports the count to the listener and calls notifyBackPressed.
 * ItemCommentFragment calls updateReviewsCount to keep the badge and the parsed item in step.
 */
package com.galdevel.app.view.fragments.Album;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.event.FlagHolder;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.share.ShareContent;

public class ItemSocialDialogFragment extends PageFragment {
    @Bind(R.id.title)
    TextView albumTitle;
    @Bind(R.id.comment_over_view)
    ImageView overview;
    @Bind(R.id.comment_counts_view)
    RelativeLayout commentCountView;
    @Bind(R.id.comment_count_text)
    TextView commentCountText;
    @Bind(R.id.arrow_1)
    ImageView arrow1;
    @Bind(R.id.arrow_2)
    ImageView arrow2;
    @Bind(R.id.arrow_3)
    ImageView arrow3;
    @Bind(R.id.arrow_4)
    ImageView arrow4;
    /**
     * Kept as the raw argument string so it can be passed on to ItemCollectFragment unchanged.
     */
    private String itemJson;
    private int initialTabId;
    private Item item;
    private int reviewsCount;
    /**
     * Must be set before a repeat tab tap, since notifyCountChanged calls it directly.
     */
    private CommentCountListener listener;
    /**
     * 0 matches no tab id, so the first selectTab always loads a fragment.
     */
    private int selectedTab = 0;

    /**
     * Any id other than comment or share opens the collect tab through the default case.
     */
    public static ItemSocialDialogFragment newInstance(int initialTabId, String json) {
        ItemSocialDialogFragment fragment = new ItemSocialDialogFragment();
        fragment.setCurrentTag("PAGE_ITEM_SOCIAL");
        Bundle args = new Bundle();
        args.putInt("id", initialTabId);
        args.putString("item", json);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * arrow4 is not touched here; initViews hides it once with GONE.
     */
    private void hideArrows() {
        arrow1.setVisibility(View.INVISIBLE);
        arrow2.setVisibility(View.INVISIBLE);
        arrow3.setVisibility(View.INVISIBLE);
    }

    /**
     * Resetting selectedTab lets the initial tab load again when the view is recreated.
     */
    public void initViews() {
        arrow4.setVisibility(View.GONE);
        overview.setVisibility(View.GONE);
        if (reviewsCount > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountText.setText(reviewsCount + "");
        } else {
            commentCountView.setVisibility(View.GONE);
        }
        albumTitle.setText(item.getName());
        albumTitle.setTextSize(18);
        selectedTab = 0;
        selectTab(initialTabId);
    }

    /**
     * An id that matches no case, such as comment_over_view, leaves every arrow hidden.
     */
    public void showArrow(int id) {
        hideArrows();
        switch (id) {
            case R.id.like:
                arrow1.setVisibility(View.VISIBLE);
                break;
            case R.id.comment:
                arrow2.setVisibility(View.VISIBLE);
                break;
            case R.id.share:
                arrow3.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setListener(CommentCountListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldReportVisibility() {
        return false;
    }

    @Override
    public int getPageMode() {
        return -1;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * A repeat tap on the current tab reports the count instead of reloading it.
     */
    public void selectTab(int id) {
        if (id == selectedTab) {
            notifyCountChanged();
            return;
        }
        showArrow(id);
        Fragment fragment = null;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // It is the parsed item's id, or -1 without an item.
        int itemId = -1;
        {
            if (item != null) {
                itemId = item.getId();
            }
            switch (id) {
                case R.id.comment:
                    fragment = ItemCommentFragment.newInstance(itemId, reviewsCount);
                    break;
                case R.id.share:
                    // The share tab needs a parsed item with a brand and at least one photo, since
                    // those are read without checks.
                    String itemUrl = "http://m.itemshare.example/items/" + (item != null ? item.getId() : "");
                    ShareContent shareContent = new ShareContent();
                    shareContent.setTitle(item.getBrand().getTitle() + " - " + item.getName());
                    shareContent.setTargetUrl(itemUrl);
                    shareContent.setImageUrl(item.getPhotos().get(0));
                    Gson gson = new Gson();
                    String json = gson.toJson(shareContent);
                    fragment = ShareFragment.newInstance(json);
                    break;
                default:
                    fragment = ItemCollectFragment.newInstance(itemId, itemJson);
                    break;
            }
        }
        // The tab's id, as a string, is the fragment tag; selectedTab is updated only after the
        // commit is queued.
        transaction.replace(R.id.social_content, fragment, "" + id).commit();
        selectedTab = id;
    }

    /**
     * Also writes the count into the parsed item. Zero hides the badge with INVISIBLE, keeping its
     * space, whereas initViews uses GONE.
     */
    public void updateReviewsCount(int count) {
        reviewsCount = count;
        item.setReviewsCount(count);
        if (count > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountText.setText(count + "");
        } else {
            commentCountView.setVisibility(View.INVISIBLE);
        }
    }

    public void notifyCountChanged() {
        listener.onCommentCountChanged(reviewsCount);
        notifyBackPressed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @OnClick(R.id.like)
    public void onCollectClick(View v) {
        selectTab(v.getId());
    }

    @OnClick(R.id.comment)
    public void onCommentClick(View v) {
        selectTab(v.getId());
    }

    /**
     * Without arguments, item stays null and initViews cannot set the title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends FlagHolder(false) through EventBus.getDefault().post on create and FlagHolder(true)
        // in onDestroyView; the two are kept as a pair.
        EventBus.getDefault().post(new FlagHolder(false));
        Bundle args = getArguments();
        if (args != null) {
            initialTabId = args.getInt("id");
            itemJson = args.getString("item");
            item = new Gson().fromJson(itemJson, Item.class);
            reviewsCount = item.getReviewsCount();
        }
    }

    /**
     * Inflated without a parent, so the root's layout parameters are not resolved against the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.fragment_item_social_dialog, null);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().post(new FlagHolder(true));
        super.onDestroyView();
    }

    @OnClick(R.id.comment_over_view)
    public void onOverViewClick(View v) {
        selectTab(v.getId());
    }

    @OnClick(R.id.share)
    public void onShareClick(View v) {
        selectTab(v.getId());
    }

}
