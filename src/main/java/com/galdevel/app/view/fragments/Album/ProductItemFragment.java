/*
 * Shows one product. newInstance stores the Item as JSON in the arguments, and onCreateView
 * restores it, binds the views and calls bindItem. bindItem fills the brand, name, price,
 * description, photo pager and comment badge. Taps lead elsewhere either as FragmentHolder posts
 * on the EventBus (brand info, social dialog) or as an Intent to ShopActivity. item, descExpanded
 * and fromMessage hold the state these handlers share. photoAdapter is created in bindItem and its
 * views are recycled in onDestroy.
 */
package com.galdevel.app.view.fragments.Album;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.ImagePagerAdapter;
import com.galdevel.app.data.ItemDao;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.customview.ExpandableTextView;
import com.galdevel.app.utils.customview.Indicator.CirclePageIndicator;
import com.galdevel.app.utils.customview.ItemLoopViewPager;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.PageFragment;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class ProductItemFragment extends PageFragment {
  @Bind(R.id.item_view_pager) ItemLoopViewPager mItemViewPager;
  @Bind(R.id.brand_logo) SimpleDraweeView brandImageView;
  @Bind(R.id.brand_name) TextView brandName;
  @Bind(R.id.item_name) TextView itemName;
  @Bind(R.id.item_price) TextView itemPrice;
  @Bind(R.id.item_desc) ExpandableTextView itemDesc;
  @Bind(R.id.iv_bot_arrow) ImageView arrowImage;
  @Bind(R.id.collect_btn) ImageView itemOverView;
  @Bind(R.id.rl_account_behavior) LinearLayout bottomBar;
  @Bind(R.id.comment_number_icon) RelativeLayout commentCountView;
  @Bind(R.id.comment_number) TextView commentCount;
  @Bind(R.id.indicator) CirclePageIndicator pageIndicator;
  /**
   * Null until onCreateView parses the arguments, and it stays null when there are none. In that
   * case bindItem fills nothing, and the brand and shop handlers do nothing.
   */
  Item item;
  private ImagePagerAdapter photoAdapter;
  
  /**
   * Records which arrow icon is showing. It starts collapsed and flips on each arrow tap.
   */
  private boolean descExpanded = false;
  /**
   * Read from the isMessage argument. When true, bindItem schedules a delayed runnable after
   * binding.
   */
  private boolean fromMessage = false;
  
  /**
   * The item is stored as a JSON string under "item" and read back with Gson in onCreateView, so
   * only what Gson serialises survives the trip.
   */
  public static ProductItemFragment newInstance(Item item, boolean isMessage) {
    ProductItemFragment fragment = new ProductItemFragment();
    fragment.setCurrentTag("PAGE_PRODUCT_ITEM");
    Bundle args = new Bundle();
    Gson gson = new Gson();
    String itemJson = gson.toJson(item);
    args.putString("item", itemJson);
    args.putBoolean("isMessage", isMessage);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The id of the dialog's tab (like, comment or share) tells it which action was tapped. The dialog
   * gets its own JSON copy of the item, and its listener is attached only after the dialog has
   * been posted.
   */
  void openSocialDialog(int viewId) {
    new Gson().toJson(item);
    Gson gson = new Gson();
    String itemJson = gson.toJson(item);
    ItemSocialDialogFragment fragment = ItemSocialDialogFragment.newInstance(viewId, itemJson);
    EventBus.getDefault().post(new FragmentHolder(fragment));
    fragment.setListener(new ProductItemCommentCountListener(this));
  }

  /**
   * Must run after the views are bound, since it writes to them directly. The badge prefers the
   * stored copy: if ItemDao finds the item, its review count replaces the one from the arguments.
   * Example: the arguments say 3 and ItemDao says 5, so the badge shows 5. A final count of 0
   * hides the badge.
   */
  public void bindItem() {
    bottomBar.setVisibility(View.VISIBLE);
    itemOverView.setVisibility(View.GONE);
    if (item != null) {
      int commentCountInt = item.getReviewsCount();
      Item daoItem = ItemDao.findItemById(item.getId());
      if (daoItem != null) {
        commentCountInt = daoItem.getReviewsCount();
      }
      if (commentCountInt > 0) {
        // Converted to a String first, because TextView.setText with an int treats the value as a
        // string resource id.
        commentCount.setText("" + commentCountInt);
        commentCountView.setVisibility(View.VISIBLE);
      } else {
        commentCountView.setVisibility(View.GONE);
      }
      Brand brand = item.getBrand();
      if (brand != null) {
        String brandCover = brand.getLogo();
        // A null or empty logo leaves the brand image as it is instead of parsing an empty URI.
        if (!TextUtils.isEmpty(brandCover)) {
          brandImageView.setImageURI(Uri.parse(brandCover));
        }
        brandName.setText(brand.getTitle());
      }
      itemName.setText(item.getName());
      // Example: a price of 120 is shown as "BUY 120".
      itemPrice.setText("BUY " + item.getPrice());
      itemDesc.setText(item.getDescription());
      itemDesc.setOnChangeListener(new ProductItemArrowListener(this));
      // Keeps one photo page on each side of the current page alive in the pager.
      mItemViewPager.setOffscreenPageLimit(1);
      photoAdapter = new ImagePagerAdapter(item.getPhotos());
      mItemViewPager.setAdapter(photoAdapter);
      pageIndicator.setViewPager(mItemViewPager);
    }
    if (fromMessage) {
      // Runs only when the fragment was opened from a message. The runnable is posted 500 ms later
      // on a Handler bound to the calling thread.
      new Handler().postDelayed(new ProductItemToastRunnable(this), 500);
    }
  }

  @Override public String getPageName() {
    return null;
  }

  @OnClick(R.id.brand_logo) public void onBrandImageClick(View view) {
    if (item != null) {
      BrandInfoFragment fragment = BrandInfoFragment.newInstance(item.getBrand());
      EventBus.getDefault().post(new FragmentHolder(fragment));
    }
  }

  /**
   * Forwards the tap to the description with performClick, then picks the icon from the state
   * before this tap. From false it shows the up arrow and sets true; from true it shows the down
   * arrow and sets false.
   */
  @OnClick(R.id.iv_bot_arrow) public void onArrowClick(View view) {
    itemDesc.performClick();
    if (descExpanded) {
      arrowImage.setImageResource(R.drawable.article_detail_bot_arrow);
    } else {
      arrowImage.setImageResource(R.drawable.article_detail_bot_arrow_up);
    }
    descExpanded = !descExpanded;
  }

  @OnClick(R.id.shopping_btn) public void onShopButtonClick(View view) {
    // The analytics event is logged even when item is null. The shop page opens only when there is
    // an item, and it gets the item's link as the "url" extra.
    MobclickAgent.onEvent(getActivity(), "BuyButtonClicked");
    if (item != null) {
      Intent intent = new Intent(getActivity(), ShopActivity.class);
      intent.putExtra("url", item.getLink());
      startActivity(intent);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated with no parent, so the root's layout_ attributes are not resolved against the
    // container.
    View view = View.inflate(getActivity(), R.layout.fragment_product_detail, null);
    Bundle args = getArguments();
    if (args != null) {
      String itemJson = args.getString("item");
      Gson gson = new Gson();
      item = gson.fromJson(itemJson, Item.class);
      fromMessage = args.getBoolean("isMessage", false);
    }
    // Binding must come before bindItem, because bindItem writes to the bound fields.
    ButterKnife.bind(this, view);
    bindItem();
    return view;
  }

  @OnClick(R.id.collect_item_icon) public void onCollectClick(View view) {
    // The collect, comment and share taps open the same dialog and differ only in the tab id they
    // pass.
    openSocialDialog(R.id.like);
  }

  @OnClick(R.id.comment_icon) public void onCommentClick(View view) {
    openSocialDialog(R.id.comment);
  }

  @OnClick(R.id.share_icon) public void onShareClick(View view) {
    openSocialDialog(R.id.share);
  }

  @Override public void onResume() {
    // onPageStart here and onPageEnd in onPause bracket each visible period. Both use the same
    // page name so the analytics can pair them.
    super.onResume();
    MobclickAgent.onPageStart("ItemDetailScreen"); //统计页面
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("ItemDetailScreen");
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // photoAdapter is set only when bindItem had an item, hence the null check.
    if (photoAdapter != null) {
      photoAdapter.recycleViews();
    }
  }
}
