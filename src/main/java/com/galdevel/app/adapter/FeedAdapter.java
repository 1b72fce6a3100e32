/*
 * Drives a RecyclerView feed whose first row is an auto-scrolling ad banner, whose last row is a
 * footer, and whose rows in between are topic, album, ad-collection or promo cards chosen by each
 * item's type string. getItemViewType maps positions to view types. onCreateViewHolder inflates a
 * layout and tags it with that type so FeedViewHolder can find the matching child views.
 * onBindViewHolder then fills those views and attaches small listener classes that hold a
 * reference back to this adapter and read its package-private fields directly. Banner ads arrive
 * asynchronously through AdsLoadCallback, which refills the shared ads list and starts the pager
 * once.
 */
package com.galdevel.app.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.RemixFeedItem;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.GradientDrawables;
import com.galdevel.app.utils.ImageLoader;
import com.galdevel.app.utils.UrlSigner;
import com.galdevel.app.utils.customview.FixedSpeedScroller;
import com.galdevel.app.view.DotView;
import com.galdevel.app.view.activitys.ShopActivity;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {
    /**
     * Feed data. Row positions index it directly, so the banner at position 0 covers index 0 and
     * the footer sits one past the last index.
     */
    private List<RemixFeedItem> items;
    private Context context;
    /**
     * Last image URI parsed during binding; it is shared by all rows and overwritten on each bind.
     */
    private Uri imageUri;
    /**
     * Most recently bound footer row, used by showFooter and hideFooter; null until the footer is
     * first bound.
     */
    private FeedViewHolder footerHolder;
    /**
     * Most recently bound ad collection row, used by collapseAdPanel.
     */
    private FeedViewHolder adHolder;

    ItemSelectCallback itemClickListener;
    /**
     * Created once, at the first banner bind, around the same ads list, so that list must be
     * changed in place rather than replaced.
     */
    AdPagerAdapter bannerAdapter;
    ActionCallback actionListener;
    List<Ad> ads;
    String pageSource;
    BaseContentFragment fragment;
    /**
     * Banner row holder, set when the banner is bound; AdsLoadCallback skips updates while it is
     * null.
     */
    FeedViewHolder bannerHolder;
    /**
     * Set by FeedViewHolder when a banner row is created.
     */
    DotView dotIndicator;
    private int unusedIndex = 0;
    /**
     * Dot index last selected by updateIndicator, always within 0 to ads.size() - 1.
     */
    private int currentIndex = 0;
    /**
     * Becomes true after the first non-empty ad load, so the indicator reset and auto-scroll start
     * happen once.
     */
    boolean adsLoaded = false;
    /**
     * Passed unchanged to the fragment when a non-URL ad is tapped.
     */
    boolean adFlag = false;

    public FeedAdapter() {
    }

    ;

    /**
     * screenName becomes pageSource, which is forwarded with non-URL ad clicks; ads starts as an
     * empty list that AdsLoadCallback fills.
     */
    public FeedAdapter(Context context, BaseContentFragment fragment, String screenName, List<RemixFeedItem> items, ItemSelectCallback itemSelectCallback, ActionCallback actionCallback) {
        itemClickListener = itemSelectCallback;
        this.items = items;
        this.context = context;
        actionListener = actionCallback;
        ads = new ArrayList<Ad>();
        this.fragment = fragment;
        pageSource = screenName;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        View view = null;
        switch (viewType) {
            case 0:
                view = View.inflate(context, R.layout.card_topic_remix, null);
                break;

            case 1:
                view = View.inflate(context, R.layout.card_album_remix, null);
                break;

            case 2:
                view = View.inflate(context, R.layout.card_banner_remix_collection, null);
                break;

            case 3:
                view = View.inflate(context, R.layout.layout_footer, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;

            case 4:
                view = View.inflate(context, R.layout.card_banner_auto, null);
                break;

            case 5:
                view = View.inflate(context, R.layout.card_promo, null);
                break;

            // Reached only for types outside 0 to 5, which getItemViewType does not return.
            default:
                view = View.inflate(context, R.layout.card_feed_track, null);
                break;
        }
        view.setTag(viewType);
        return new FeedViewHolder(this, view);
    }

    /**
     * Starts the shop screen with the URL passed through UrlSigner as the url extra and the title
     * as the title extra.
     */
    public void openShopPage(String url, String title) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("url", UrlSigner.signUrl(url));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Logs the analytics event named by key even when result is null, then opens the ad's target
     * data as a shop page titled with the ad's title.
     */
    public void onAdClicked(List<Ad> result, int position, String key) {
        MobclickAgent.onEvent(context, key);
        if (result != null) {
            Ad ad = result.get(position);
            openShopPage(ad.getTarget().getData(), ad.getTitle());
        }
    }

    /**
     * Animates the view from its current height to 0 and hides it at the end through
     * HideOnEndListener.
     */
    public static void collapseView(View view) {
        ValueAnimator anim = animateHeight(view, view.getHeight(), 0);
        anim.addListener(new HideOnEndListener(view));
        anim.start();
    }

    /**
     * Shows the footer layout with its icon animated in and its text hidden; does nothing before
     * the footer is bound.
     */
    public void showFooter() {
        if (footerHolder != null) {
            footerHolder.footerLayout.setVisibility(View.VISIBLE);
            AnimationHelper.showView(footerHolder.footerIcon);
            footerHolder.footerText.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps a pager position into the ad range before selecting a dot: with 5 ads, page 7 selects
     * dot 2. It does nothing before the banner is bound or while there are no ads, which also
     * avoids a modulo by zero.
     */
    public void updateIndicator(int arg0) {
        if (bannerHolder != null && ads.size() > 0) {
            currentIndex = arg0 % ads.size();
            dotIndicator.setSelected(currentIndex);
        }
    }

    /**
     * Requests the ad list, and the reply arrives through AdsLoadCallback. This runs on every
     * banner bind, so each rebind fetches again.
     */
    public void loadAds(Context context) {
        ApiClient.getInstance().getAds(new AdsLoadCallback(this));
    }

    /**
     * Makes the view visible, measures it with unspecified constraints to get its natural height,
     * and animates its layout height from 0 up to that height. The height is left at that value
     * afterwards, and collapseView starts from it.
     */
    public void expandView(View view) {
        view.setVisibility(View.VISIBLE);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator anim = animateHeight(view, 0, view.getMeasuredHeight());
        anim.start();
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, final int i) {
        int type = getItemViewType(i);

        // For topic and album rows, root taps go to itemClickListener and container taps go to
        // actionListener.
        if (type == 0 || type == 1) {
            holder.rootView.setOnClickListener(new FeedItemClickListener(this, i));
            holder.container.setOnClickListener(new FeedActionListener(this, i));
        }

        switch (type) {
            case 0:
                TopicDetails topic = items.get(i).getTopic();
                String color = topic.getColor();
                // Topic colors are hex digits without a leading #, and Color.parseColor throws
                // IllegalArgumentException on any other format.
                int c = Color.parseColor("#CC" + color);

                topic.getAuthor();

                holder.title.getPaint().setFakeBoldText(true);
                // Replaces the FeedActionListener set above; both report the position to
                // actionListener.
                holder.container.setOnClickListener(new TopicActionListener(this, i));
                holder.title.setText(topic.getTitle());
                holder.postCount.setText(context.getResources().getString(R.string.postcount, topic.getPostsCount()));
                ImageLoader.loadImage(holder.avatar, topic.getAuthor().getAvatar());

                // An alpha of 50 out of 255 makes the card background mostly transparent.
                if (holder.cardBackground.getBackground() != null)
                    holder.cardBackground.getBackground().setAlpha(50);

                holder.nickname.setText(topic.getAuthor().getNickname());
                holder.colorBar.setBackground(GradientDrawables.createGradientDrawable(Color.parseColor("#" + color), 3, 80));

                // The cover is loaded only when a cover URL is present.
                if (!TextUtils.isEmpty(topic.getCover())) {
                    imageUri = Uri.parse(topic.getCover());
                    DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true).setUri(imageUri).setControllerListener(new PosterLoadListener(this)).build();
                    holder.thumbnail.setController(ctrl);
                }
                break;

            case 1:
                Album album = items.get(i).getAlbum();
                if (album != null) {
                    String colorCode = album.getColor();
                    Log.e("color", colorCode + "****");
                    int day = Color.parseColor("#CC" + colorCode);

                    // tags[0] is never shown; indexes 1 and 2 fill the two tag views. Both start
                    // hidden so that a reused holder drops earlier tags. For example, {"a","b"}
                    // shows "/ b", and {"a","b","c","d"} shows "/ b" and "/ c".
                    String[] tags = album.getTags();

                    holder.tagOne.setVisibility(View.GONE);
                    holder.tagTwo.setVisibility(View.GONE);
                    if (tags.length > 1 && tags.length < 3) {
                        holder.tagOne.setText("/ " + tags[1]);
                        holder.tagOne.setVisibility(View.VISIBLE);
                    }

                    if (tags.length >= 3) {
                        holder.tagOne.setText("/ " + tags[1]);
                        holder.tagOne.setVisibility(View.VISIBLE);
                        holder.tagTwo.setText("/ " + tags[2]);
                        holder.tagTwo.setVisibility(View.VISIBLE);
                    }

                    holder.albumColorLayout.setBackgroundColor(day);
                    holder.albumColorLayout.setBackground(GradientDrawables.createGradientDrawable(Color.parseColor("#" + colorCode), 3, 80));


                    // A missing category shows an empty label instead of failing.
                    String categoryTitle = (album.getCategory() != null) ? album.getCategory().getTitle() : "";
                    holder.categoryLabel.setText(categoryTitle);
                    holder.albumTitle.getPaint().setFakeBoldText(true);
                    holder.albumTitle.setText(album.getTitle());

                    // An empty subtitle hides the view so it takes no space.
                    if (!TextUtils.isEmpty(album.getSubtitle())) {
                        holder.subtitle.setText(album.getSubtitle());
                        holder.subtitle.setVisibility(View.VISIBLE);
                    } else
                        holder.subtitle.setVisibility(View.GONE);

                    holder.albumCount.setText(context.getResources().getString(R.string.albumcount, album.getPagesCount()));

                    if (!TextUtils.isEmpty(album.getPoster())) {
                        imageUri = Uri.parse(album.getPoster());
                        DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                                .setAutoPlayAnimations(true).setUri(imageUri).setControllerListener(new AlbumPosterLoadListener(this)).build();
                        holder.thumbnail.setController(ctrl);
                    }
                }
                break;

            case 2:
                // Remembered so collapseAdPanel can close this row's panel later; only the latest
                // bound ad row is kept.
                adHolder = holder;
                holder.rootView.setOnClickListener(new AdItemClickListener(this, i));
                holder.collectionPanel.setBackgroundResource(R.drawable.bg_tab_indicator);
                // mutate gives this background its own state, so the 180 of 255 alpha does not
                // change other views that use the same drawable resource.
                holder.collectionPanel.getBackground().mutate().setAlpha(180);
                holder.collectionSubtitle.setAlpha(0.8f);
                holder.collectionName.setAlpha(0.8f);
                holder.collectionCount.setAlpha(0.8f);

                holder.collectionLayout.setOnClickListener(new CollectionToggleListener(this, holder));
                holder.collectionItems.setOnClickListener(new AdActionListener(this, i));

                String url = items.get(i).getImageString();
                if (!TextUtils.isEmpty(url)) {
                    imageUri = Uri.parse(url);
                    DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true).setUri(imageUri).setControllerListener(new AdImageLoadListener(this)).build();
                    holder.thumbnail.setController(ctrl);
                }
                break;

            case 3:
                footerHolder = holder;
                // Fewer than 16 items hides the footer and 16 or more shows it; for example, 10
                // items hide it.
                if (items.size() < 16) hideFooter();
                else showFooter();
                break;

            case 4:
                // Kept so that async ad results, page changes and scroll control can reach the
                // banner.
                bannerHolder = holder;
                loadAds(context);

                // The pager adapter and page listener are attached once; later binds reuse them
                // while loadAds refreshes the data.
                if (bannerAdapter == null) {
                    bannerAdapter = new AdPagerAdapter(ads, new AdClickHandler(this));
                    holder.bannerPager.setAdapter(bannerAdapter);
                    holder.bannerPager.addOnPageChangeListener(new BannerPageChangeListener(this));
                }

                // Reapplied on each bind; it swaps the pager's scroller for a FixedSpeedScroller
                // built with 1000 and a null interpolator.
                setPagerScroller(1000, null);
                holder.bannerPager.setInterval(3000L);
                break;

            case 5:
                // Promo row content is fixed in code rather than taken from items.
                String posterOne = "http://photos.example/albums/4f/b5/ae/4fb5ae4a-30e0-4dde-9d99-3ae55dc88d9e!optimized";
                String posterTwo = "http://photos.example/albums/b3/d5/87/b3d587dc-14f1-4500-988c-acc4d09f1e1d!optimized";
                holder.promoImageOne.setImageURI(Uri.parse(posterOne));
                holder.promoImageTwo.setImageURI(Uri.parse(posterTwo));
                holder.promoTitleOne.setText("春天就是要脱");
                holder.promoTitleTwo.setText("燥起来吧");
                holder.promoLayout.setBackground(GradientDrawables.createGradientDrawable(Color.parseColor("#" + "87000e"), 3, 80));
                holder.rootView.setOnClickListener(new PromoClickListener(this, i));
                break;
        }
    }

    // Replaces the pager's internal scroller field to control the paging speed
    private void setPagerScroller(int auto, Interpolator interpolator) {
        // This needs bannerHolder to be set. Any failure, such as the field "mScroller" not being
        // found, is only printed, and the pager keeps its own scroller.
        try {
            Field ele = ViewPager.class.getDeclaredField("mScroller");
            ele.setAccessible(true);
            FixedSpeedScroller txt = new FixedSpeedScroller(context, interpolator, auto);
            ele.set(bannerHolder.bannerPager, txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideFooter() {
        if (footerHolder != null) {
            footerHolder.footerLayout.setVisibility(View.GONE);
            AnimationHelper.hideView(footerHolder.footerIcon);
        }
    }

    /**
     * Logs one analytics event for each banner slot 0 to 4 and nothing for other indexes, which
     * matches the five-ad cap in AdsLoadCallback.
     */
    void trackAdClick(int i) {
        switch (i) {
            case 0:
                MobclickAgent.onEvent(context, "Banner_Ads_1st_Clicked");
                break;
            case 1:
                MobclickAgent.onEvent(context, "Banner_Ads_2nd_Clicked");
                break;
            case 2:
                MobclickAgent.onEvent(context, "Banner_Ads_3rd_Clicked");
                break;
            case 3:
                MobclickAgent.onEvent(context, "Banner_Ads_4th_Clicked");
                break;
            case 4:
                MobclickAgent.onEvent(context, "Banner_Ads_5th_Clicked");
                break;
        }
    }

    /**
     * Returns an unstarted animator so callers can add listeners before starting it; each frame's
     * value goes to HeightUpdateListener.
     */
    public static ValueAnimator animateHeight(View view, int start, int end) {
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.addUpdateListener(new HeightUpdateListener(view));
        return anim;
    }

    /**
     * Auto-scroll starts only with two or more ads. bannerHolder must already be set, and
     * AdsLoadCallback checks this before calling.
     */
    public void startBannerScroll() {
        if (ads.size() > 1)
            bannerHolder.bannerPager.startAutoScroll();
    }

    /**
     * Does nothing before the banner is bound.
     */
    public void stopBannerScroll() {
        if (bannerHolder != null)
            bannerHolder.bannerPager.stopAutoScroll();
    }

    /**
     * Collapses the panel content of the most recently bound ad row if it is open, and resets its
     * arrow.
     */
    public void collapseAdPanel() {
        if (adHolder != null && adHolder.collectionPanel.findViewById(R.id.collection_panel_content).getVisibility() == View.VISIBLE) {
            collapseView(adHolder.collectionPanel.findViewById(R.id.collection_panel_content));
            adHolder.collectionArrow.setImageResource(R.drawable.ic_arrow_indicator);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row past the items for the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (3) and position 0 is the banner (4), so an empty list
        // has only a footer row. Other rows map TOPIC to 0, ALBUM to 1, AD to 2, COLLECTION to
        // promo 5, and any other type to the album layout 1.
        int viewType = -1;
        if (position + 1 == getItemCount())
            viewType = 3;
        else if (position == 0)
            viewType = 4;
        else {
            String type = items.get(position).getType();
            switch (type) {
                case "TOPIC":
                    viewType = 0;
                    break;
                case "ALBUM":
                    viewType = 1;
                    break;
                case "AD":
                    viewType = 2;
                    break;
                case "COLLECTION":
                    viewType = 3;
                    break;
            }
            // The second switch renumbers: the interim 3 for COLLECTION becomes 5 because 3 is the
            // footer type, and unmatched types fall back to 1.
            switch (viewType) {
                case 0:
                    viewType = 0;
                    break;
                case 1:
                    viewType = 1;
                    break;
                case 2:
                    viewType = 2;
                    break;
                case 3:
                    viewType = 5; //promo type
                    break;
                default:
                    viewType = 1;
                    break;
            }
        }
        return viewType;
    }
}
