/*
 * Adapts an album to a RecyclerView as a row of shrunken page previews. getItemViewType maps each
 * position to an integer type: position 0 takes one of the album styles, the last position
 * (pagesCount) is a closing card with counts and author, and positions in between take their
 * page's type and article style. createHolder inflates the layout for that type and scales it
 * down, and bindHolder fills it from the album using the same position rules. Both read the album
 * and context fields, so the two-argument constructor must be used before the adapter is attached.
 */
package com.galdevel.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.Page;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.DisplayUtils;

import java.util.Map;

public class AlbumAdapter2 extends RecyclerView.Adapter{
	private Album album;
	private Context context;
	
	public AlbumAdapter2(){
		
	}
	
	public AlbumAdapter2(Context context, Album album){
		this.context = context;
		this.album = album;
	}
	
	
	public ItemViewHolder createHolder(ViewGroup parent, int viewType){
		View v = null;
		Context context = parent.getContext();
		// Types 0 to 9 are album styles, 10 and 13 to 18 are page types, 19 is the closing card,
		// and 20 and 21 are video and link pages. Types 0 and 3 share one layout, and any type not
		// listed gets the album-without-cover layout.
		switch(viewType) {
			case 0:
			case 3:
				v = View.inflate(context, R.layout.page_layout, null);
				break;
			case 1:
				v = View.inflate(context, R.layout.page_layout_textview, null);
				break;
			case 2:
				v = View.inflate(context, R.layout.page_layout_mountain, null);
				break;
			case 4:
				v = View.inflate(context, R.layout.page_layout_milan, null);
				break;
			case 5:
				v = View.inflate(context, R.layout.page_layout_stockholm, null);
				break;
			case 6:
				v = View.inflate(context, R.layout.page_layout_newyork, null);
				break;
			case 7:
				v = View.inflate(context, R.layout.page_layout_copenhagen, null);
				break;
			case 8:
				v = View.inflate(context, R.layout.page_layout_reykiavik, null);
				break;
			case 9:
				v = View.inflate(context, R.layout.page_layout_hongkong, null);
				break;
			case 10:
				v = View.inflate(this.context, R.layout.item_photo, null);
				break;
			case 13:
				v = View.inflate(this.context, R.layout.item_beijing, null);
				break;
			case 14:
				v = View.inflate(this.context, R.layout.item_chengdu, null);
				break;
			case 15:
				v = View.inflate(this.context, R.layout.item_guangzhou, null);
				break;
			case 16:
				v = View.inflate(this.context, R.layout.item_qingdao, null);
				break;
			case 17:
				v = View.inflate(this.context, R.layout.item_suzhou, null);
				break;
			case 18:
				v = View.inflate(this.context, R.layout.item_tianjin, null);
				break;
			case 19:
                v = View.inflate(this.context, R.layout.item_album_with_cover, null);
				break;
			case 20:
                v = View.inflate(this.context, R.layout.item_album_video, null);
                break;
            case 21:
                v = View.inflate(this.context, R.layout.item_album_link, null);
                break;
            default:
                v = View.inflate(this.context, R.layout.item_album_without_cover, null);
                break;
		}
		// Keeps the view type on the view as a boxed Integer tag.
		v.setTag(viewType);
		int[] screenSize = DisplayUtils.getScreenSize(this.context);
		// Scaling by 0.25 about a pivot at the screen's far corner moves the drawn top-left to
		// three quarters of the screen. On a 1080 by 1920 screen it lands at (810, 1440), which
		// the negative margins below take back.
		v.setPivotX(screenSize[0]);
		v.setPivotY(screenSize[1]);
		v.setScaleX(0.25f);
		v.setScaleY(0.25f);
		// Shown as a quarter-size thumbnail of the full-screen page
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenSize[0]/4, screenSize[1]/4);
		params.setMargins(-screenSize[0]*3/4, -screenSize[1]*3/4, 0, 0);

