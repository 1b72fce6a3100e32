/*
 * Builds one daily_inventory_product row for each TopicDetails and appends it to this layout. Each
 * row is filled with the author's avatar in two image views, the nickname, the title, the cover
 * and a two-tag list. setCommodityList stores the list and adds the rows at once. Earlier children
 * are never removed, so repeated calls keep appending rows.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DailyInventoryLayout extends LinearLayout {

    private List<TopicDetails> commodityList;

    public DailyInventoryLayout(Context context) {
        super(context);
    }

    public DailyInventoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or empty list adds nothing.
     */
    private void addCommodityViews() {
        if (commodityList != null && commodityList.size() > 0) {
            for (TopicDetails commodity : commodityList) {
                // Inflated without a parent; addView below attaches it with this layout's default
                // parameters.
                View commodityView = View.inflate(getContext(), R.layout.daily_inventory_product, null);
                SimpleDraweeView headerImg = (SimpleDraweeView) commodityView.findViewById(R.id.product_header);
                TextView tvOverlayNickname = (TextView) commodityView.findViewById(R.id.product_nickname_top);
                TextView tvProductName = (TextView) commodityView.findViewById(R.id.product_name);
                TextView tvProductSubname = (TextView) commodityView.findViewById(R.id.product_subname);
                SimpleDraweeView ivMainPic = (SimpleDraweeView) commodityView.findViewById(R.id.iv_daily_inventory_product_img);
                SimpleDraweeView ivUserLogoBottom = (SimpleDraweeView) commodityView.findViewById(R.id.product_header_bottom);
                TagLayout llTags = (TagLayout) commodityView.findViewById(R.id.product_tag_list);

                // The author must not be null; an empty avatar leaves both avatar images unloaded.
                if (!TextUtils.isEmpty(commodity.getAuthor().getAvatar())) {
                    ImageLoader.loadImage(headerImg, commodity.getAuthor().getAvatar());
                    ImageLoader.loadImage(ivUserLogoBottom, commodity.getAuthor().getAvatar());
                }
                tvOverlayNickname.setText(commodity.getAuthor().getNickname());
                tvProductName.setText(commodity.getTitle());
                // The name and the subname views both show the title.
                tvProductSubname.setText(commodity.getTitle());

                if (!TextUtils.isEmpty(commodity.getCover())) {
                    ImageLoader.loadImage(ivMainPic, commodity.getCover());
                }
                // Every row gets the same two tags, whatever the item holds.
                List<String> tags = new ArrayList<>();
                tags.add("Fashion");
                tags.add("折扣");
                llTags.setTagList(tags);
                addView(commodityView);
            }
        }
    }

    public void setCommodityList(List<TopicDetails> commodityList) {
        this.commodityList = commodityList;
        // Views from earlier calls stay, so each call adds more rows.
        addCommodityViews();
    }
}
