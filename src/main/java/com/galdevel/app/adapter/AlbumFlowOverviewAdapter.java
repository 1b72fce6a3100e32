/*
 * Shows FeedItem albums in a RecyclerView as styled cards, with one layout per style name. Each
 * item's style string maps to a view type from 0 to 9. createAlbumViewHolder inflates the matching
 * layout, scales and offsets it according to layoutMode, and tags the view with its type so the
 * ViewHolder constructor knows which extra view to look up. bindViewHolder then fills that holder
 * from the item. When layoutMode is 1 and the list is not empty, two header rows of types 10 and
 * 11 come first, so adapter positions run two ahead of list indexes.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.customview.StyleView;

import java.util.List;

/**
 * 专题流概览适配器，layoutMode为1时列表前有两个额外的视图（类型10和11）
 */
public class AlbumFlowOverviewAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes the caller makes to the list show up at the next count or
     * bind.
     */
    private List<FeedItem> items;
    /**
     * 1 adds the two header rows and the corner-anchored card geometry; any other value gives
     * plain cards without headers.
     */
    private int layoutMode = 0;
    ItemClickCallback listener;

    /**
     * 20 dp in pixels, recomputed in each createAlbumViewHolder call and reused by bindViewHolder
     * for the REYKJAVIK height listener.
     */
    private int itemSpacing;

    public AlbumFlowOverviewAdapter(List<FeedItem> items, int layoutMode, ItemClickCallback listener) {
        this.layoutMode = layoutMode;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        // Example: 5 items in mode 1 give 7 rows; an empty list gives 0, so the headers never show
        // on their own.
        int count = items.size();
        if (this.layoutMode == 1 && count != 0){
            count +=2;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the headers; from 2 on, the position moves back by two, so
        // position 2 reads items.get(0).
        if(this.layoutMode == 1){
            if (position == 0){
                return 10;
            }else if (position == 1){
                return 11;
            }else {
                --position;
                --position;
            }
        }
        int style = 0;
        // Switching on a String throws NullPointerException when the style is null.
        switch (items.get(position).getStyle()){
            case "LONDON":
                style = 0;
                break;
            case "PARIS":
                style = 1;
                break;
            case "OSLO":
                style = 2;
                break;
            case "VIENNA":
                style = 3;
                break;
            case "MILAN":
                style = 4;
                break;
            case "STOCKHOLM":
                style = 5;
                break;
            case "NEWYORK":
                style = 6;
                break;
            case "COPENHAGEN":
                style = 7;
                break;
            case "REYKJAVIK":
                style = 8;
                break;
            case "HONGKONG":
                style = 9;
                break;
            // Unrecognised style names get 3, so they are drawn with the LONDON layout.
            default:
                style = 3;
                break;
        }

        return style;
    }

    //创造View持有者视图并定义所需要的布局
    public ViewHolder createAlbumViewHolder(ViewGroup parent, final int viewType){
        Context context = parent.getContext();
        View convertView = null;
        itemSpacing = DisplayUtils.dpToPx(context,20);
        // Header types get their own layouts with no scaling or margins; only card types go
        // through the sizing below.
        if (viewType == 10){
            convertView = View.inflate(context, R.layout.view_overview_header_first, null);
        }else if (viewType == 11){
            convertView = View.inflate(context, R.layout.view_overview_header_second, null);
        }else {
            switch (viewType){
                // Types 0 and 3 share overview_london, so LONDON and VIENNA cards differ only in
                // bound data and style name.
                case 0://LONDON
                case 3://VIENNA
                    convertView = View.inflate(context, R.layout.overview_london, null);
                    break;
                case 1://PARIS
                    convertView = View.inflate(context, R.layout.overview_paris, null);
                    break;
                case 2://OSLO
                    convertView = View.inflate(context, R.layout.overview_oslo, null);
                    break;
                case 4://MILAN
                    convertView = View.inflate(context, R.layout.overview_milan, null);
                    break;
                case 5://STOCKHOLM
                    convertView = View.inflate(context, R.layout.overview_stockholm, null);
                    break;
                case 6://NEWYORK
                    convertView = View.inflate(context, R.layout.overview_newyork, null);
                    break;
                case 7://COPENHAGEN
                    convertView = View.inflate(context, R.layout.overview_copenhagen, null);
                    break;
                case 8://REYKJAVIK
                    convertView = View.inflate(context, R.layout.overview_reykjavik, null);
                    break;
                case 9://HONGKONG
                    convertView = View.inflate(context, R.layout.overview_hongkong, null);
                    break;
                default :
                    convertView = View.inflate(context, R.layout.view_overview_default, null);
                    break;
            }

            FrameLayout.LayoutParams layoutParams;
            // Scale, pivot and negative margins shrink the full-size card layout into a smaller
            // tile; layoutMode picks one of two geometries.
            switch (layoutMode){
                case 1:
                    int screenSize[] = DisplayUtils.getScreenSize(context);
                    float alphaFactor = 0.4f;

                    //以右下角为锚点
                    convertView.setPivotX(screenSize[0]);
                    convertView.setPivotY(screenSize[1]);
                    convertView.setScaleX(alphaFactor);
                    convertView.setScaleY(alphaFactor);
                    // Example with screen size {750, 1344}: the frame is 344 by 605, the left
                    // margin is -450, and the top margin is -806 minus 97 dp, since integer
                    // division truncates -4032/5 to -806. With itemSpacing at 20 dp, the right
                    // margin is about -30 dp minus 1 dp and the bottom about 60 dp plus 11 dp.
                    layoutParams = new FrameLayout.LayoutParams(screenSize[0] * 344 / 750, screenSize[1] * 605 / 1344);
                    int margin_left = - (screenSize[0] * 1) * 3 / 5;
                    int margin_top = -(screenSize[1] * 1) * 3 / 5 - DisplayUtils.dpToPx(context,97);
                    int margin_right = - itemSpacing * 3 / 2 - DisplayUtils.dpToPx(context, 1);
                    int margin_bottom = itemSpacing * 3  + DisplayUtils.dpToPx(context, 11);
                    layoutParams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
                    break;
                default:
                    // Default geometry scales by 0.45, pivots on the X value only (pivot Y stays
                    // at the view's default centre), and uses a screen-sized frame. The left
                    // margin is minus half the width minus half the spacing, e.g. -375 minus about
                    // 10 dp for a width of 750.
                    int[] kScreenSize = DisplayUtils.getScreenSize(context);
                    float mAlphaFactor = 0.45f;
                    convertView.setPivotX(kScreenSize[0]);
                    convertView.setScaleY(mAlphaFactor);
                    convertView.setScaleX(mAlphaFactor);
                    layoutParams = new FrameLayout.LayoutParams(kScreenSize[0],kScreenSize[1]);
                    int margin = -(kScreenSize[0]/2) - (itemSpacing/2);
                    layoutParams.setMargins(margin,0,0,0);
                    break;
            }
            convertView.setLayoutParams(layoutParams);

        }
        // The tag has to be set before the ViewHolder is built, because its constructor reads it
        // to choose between overlay_view and details_card.
        convertView.setTag(viewType);
        return new ViewHolder(this,convertView);
    }

    //绑定数据
    public void  bindViewHolder(ViewHolder holder, int position){
        // Any exception thrown while binding ends the method silently, and the holder's remaining
        // views keep whatever they showed before.
        try {
            final int viewType = getItemViewType(position);
            if (viewType == 10 || viewType == 11) {
                return;
            }
            int itemPosition = position;
            if (this.layoutMode == 1 && position >= 2) {
                --itemPosition;
                --itemPosition;
            }
            // The listener keeps the list index, not the adapter position, so in mode 1 it still
            // points at items.get(itemPosition).
            AlbumItemClickListener clickListener = new AlbumItemClickListener(this, itemPosition);
            holder.itemView.setOnClickListener(clickListener);
            FeedItem item = items.get(itemPosition);
            String color = item.getColor();
            String styleName = item.getStyle();
            // The card tint puts CC alpha before the item's hex colour, so "FF5500" becomes
            // "#CCFF5500", about 80% opaque. A colour that is not six hex digits makes parseColor
            // throw and ends the bind.
            int cardColor = Color.parseColor("#" + "CC" + color);
            Author author = item.getAuthor();
            // Only MILAN tints the details card, and only STOCKHOLM, NEWYORK and COPENHAGEN tint
            // the overlay; these match the views the holder constructor looked up for each type.
            if (4 == viewType){
                holder.detailView.setBackgroundColor(cardColor);
            }else if (5 == viewType || 6 == viewType || 7 == viewType){
                holder.overlayView.setBackgroundColor(cardColor);
            }
            holder.styleView.setPaintColor(color);
            if (8 == viewType){
                // HeightCaptureListener hands the measured height, two spacings more, to the style
                // view once the layout has run.
                LinearLayout kLinearLayout = (LinearLayout) ButterKnife.findById(holder.itemView,R.id.height);
                ViewTreeObserver viewTreeObserver = kLinearLayout.getViewTreeObserver();
                OnGlobalLayoutListener listener = new HeightCaptureListener(this,kLinearLayout,holder.styleView,itemSpacing*2);
                viewTreeObserver.addOnGlobalLayoutListener(listener);
            }
            // HONGKONG also hands title and subtitle to the style view, in addition to the text
            // views set below.
            if (9 == viewType){
                holder.styleView.setHongKongTitle(item.getTitle());
                holder.styleView.setHongKongSubTitle(item.getSubtitle());
            }
            holder.styleView.setStyle(styleName);
            // A missing category shows as empty text; the label uses the colour at full opacity,
            // without the CC alpha of the card tint.
            String category = item.getCategory()!=null?item.getCategory().getTitle():"";
            holder.albumCategoryTextView.setText(category);
            holder.albumCategoryTextView.setTextColor(Color.parseColor("#"+color));
            holder.albumTitleTextView.setText(item.getTitle());
            holder.albumSubTitleTextView.setText(item.getSubtitle());

            // A null page count shows as empty text instead of "null".
            holder.pageCount.setText(item.getPagesCount() != null ? item.getPagesCount().toString() : "");

            String authorName = author != null ? author.getNickname() : "";
            holder.albumAuthorName.setText(authorName);
            // A null author or avatar URL clears the avatar.
            holder.albumAuthorAvatar.setImageURI(author != null && author.getAvatar() != null ? Uri.parse(author.getAvatar()) : null);

            AlbumImageListener albumImageListener = new AlbumImageListener(this);
            // Animated covers start playing once loaded, and AlbumImageListener receives the
            // controller's load events.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse(item.getCover()))
                    .setControllerListener(albumImageListener)
                    .build();
            holder.imageCover.setController(controller);
        }
        catch (Exception e){
        }
    }

    /**
     * Holds one card's views; which optional view it looks up depends on the view type stored in
     * the item view's tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AlbumFlowOverviewAdapter parentAdapter;
        /**封面大poster*/
        @Bind(R.id.image_cover) SimpleDraweeView imageCover;
        /**封面自定义view*/
        @Bind(R.id.style_view) StyleView styleView;
        /**专题分类文本*/
        @Bind(R.id.album_category) TextView albumCategoryTextView;
        /**专题标题文本*/
        @Bind(R.id.album_title) TextView albumTitleTextView;
        /**专题副标题文本*/
        @Bind(R.id.album_sub_title) TextView albumSubTitleTextView;
        /**专题作者名*/
        @Bind(R.id.album_author_name) TextView albumAuthorName;
        /**专题作者头像*/
        @Bind(R.id.album_author_avatar) SimpleDraweeView albumAuthorAvatar;
        /**专题小圆圈pageCount*/
        @Bind(R.id.page_count) TextView pageCount;

        /**overlayer的背景Layout*/
        View overlayView;
        /**details_card细节1的LayoutView*/
        View detailView;

        /**
         * Refers to the same view as the inherited itemView and hides that field within this
         * class.
         */
        View itemView;

        public ViewHolder(final AlbumFlowOverviewAdapter adapter,View itemView){
            super(itemView);
            this.parentAdapter = adapter;
            this.itemView = itemView;
            // Reads the Integer tag set in createAlbumViewHolder, because the view type is not
            // passed to this constructor.
            int cardViewType = (int)itemView.getTag();

            //类型10和11不做定制也不绑定
            if (cardViewType != 10 && cardViewType != 11){
                //进行细节定制
                switch (cardViewType){
                    // Types 5 to 7 look up overlay_view, and every other card type (0 to 4, 8 and
                    // 9) looks up details_card, so the other field stays null.
                    case 5:
                    case 6:
                    case 7:
                        overlayView = ButterKnife.findById(itemView, R.id.overlay_view);
                        break;
                    default:
                        detailView = ButterKnife.findById(itemView, R.id.details_card);
                        break;
                }
                // Binding after the lookups fills the eight @Bind fields; header holders skip it,
                // so their fields stay null.
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