		v.setLayoutParams(params);
		v.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
		return new ItemViewHolder(this, v);
	}
	
	/**
	 * Shows content as HTML in the text_capital view, so every layout bound through this needs
	 * that id; the article types 13, 14, 16, 17 and 18 call it.
	 */
	public void setHtmlText(View v, String content){
		TextView tv1 = (TextView)v.findViewById(R.id.text_capital);
		tv1.setText(Html.fromHtml(content));
	}
	
	/**
	 * Fills a holder in three branches that match getItemViewType: album fields at position 0, the
	 * closing card at position pagesCount, and the page at that index otherwise. Page list entry 0
	 * is never bound, because position 0 shows the album itself.
	 */
	public void bindHolder(ItemViewHolder holder, int position) {
		// The listener fixes this position at bind time, and a recycled holder gets a new listener
		// on each bind.
		holder.itemView.setOnClickListener(new PhotoClickListener(this, position));
		int viewType = getItemViewType(position);
		View v = holder.itemView;
		
		if (0 == position) {
			String colorStr = album.getColor();
			String style = album.getStyle();
			// Prefixing CC adds an alpha of 204 out of 255, about 80 percent opaque, so album
			// color 3366FF becomes #CC3366FF; a six-digit color string gives the eight-digit form
			// that parses.
			int color = Color.parseColor("#CC"+colorStr);
			Author author = album.getAuthor();

			// Only the Milan, Stockholm, New York and Copenhagen headers tint a band; the other
			// styles take the color only through styleView.
			switch(viewType) {
			case 4:
				holder.footerView.setBackgroundColor(color);
				break;
			case 5:
				holder.bottomView.setBackgroundColor(color);
				break;
			case 6:
				holder.bottomView.setBackgroundColor(color);
				break;
			case 7:
				holder.bottomView.setBackgroundColor(color);
				break;
			}
			holder.styleView.setPaintColor(colorStr);
			if (8 == viewType) {
				// LayoutHeightListener hands the measured height, 40 dp more, to the style view on a
				// later layout pass.
				final LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.info_layout);
				ViewTreeObserver vto = layout.getViewTreeObserver();
				vto.addOnGlobalLayoutListener(new LayoutHeightListener(this, layout, holder.styleView, DisplayUtils.dpToPx(context, 40.0F)));
			}
			if (9 == viewType) {
				holder.styleView.setHongKongTitle(album.getTitle());
				holder.styleView.setHongKongSubTitle(album.getSubtitle());
			}
			holder.styleView.setStyle(style);
			holder.labelView.setText(album.getCategory()!=null?album.getCategory().getTitle():"");
			// The label uses the album color fully opaque, without the CC alpha.
			holder.labelView.setTextColor(Color.parseColor("#"+colorStr));
			holder.nameView.setText(album.getTitle());
			holder.contentView.setText(album.getSubtitle());
			holder.tagView.setText(album.getPagesCount().toString());
			// With no author the name is cleared, but the avatar keeps whatever the recycled view
			// last showed, as does the cover when the album has none.
			holder.timeView.setText(author!=null?author.getNickname():"");
			if (author != null) {
				holder.thumbView.setImageURI(Uri.parse(author.getAvatar()));
			}
			if (album.getCover() != null) {
				holder.coverView.setImageURI(Uri.parse(album.getCover()));
			}
		} else if (position == album.getPagesCount()) {
			TextView view_count = (TextView)v.findViewById(R.id.view_count);
			TextView like_count = (TextView)v.findViewById(R.id.like_count);
			TextView comments_count = (TextView)v.findViewById(R.id.comments_count);
			ImageView imageView = (ImageView)v.findViewById(R.id.background_image);
			TextView theme = (TextView)v.findViewById(R.id.theme);
			TextView tv_title = (TextView)v.findViewById(R.id.title);
			SimpleDraweeView thumb = (SimpleDraweeView)v.findViewById(R.id.thumb2);
			TextView username = (TextView)v.findViewById(R.id.username);

            // The background fades from the opaque album color at the top to white at the bottom.
            int colorEnd = Color.WHITE;
            int[] colors = {Color.parseColor("#"+album.getColor()), colorEnd};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            imageView.setImageDrawable(gradientDrawable);
            view_count.setText(album.getViewsCount().toString());
            like_count.setText(album.getLikesCount().toString());
            comments_count.setText(album.getCommentsCount().toString());
            theme.setText(album.getCategory()!=null?album.getCategory().getTitle():"");

			String title = album.getTitle();
			String subTitle = album.getSubtitle();
			// Title and subtitle are joined with one space, so A and B give "A B". With one
			// missing, the other is shown alone; with both missing, the recycled text stays.
			if (title != null || subTitle != null) {
				tv_title.setText(subTitle == null ? title : (title == null ? subTitle : title +" "+ subTitle));
			}
			
			Author author = album.getAuthor();
			// Without an author, the username and avatar stay as the recycled view had them.
			if (author != null) {
				username.setText(author.getNickname());
				thumb.setImageURI(Uri.parse(author.getAvatar()));
			}
		} else {
			String content = album.getPages().get(position).getContent();

			if (10 == viewType) {
				ImageView spinner = (ImageView)v.findViewById(R.id.image_progress_spinner);
				// The spinner is hidden at once rather than when the image arrives, and animated
				// images start playing by themselves once loaded.
				spinner.setVisibility(View.GONE);

				SimpleDraweeView photo_view = (SimpleDraweeView)v.findViewById(R.id.photo_view);

				Uri uri = Uri.parse(content);
				photo_view.setController(
						Fresco.newDraweeControllerBuilder()
								.setAutoPlayAnimations(true)
								.setUri(uri)
								.build());
			} else if (20 == viewType) {
                ImageView play = (ImageView)v.findViewById(R.id.play_video);
                RelativeLayout video_intro = (RelativeLayout)v.findViewById(R.id.video_description);
                // INVISIBLE keeps the description's space in the layout while the play icon shows.
                video_intro.setVisibility(View.INVISIBLE);
                play.setVisibility(View.VISIBLE);
			} else if (21 == viewType) {
                ImageView linkIcon = (ImageView)v.findViewById(R.id.link_icon);

                linkIcon.setImageResource(R.drawable.video_play_icon);
            } else {
				// Trimming first drops leading and trailing blank lines, so line indexes count
				// from the first non-blank line; empty content still yields one empty element.
				String[] split = content.trim().split("\n");
				switch (viewType) {
						case 13: 
							// Beijing shows the whole untrimmed content as HTML, and the split
							// lines are not used.
							setHtmlText(v, content);
							break;
						case 14:{
							Map<String, String> splitTitleContent = ArticleTextUtils.splitTitleContent(split);
	
							String title = splitTitleContent.get("title");
							String con = splitTitleContent.get("content");
				
							TextView tv1 = (TextView)v.findViewById(R.id.text_title);
							// An empty title or content leaves that field as it was last bound.
							if (!TextUtils.isEmpty(title)) {
								tv1.setText(title);
							}
							if (!TextUtils.isEmpty(con)) {
								setHtmlText(v, con);
							}
						}
							break;
						case 15:{
							TextView tv1 = (TextView)v.findViewById(R.id.text_title);
							TextView tv2 = (TextView)v.findViewById(R.id.text1);
							TextView tv3 = (TextView)v.findViewById(R.id.text2);
							
							// Lines 2, 4 and 6 fill the title and two text blocks. Content with
							// fewer than seven lines throws, and the exception is caught. The fields
							// are cleared first, so those from the failing index on stay empty.
							tv1.setText("");
							tv2.setText("");
							tv3.setText("");
							try {
								tv1.setText(ArticleTextUtils.stripHtml(split[2]));
								tv2.setText(ArticleTextUtils.stripHtml(split[4]));
								tv3.setText(ArticleTextUtils.stripHtml(split[6]));
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
							break;
						case 16:{
							if (!"<p>&nbsp;</p>".equals(split[0])) { 
								
							}
							// Line 0 is skipped. The other lines are joined without separators,
							// and empty lines and "<p>&nbsp;</p>" spacers are dropped.
							StringBuilder sb = new StringBuilder();
							for (int i=1; i<split.length; i++) {
								String s = split[i];
								if (!TextUtils.isEmpty(s) && !"<p>&nbsp;</p>".equals(s)) {
									sb.append(s);
								}
							}
							
							setHtmlText(v, sb.toString());
						}
							break;
						case 17:{
							StringBuilder sb = new StringBuilder();
							// Each <p>&nbsp;</p> spacer becomes a line break, doubled among the
							// first seven lines, and other lines are joined with no separator.
							for (int i=0; i<split.length; i++) {
								if ("<p>&nbsp;</p>".equals(split[i])) {
									if (i < 7) {
										sb.append("<br/>");
									}
									sb.append("<br/>");
								} else {
									sb.append(split[i]);
								}
							}
							// Cuts after the last closing paragraph tag, so
							// "<p>a</p><br/><p>b</p>tail" becomes "<p>a</p><br/><p>b</p>". Without
							// any </p> the text is kept whole.
							int index = sb.toString().lastIndexOf("</p>");
							String truncated = index >= 0 ? sb.substring(0, index+4) : sb.toString();

							setHtmlText(v, ArticleTextUtils.truncateByWidth(truncated, 196));
						}
							break;
						case 18:{
							TextView tv1 = (TextView)v.findViewById(R.id.text_title);

							if (split.length > 0) {
								Map<String, String> splitTitleContent = ArticleTextUtils.splitTitleContent(split);
	
								String title = splitTitleContent.get("title");
								String con = splitTitleContent.get("content");
	
								if (!TextUtils.isEmpty(title)) {
									tv1.setText(title);
								}
								if (!TextUtils.isEmpty(con)) {
									setHtmlText(v, ArticleTextUtils.truncateByWidth(con, 178));
								}
							}
						}
							break;
						default:
							setHtmlText(v, content);
							break;
				}
				// Any article style may carry a photo; a page without a photo URL clears it.
				String image = album.getPages().get(position).getPhoto();
				SimpleDraweeView thumb = (SimpleDraweeView)v.findViewById(R.id.photo_view);
				if (!TextUtils.isEmpty(image)) {
					thumb.setImageURI(Uri.parse(image));
				} else {
					thumb.setImageURI((Uri) null);
				}
			}
		}
	}
	
	@Override
	public int getItemCount() {
		// One slot beyond the pages holds the closing card: with pagesCount 5, positions 0 to 5
		// exist, where 0 is the header, 1 to 4 are pages and 5 is the card.
		return album.getPagesCount() + 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		int viewType = 0;
		if (position == 0) {
			String style = album.getStyle();
			// VIENNA and any unknown style map to 3, which shares LONDON's layout and binding;
			// each other style has its own type.
			switch (style) {
				case "VIENNA":
					viewType = 3;
					break;
				case "LONDON":
					viewType = 0;
					break;
				case "MILAN":
					viewType = 4;
					break;
				case "OSLO":
					viewType = 2;
					break;
				case "PARIS":
					viewType = 1;
					break;
				case "STOCKHOLM":
					viewType = 5;
					break;
				case "NEWYORK":
					viewType = 6;
					break;
				case "COPENHAGEN":
					viewType = 7;
					break;
				case "REYKJAVIK":
					viewType = 8;
					break;
				case "HONGKONG":
					viewType = 9;
					break;
				default:
					viewType = 3;
					break;
			}
		} else if (position == album.getPagesCount()){
			viewType = 19;
		} else {
			// Pages are indexed by adapter position directly, as in bindHolder.
			Page page = album.getPages().get(position);
			String type = page.getType();
			String style = page.getStyle();
			
			// Unknown page types fall back to the photo type 10, and unknown article styles fall
			// back to Beijing's 13.
			switch (type) {
				case "PHOTO":
					viewType = 10;
					break;
				case "ARTICLE":{
					switch (style) {
						case "BEIJING":
							viewType = 13;
							break;
						case "CHENGDU":
							viewType = 14;
							break;
						case "GUANGZHOU":
							viewType = 15;
							break;
						case "QINGDAO":
							viewType = 16;
							break;
						case "SUZHOU":
							viewType = 17;
							break;
						case "TIANJIN":
							viewType = 18;
							break;
						default:
							viewType = 13;
							break;
					}
				}
					break;
				case "VIDEO":
					viewType = 20;
					break;
				case "LINK":
                    viewType = 21;
                    break;
                default:
					viewType = 10;
					break;
			}
		}
		return viewType;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder, so the cast to ItemViewHolder holds.
		bindHolder((ItemViewHolder)holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
}
