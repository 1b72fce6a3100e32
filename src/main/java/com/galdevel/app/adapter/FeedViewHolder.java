/*
 * Holds the child views of one feed row, looking up only those that belong to the row's view type,
 * which it reads from the Integer tag that onCreateViewHolder puts on the root view. Fields for
 * other types stay null, so binding code must touch only the fields of the row's own type. The
 * banner type also writes the dot indicator into the adapter, where the page listener and the ad
 * callback use it.
 */
package com.galdevel.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.customview.AutoScrollViewpager.AutoScrollViewPager;
import com.galdevel.app.view.DotView;

public class FeedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Root of the inflated card; onBindViewHolder attaches row-level click listeners to it.
     */
    View rootView;
    SimpleDraweeView thumbnail;
    FrameLayout container;
    RelativeLayout cardBackground;
    LinearLayout albumColorLayout;
    TextView albumCount;
    TextView albumTitle;
    TextView subtitle;
    TextView categoryLabel;
    RelativeLayout collectionLayout;
    /**
     * Contains the collapsible content; its background alpha is set at bind time.
     */
    RelativeLayout collectionPanel;
    TextView collectionName;
    TextView collectionSubtitle;
    TextView collectionCount;
    ImageView collectionArrow;
    RelativeLayout collectionItems;
    /**
     * Auto-scrolling banner pager, set only for view type 4; the adapter reaches it through
     * bannerHolder.
     */
    AutoScrollViewPager bannerPager;
    FrameLayout bannerContainer;
    TextView title;
    LinearLayout colorBar;
    TextView nickname;
    TextView postCount;
    TextView footerText;
    ImageView footerIcon;
    RelativeLayout footerLayout;
    SimpleDraweeView avatar;
    private RelativeLayout albumHeader;
    TextView tagOne;
    TextView tagTwo;
    private ImageView icon;
    SimpleDraweeView promoImageOne;
    SimpleDraweeView promoImageTwo;
    TextView promoTitleOne;
    LinearLayout promoLayout;
    TextView promoTitleTwo;
    private RelativeLayout header;
    /**
     * Adapter that created this holder.
     */
    final FeedAdapter feed;

    public FeedViewHolder(FeedAdapter feedAdapter, View view) {
        super(view);
        feed = feedAdapter;
        rootView = view;
        // The cast requires the tag to be an Integer view type, so the view must be tagged before
        // this constructor runs.
        int type = (Integer) view.getTag();
        // Image and container are looked up for every type; findViewById returns null where a
        // layout has no such id.
        thumbnail = (SimpleDraweeView) view.findViewById(R.id.card_image);
        container = (FrameLayout) view.findViewById(R.id.container);
        // The type numbers match getItemViewType: 0 topic, 1 album, 2 ad collection, 3 footer, 4
        // banner, 5 promo.
        switch (type) {
            case 0:
                header = (RelativeLayout) view.findViewById(R.id.topic_header);
                title = (TextView) view.findViewById(R.id.topic_title);
                icon = (ImageView) view.findViewById(R.id.icon);
                avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
                nickname = (TextView) view.findViewById(R.id.nickname);
                postCount = (TextView) view.findViewById(R.id.count);
                cardBackground = (RelativeLayout) view.findViewById(R.id.card_background);
                colorBar = (LinearLayout) view.findViewById(R.id.color_bar);
                break;

            case 1:
                albumCount = (TextView) view.findViewById(R.id.album_count);
                albumTitle = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.sub_title);
                categoryLabel = (TextView) view.findViewById(R.id.category_label);
                tagOne = (TextView) view.findViewById(R.id.tag_one);
                tagTwo = (TextView) view.findViewById(R.id.tag_two);
                albumHeader = (RelativeLayout) view.findViewById(R.id.album_header);
                albumColorLayout = (LinearLayout) view.findViewById(R.id.album_color_layout);
                break;

            case 2:
                collectionLayout = (RelativeLayout) view.findViewById(R.id.collection_layout);
                collectionArrow = (ImageView) view.findViewById(R.id.collection_arrow);
                collectionCount = (TextView) view.findViewById(R.id.collection_count);
                collectionSubtitle = (TextView) view.findViewById(R.id.collection_sub_title);
                // This is the same panel content view that CollectionToggleListener and
                // collapseAdPanel find by the same id.
                collectionItems = (RelativeLayout) view.findViewById(R.id.collection_panel_content);
                collectionPanel = (RelativeLayout) view.findViewById(R.id.collection_panel);
                collectionName = (TextView) view.findViewById(R.id.collection_title);
                break;

            case 3:
                footerIcon = (ImageView) view.findViewById(R.id.footer_icon);
                footerLayout = (RelativeLayout) view.findViewById(R.id.footer_layout);
                footerText = (TextView) view.findViewById(R.id.footer_text);
                break;

            case 4:
                bannerPager = (AutoScrollViewPager) view.findViewById(R.id.auto_banner_pager);
                bannerContainer = (FrameLayout) view.findViewById(R.id.banner_container);
                // Writes into the adapter, so the indicator always belongs to the most recently
                // created banner holder.
                feedAdapter.dotIndicator = (DotView) view.findViewById(R.id.dot_indicator);
                break;

            case 5:
                promoImageOne = (SimpleDraweeView) view.findViewById(R.id.promo_image_one);
                promoImageTwo = (SimpleDraweeView) view.findViewById(R.id.promo_image_two);
                promoTitleOne = (TextView) view.findViewById(R.id.promo_title_one);
                promoTitleTwo = (TextView) view.findViewById(R.id.promo_title_two);
                promoLayout = (LinearLayout) view.findViewById(R.id.promo_inner_layout);
                break;
        }
    }
}
