/*
 * Wires the product detail layout into a ProductItemFragment. bind looks up each required view by
 * id, casts it to the field's declared type and stores it on the target. It also attaches click
 * listeners that send taps on the brand logo, arrow, shop, collect, comment and share views to the
 * matching fragment methods. The description strings given to the finder name the field or method
 * each view serves, so a lookup or cast failure points at it. unbind clears only the twelve view
 * fields and leaves the listeners on the views.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.customview.ExpandableTextView;
import com.galdevel.app.utils.customview.Indicator.CirclePageIndicator;
import com.galdevel.app.utils.customview.ItemLoopViewPager;

public class ProductItemFragment$$ViewBinder<T extends ProductItemFragment>
    implements ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. When a view backs both a field and a click
   * method (the brand logo and the arrow), the listener is set on that same view right after the
   * cast.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is absent from the inflated layout.
    // Renaming any of these layout ids therefore breaks binding until the id is changed here too.
    view = finder.findRequiredView(source, R.id.item_view_pager, "field 'mItemViewPager'");
    target.mItemViewPager = finder.<ItemLoopViewPager>castView(view, R.id.item_view_pager, "field 'mItemViewPager'");
    view = finder.findRequiredView(source, R.id.brand_logo, "field 'brandImageView' and method 'onBrandImageClick'");
    target.brandImageView = finder.<SimpleDraweeView>castView(view, R.id.brand_logo, "field 'brandImageView'");
    view.setOnClickListener(new ProductBrandImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = finder.<TextView>castView(view, R.id.brand_name, "field 'brandName'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.<TextView>castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.<TextView>castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'");
    target.itemDesc = finder.<ExpandableTextView>castView(view, R.id.item_desc, "field 'itemDesc'");
    view = finder.findRequiredView(source, R.id.iv_bot_arrow, "field 'arrowImage' and method 'onArrowClick'");
    target.arrowImage = finder.<ImageView>castView(view, R.id.iv_bot_arrow, "field 'arrowImage'");
    view.setOnClickListener(new ProductArrowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.collect_btn, "field 'itemOverView'");
    target.itemOverView = finder.<ImageView>castView(view, R.id.collect_btn, "field 'itemOverView'");
    view = finder.findRequiredView(source, R.id.rl_account_behavior, "field 'bottomBar'");
    target.bottomBar = finder.<LinearLayout>castView(view, R.id.rl_account_behavior, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.comment_number_icon, "field 'commentCountView'");
    target.commentCountView = finder.<RelativeLayout>castView(view, R.id.comment_number_icon, "field 'commentCountView'");
    view = finder.findRequiredView(source, R.id.comment_number, "field 'commentCount'");
    target.commentCount = finder.<TextView>castView(view, R.id.comment_number, "field 'commentCount'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
    target.pageIndicator = finder.<CirclePageIndicator>castView(view, R.id.indicator, "field 'pageIndicator'");
    // The shop, collect, comment and share views get no field. They are looked up only so a
    // listener can be attached, and the fragment reaches them only through these callbacks.
    view = finder.findRequiredView(source, R.id.shopping_btn, "method 'onShopButtonClick'");
    view.setOnClickListener(new ProductShopButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.collect_item_icon, "method 'onCollectClick'");
    view.setOnClickListener(new ProductCollectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.comment_icon, "method 'onCommentClick'");
    view.setOnClickListener(new ProductCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_icon, "method 'onShareClick'");
    view.setOnClickListener(new ProductShareClickListener(this, target));
  }

  /**
   * Nulls the fields so the fragment stops referring to the views. A later bind fills them again.
   */
  @Override public void unbind(T target) {
    target.mItemViewPager = null;
    target.brandImageView = null;
    target.brandName = null;
    target.itemName = null;
    target.itemPrice = null;
    target.itemDesc = null;
    target.arrowImage = null;
    target.itemOverView = null;
    target.bottomBar = null;
    target.commentCountView = null;
    target.commentCount = null;
    target.pageIndicator = null;
  }
}
