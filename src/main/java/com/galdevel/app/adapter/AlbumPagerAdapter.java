/*
 * Builds the pages of a vertically paged album. Position 0 is a styled cover built from the feed
 * item, the last position is a stats-and-sharing page, and the positions between render photo,
 * article, video, link or fallback pages from the loaded Album. The cover also starts
 * fetchAlbumStats; the album field stays null until it is assigned, and until then middle
 * positions get a bare photo layout and the last page shows no stats, while getItemPosition asks
 * the pager to rebuild its items. Per-page dividers, point layouts and comment-count views are
 * kept in three-slot arrays indexed by position modulo 3, which the hide/show helpers and listener
 * classes act on. Share buttons and prompt dots all route through this class's onClick, and
 * first-time readers can get a one-off guide overlay whose flags live in the "showimage"
 * preferences.
 */
package com.galdevel.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.pojo.Page;
import com.galdevel.app.utils.AnimationHelper;
import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.utils.ArticleTextUtils;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.UrlSigner;
import com.galdevel.app.utils.customview.PointItemLayout;
import com.galdevel.app.utils.customview.StyleView;
import com.galdevel.app.utils.customview.VerticalViewPager;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.fragments.Album.AlbumSocialDialogFragment;
import com.galdevel.share.ShareContent;
import com.galdevel.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AlbumPagerAdapter extends PagerAdapter implements OnClickListener {
	/**
	 * Must be an Activity, because the constructor casts it for ShareHelper; it is also used to
	 * inflate every page and to reach the window service.
	 */
	Context context;
	/**
	 * Assigned only when a REYKJAVIK cover is built and kept afterwards; AlbumLayoutListener
	 * copies its measured height into layoutHeight.
	 */
	LinearLayout scrollLayout;
	/**
	 * Read by every page type; while null, middle positions fall back to album_view_photo with no
	 * content, the last page skips all stats and share wiring, and getItemPosition always returns
	 * POSITION_NONE.
	 */
	Album album;
	private FeedItem feedItem;
	private boolean isFirstTime;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * hintShown becomes true once either position-specific hint fires, hintShowing is set as soon
	 * as an overlay window is added, and hint2Shown and hint3Shown record which of the two
	 * positions fired so the other check is skipped.
	 */
	private boolean hintShown;
	private boolean hintShowing;
	private boolean hint2Shown;
	private boolean hint3Shown;
	private ShareHelper shareHelper;
	/**
	 * Refers to the copy-link label of the most recently built last page; onClick rewrites it
	 * after copying the link.
	 */
	private TextView copyLinkText;
	private boolean isPreview;
	/**
	 * Counts POSITION_NONE answers given after album is set; getItemPosition stops at 2.
	 */
	private int refreshCount = 0;
	VerticalViewPager viewPager;
	/**
	 * Set by scrollToPageDelayed and handed to the social dialog so it opens on the current page.
	 */
	private int currentPage = 0;
	/**
	 * Stays 0 until AlbumLayoutListener runs after the first layout pass of the REYKJAVIK scroll
	 * layout.
	 */
	int layoutHeight;
	/**
	 * Each array has three slots indexed by position % 3, so positions 4, 5 and 6 land in slots 1,
	 * 2 and 0; building another position with the same remainder overwrites the slot.
	 */
	View[] pageDividers = new View[3];
	PointItemLayout[] pointLayouts = new PointItemLayout[3];
	TextView[] countTexts = new TextView[3];

	public AlbumPagerAdapter(Context context, FeedItem item, boolean isFirstTime, boolean isPreview) {
		super();
		this.context = context;
		this.feedItem = item;
		this.isPreview = isPreview;
		this.isFirstTime = isFirstTime;
		// This cast throws ClassCastException if the adapter is built with a non-Activity context.
		shareHelper = ShareHelper.create(getClass().getSimpleName(), (Activity) this.context);
		// The editor is kept so instantiateItem can write the is2First, is3First and isAllFalse
		// flags and commit them.
		prefs = context.getSharedPreferences("showimage", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	void startSpinAnimation(ImageView spinView) {
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.spin);
		spinView.setAnimation(animation);
		LinearInterpolator interpolator = new LinearInterpolator();
		// A linear interpolator makes the loaded spin animation run at constant speed instead of
		// easing in and out.
		animation.setInterpolator(interpolator);
		animation.start();
	}

	private void setImageLongClick(SimpleDraweeView image) {
		image.setOnLongClickListener(new SaveImageLongClickListener(this, image));
	}

	/**
	 * Adds the guide image as its own centered window rather than as a page child, so it floats
	 * above the pager regardless of which page is built.
	 */
	private void showTipOverlay() {
		final ImageView backgroundView = new ImageView(context);
		backgroundView.setImageResource(R.drawable.img_album_guide);
		final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.format = PixelFormat.TRANSLUCENT;
		mParams.windowAnimations = R.style.Base_Animation_AppCompat_Dialog;
		mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		// Not touchable and not focusable, so touches and keys pass through to the pages
		// underneath while the guide is visible.
		mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mParams.gravity = Gravity.CENTER;
		windowManager.addView(backgroundView, mParams);
		// Removal is scheduled 2000 ms later; hintShowing then blocks the hint branch of
		// instantiateItem while it is set.
		AppUtils.scheduleOnce(new RemoveViewTask(this, windowManager, backgroundView), 2000L);
		hintShowing = true;
	}

	private void fetchAlbumStats(int id) {
		// The response is handled by an AlbumRequestCallback that holds this adapter.
		ApiClient.getInstance().getAlbum(id, new AlbumRequestCallback(this));
	}

	/**
	 * Hides the divider and point layout held in each of the three slots without animation; empty
	 * slots are skipped.
	 */
	public void hidePageControls() {
		for(int i = 0; i < 3; i++) {
			if(pageDividers[i] != null) {
				hideViews(pageDividers[i], null, false);
			}
			if(pointLayouts[i] != null) {
				hideViews(null, pointLayouts[i], false);
				// Besides hiding the layout, its descriptions are collapsed so they start hidden
				// when the layout is shown again.
				pointLayouts[i].setDescGone();
			}
		}
	}
	
	/**
	 * The album is serialized with Gson so the dialog receives it as a JSON string together with
	 * the tapped dot's view id and currentPage.
	 */
	public void showSocialDialog(int id) {
		Gson gson = new Gson();
		String json = gson.toJson(album);
		AlbumSocialDialogFragment fragment = AlbumSocialDialogFragment.newInstance(id, json, this.currentPage);
		fragment.setCommentCountListener(new CommentsCountListener(this));
		fragment.setPositionListener(new PageSelectListener(this));
		// Posted on the default EventBus wrapped in a FragmentHolder; this adapter does not show
		// the fragment itself.
		de.greenrobot.event.EventBus.getDefault().post(new FragmentHolder(fragment));
	}

	/**
	 * For position 7 the visible slot is 1; the Handler binds to the calling thread's Looper, so
	 * this must be called on a thread that has one, normally the UI thread.
	 */
	public void scrollToPageDelayed(int position, int delay) {
		final int visiblePosition = position % 3;
		currentPage = position;
		Handler handler = new Handler();
		handler.postDelayed(new ItemVisibilityTask(this, visiblePosition), delay);
	}
	
	/**
	 * Either view may be null and is then skipped; visibility is set to GONE right after the fade
	 * is started, and both views share one Animation instance.
	 */
	public void hideViews(View pageDivider, PointItemLayout pointLayout, boolean withAnimation) {
		Animation fadeOutAnimation = AnimationHelper.createFadeOutAnimation();
		if(pageDivider != null) {
			if(withAnimation) {
				pageDivider.startAnimation(fadeOutAnimation);
			}
			pageDivider.setVisibility(View.GONE);
		}
		if(pointLayout != null) {
			if(withAnimation) {
				pointLayout.startAnimation(fadeOutAnimation);
			}
			pointLayout.setVisibility(View.GONE);
		}
	}
	
	public void setHtmlText(View pageView, String content) {
		TextView text = (TextView) pageView.findViewById(R.id.content_text_view);
		// Content is treated as HTML, so tags such as <p> render as formatting rather than text.
		text.setText(Html.fromHtml(content));
	}
	
	public void loadWebPage(WebView webView, LinearLayout optionLayout, ImageView spinView, String signedUrl) {
		webView.loadUrl(signedUrl);
		WebSettings webSettings = webView.getSettings();
		// Caching is disabled, so every load of the page fetches it again; JavaScript is enabled
		// for the loaded content.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		// The client receives the spinner and option layout so it can update them as the page
		// loads.
		webView.setWebViewClient(new AlbumWebViewClient(this, spinView, optionLayout));
	}
	
	/**
	 * spinView may be null, as for cover and article photos; the listener receives it to hide the
	 * spinner once the image loads.
	 */
	public void loadPhoto(ImageView spinView, SimpleDraweeView photoView, String url) {
		Uri uri = Uri.parse(url);
		// Animated images such as GIFs start playing as soon as they are loaded.
		photoView.setController(Fresco.newDraweeControllerBuilder()
				.setAutoPlayAnimations(true).setUri(uri).setControllerListener(new LoadingHideListener(this, spinView)).build());
		setImageLongClick(photoView);
	}
	
	public void setAuthorClick(ImageView authorAvatar, Author author) {
		// The author may be null; the listener then ignores taps.
		authorAvatar.setOnClickListener(new AuthorClickListener2(this, author));
	}
	
	public void setViewPager(VerticalViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// One more than the page count, because the cover sits at position 0 and the stats page at
		// position getPagesCount(); with 5 pages the count is 6 and positions 1 to 4 are content
		// pages.
		return feedItem == null ? 0 : feedItem.getPagesCount() + 1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so plain equality identifies
		// it.
		return view.equals(object);
	}

	public void showViews(View pageDivider, PointItemLayout pointLayout, boolean withAnimation) {
		Animation fadeInAnimation = AnimationHelper.createFadeInAnimation();
		if(pageDivider != null) {
			if(withAnimation) {
				pageDivider.startAnimation(fadeInAnimation);
			}
			pageDivider.setVisibility(View.VISIBLE);
		}
		if(pointLayout != null) {
			if(withAnimation) {
				pointLayout.startAnimation(fadeInAnimation);
			}
			pointLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Picks the page kind by position: 0 is the cover, getPagesCount() is the stats page, anything
	 * else is a content page read from album. Any exception while building is caught and an empty
	 * View is returned without being added to the container.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view;
		try {
			if(position == 0) {
				fetchAlbumStats(feedItem.getId());
				String color = feedItem.getColor();
				String style = feedItem.getStyle();
				// "CC" adds an alpha byte of 204 of 255, roughly 80% opacity; a color of "FF0000"
				// becomes "#CCFF0000".
				int iColor = Color.parseColor("#CC" + color);
				// LONDON reuses the Vienna layout and unknown styles get album_view_item; only
				// NEWYORK, COPENHAGEN, STOCKHOLM and MILAN tint a view with the translucent
				// colour. A null style throws here and ends in the outer catch.
				switch(style) {
				case "VIENNA":
					view = View.inflate(context, R.layout.cover_vienna_layout, null);
					break;
				case "LONDON":
					view = View.inflate(context, R.layout.cover_vienna_layout, null);
					break;
				case "NEWYORK":
					view = View.inflate(context, R.layout.cover_newyork_layout, null);
					view.findViewById(R.id.cover_border_view).setBackgroundColor(iColor);					
					break;
				case "HONGKONG":
					view = View.inflate(context, R.layout.cover_hongkong_layout, null);
					break;
				case "COPENHAGEN":
					view = View.inflate(context, R.layout.cover_copenhagen_layout, null);
					view.findViewById(R.id.cover_border_view).setBackgroundColor(iColor);					
					break;
				case "MILAN":
					view = View.inflate(context, R.layout.cover_milan_layout, null);
					view.findViewById(R.id.milan_color_view).setBackgroundColor(iColor);
					break;
				case "PARIS":
					view = View.inflate(context, R.layout.cover_paris_layout, null);
					break;	
				case "STOCKHOLM":
					view = View.inflate(context, R.layout.cover_stockholm_layout, null);
					view.findViewById(R.id.cover_border_view).setBackgroundColor(iColor);
					break;
				case "OSLO":
					view = View.inflate(context, R.layout.cover_oslo_layout, null);
					break;												
				case "REYKJAVIK":
					view = View.inflate(context, R.layout.cover_reykjavik_layout, null);
					scrollLayout = (LinearLayout) view.findViewById(R.id.reykjavik_scroll_view);
					// The listener removes itself after one call, so layoutHeight is read only
					// once per registration.
					scrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AlbumLayoutListener(this, view));
					break;												
				default:
					view = View.inflate(context, R.layout.album_view_item, null);
					break;
				}
				// Every cover layout is expected to contain all these ids; a missing one throws
				// when it is used and the outer catch turns the cover into an empty View.
				SimpleDraweeView coverImageView = (SimpleDraweeView) view.findViewById(R.id.cover_image_view);
				StyleView coverStyleView = (StyleView) view.findViewById(R.id.cover_style_view);
				TextView cateTextView = (TextView) view.findViewById(R.id.cate_text_view);
				TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view);
				TextView subTitleTextView = (TextView) view.findViewById(R.id.sub_title_text_view);
				TextView authorTextView = (TextView) view.findViewById(R.id.author_text_view);
				SimpleDraweeView authorAvatar = (SimpleDraweeView) view.findViewById(R.id.author_avatar_view);
				TextView pageNumTextView = (TextView) view.findViewById(R.id.page_num_text_view);
				//set style view color
				coverStyleView.setPaintColor(color);
				//set style view measure height
				if(scrollLayout != null) {
					// layoutHeight is 0 until AlbumLayoutListener has run after the first layout
					// pass, so an early build gets only the 40 dp extra until the listener sets it.
					coverStyleView.setMessureHeight(layoutHeight + DisplayUtils.dpToPx(context, 40.0F));
				}
				// Only the Hong Kong style draws the title and subtitle through the style view;
				// the style must be set after them.
				if("HONGKONG".equals(style)) {
					//hong kong
					coverStyleView.setHongKongTitle(feedItem.getTitle());
					coverStyleView.setHongKongSubTitle(feedItem.getSubtitle());
				}
				coverStyleView.setStyle(style);
				//set cate text view
				String category = feedItem.getCategory() != null ? feedItem.getCategory().getTitle() : "";
				cateTextView.setText(category);
				// The category label uses the colour without the alpha prefix, so it is fully
				// opaque, unlike the tinted cover views.
				cateTextView.setTextColor(Color.parseColor("#" + color));
				titleTextView.setText(feedItem.getTitle());
				subTitleTextView.setText(feedItem.getSubtitle());
				pageNumTextView.setText(feedItem.getPagesCount().toString());
				final Author author = feedItem.getAuthor();
				String nickname = author != null ? author.getNickname() : "";
				authorTextView.setText(nickname);
				// Wired even when author is null; AuthorClickListener2 then does nothing on tap.
				setAuthorClick(authorAvatar, author);
				if(author != null) {
					authorAvatar.setImageURI(Uri.parse(author.getAvatar()));
				}
				// No spinner on the cover, so null is passed and nothing is hidden when the cover
				// image loads.
				loadPhoto(null, coverImageView, feedItem.getCover());
			} else if(position == feedItem.getPagesCount()) {
				view = View.inflate(context, R.layout.album_last_page, null);
				if(album != null) {
					TextView viewNumTextView = (TextView) view.findViewById(R.id.view_num_text_view);
					TextView likeNumTextView = (TextView) view.findViewById(R.id.like_num_text_view);
					TextView commentNumTextView = (TextView) view.findViewById(R.id.comment_num_text_view);
					ImageView coverBackground = (ImageView) view.findViewById(R.id.cover_bg);
					TextView cateTextView = (TextView) view.findViewById(R.id.cate_text_view);
					TextView titleTextView = (TextView) view.findViewById(R.id.album_title_text_view);
					SimpleDraweeView authorAvatar = (SimpleDraweeView) view.findViewById(R.id.author_avatar_view);
					TextView authorTextView = (TextView) view.findViewById(R.id.author_text_view);
					RelativeLayout weiboLayout = (RelativeLayout) view.findViewById(R.id.sharing_sina_layout);
					RelativeLayout weixinLayout = (RelativeLayout) view.findViewById(R.id.sharing_weixin_layout);
					RelativeLayout weixinCircleLayout = (RelativeLayout) view.findViewById(R.id.sharing_weixin_circle_layout);
					RelativeLayout copyLinkLayout = (RelativeLayout) view.findViewById(R.id.copy_link_layout);
					copyLinkText = (TextView) view.findViewById(R.id.copy_link_text_view);
					// All four share controls are handled by this adapter's onClick, which relies
					// on album being set, as it is on this branch.
					weiboLayout.setOnClickListener(this);
					weixinLayout.setOnClickListener(this);
					weixinCircleLayout.setOnClickListener(this);
					copyLinkLayout.setOnClickListener(this);
					int[] colors = { Color.parseColor("#" + feedItem.getColor()), Color.WHITE};
					// Fades from the opaque feed colour at the top to white at the bottom.
					GradientDrawable backDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
					coverBackground.setImageDrawable(backDrawable);
					viewNumTextView.setText(album.getViewsCount().toString());
					likeNumTextView.setText(album.getLikesCount().toString());
					commentNumTextView.setText(album.getCommentsCount().toString());
					// Stored in the same three-slot array as the content pages' comment counters.
					countTexts[position % 3] = commentNumTextView;
					//set cate text view
					String category = feedItem.getCategory() != null ? feedItem.getCategory().getTitle() : "";
					cateTextView.setText(category);
					String title = feedItem.getTitle();
					String subTitle = feedItem.getSubtitle();
					if(title != null || subTitle != null) {
						// Joins whichever parts exist: "Spring" and "Walks" give "Spring Walks", a
						// null subtitle gives "Spring", and when both are null the view keeps its
						// layout text.
						titleTextView.setText(subTitle == null ? title : (title == null ? subTitle : title + " " + subTitle));
					}
					Author author = feedItem.getAuthor();
					if(author != null) {
						authorTextView.setText(author.getNickname());
						String url = author.getAvatar();
						if(!TextUtils.isEmpty(url)) {
							authorAvatar.setImageURI(Uri.parse(url));
						}
						setAuthorClick(authorAvatar, author);
					}
				}
			} else {
				if(album == null || album.getPages() == null) {
					view = View.inflate(context, R.layout.album_view_photo, null);
				}else {
					
					// The adapter position is used directly as the index into the page list.
					Page page = album.getPages().get(position);
					String type = page.getType();
					final int visiblePosition = position % 3;
					// Missing preference keys read as false, so a fresh install has all three
					// flags false.
					boolean is2Fisrt = prefs.getBoolean("is2First", false);
					boolean is3Fisrt = prefs.getBoolean("is3First", false);
					boolean isAllFalse = prefs.getBoolean("isAllFalse", false);
					Log.e("verticalinstantiateItem", is2Fisrt + "***" + is3Fisrt + "***" + isFirstTime + "***" + hintShown + "***" + isAllFalse);
					// The hint is considered only for first-time readers who have not seen it in a
					// previous session, have no hint in this adapter and have no overlay up.
					if(!is2Fisrt && !is3Fisrt && isFirstTime && !hintShown && !hintShowing && !isAllFalse) {

						// At position 2 the hint fires only when pages 1 and 2 are both neither
						// VIDEO nor LINK; hint3Shown guards against showing it twice.
						if(!hint3Shown && position == 2 && !album.getPages().get(2).getType().equals("VIDEO") && !album.getPages().get(2).getType().equals("LINK") && !album.getPages().get(1).getType().equals("VIDEO") && !album.getPages().get(1).getType().equals("LINK")){
							showTipOverlay();
							hint2Shown = true;
							prefsEditor.putBoolean("is2First", true);
						}
						// At position 3 it fires only when pages 1 to 3 are neither VIDEO nor LINK
						// and the position-2 hint did not fire.
						if(!hint2Shown && position == 3 && !album.getPages().get(3).getType().equals("VIDEO") && !album.getPages().get(3).getType().equals("LINK") && !album.getPages().get(2).getType().equals("VIDEO") && !album.getPages().get(2).getType().equals("LINK") && !album.getPages().get(1).getType().equals("VIDEO") && !album.getPages().get(1).getType().equals("LINK")){
							showTipOverlay();
							hint3Shown = true;
							prefsEditor.putBoolean("is3First", true);
						}
						hintShown = hint2Shown || hint3Shown;
					}
					// A reader who is not first-time and has never seen a hint is marked
					// isAllFalse, which turns off the hint branch from then on.
					if(!is2Fisrt && !is3Fisrt && !isFirstTime && !hintShown && !hintShowing){
						prefsEditor.putBoolean("isAllFalse", true);
					}

					// Committed on every content-page build, even when no flag changed.
					prefsEditor.commit();

					switch (type) {
					case "PHOTO":
						view = View.inflate(context, R.layout.album_view_photo, null);
						ImageView spinView = (ImageView) view.findViewById(R.id.spinner_image_view);
						PointItemLayout pointItemLayout = (PointItemLayout) view.findViewById(R.id.point_item_layout);
						View pageDivider = view.findViewById(R.id.page_divider_view);
						// In preview the divider is hidden and not stored, and photo taps toggle
						// only the point layout.
						if(isPreview) {
							pointLayouts[visiblePosition] = pointItemLayout;
							pageDivider.setVisibility(View.GONE);
							startSpinAnimation(spinView);
							SimpleDraweeView photoView = (SimpleDraweeView) view.findViewById(R.id.photo_view);
							photoView.setOnClickListener(new PointItemClickListener(this, pointItemLayout));
							loadPhoto(spinView, photoView, page.getContent());
							pointItemLayout.setParts(page.getParts());
						} else {
							pointLayouts[visiblePosition] = pointItemLayout;
							pageDividers[visiblePosition] = pageDivider;
							startSpinAnimation(spinView);
							SimpleDraweeView photoView = (SimpleDraweeView) view.findViewById(R.id.photo_view);
							// Outside preview, photo taps get both the point layout and the
							// divider so they can toggle together.
							photoView.setOnClickListener(new PointItemWithViewClickListener(this, pointItemLayout, pageDivider));
							loadPhoto(spinView, photoView, page.getContent());
							pointItemLayout.setParts(page.getParts());
						}
						break;
					case "ARTICLE":
						String style = page.getStyle();
						String content = page.getContent();
						// Trimmed content is split into lines for the styles that pick lines out
						// by index; empty content yields a single empty line.
						String[] mList = content.trim().split("\n");
						switch(style) {
						case "SUZHOU":
							view = View.inflate(context, R.layout.article_templates_8, null);
							setHtmlText(view, content);
							String photoUrl = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl);
							break;
						case "GUANGZHOU":
							view = View.inflate(context, R.layout.article_templates_2, null);
							TextView paragraphTv1 = (TextView) view.findViewById(R.id.title_text_view);
							TextView paragraphTv2 = (TextView) view.findViewById(R.id.paragraph_tv_2);
							TextView paragraphTv3 = (TextView) view.findViewById(R.id.paragraph_tv_3);
							try {
								//如何确定是第几组？？？2\4\6可能不准确
								int index = 2;
								paragraphTv1.setText(ArticleTextUtils.stripHtml(mList[index]));
								index += 2;
								paragraphTv2.setText(ArticleTextUtils.stripHtml(mList[index]));
								index += 2;
								paragraphTv3.setText(ArticleTextUtils.stripHtml(mList[index]));
							}catch(Exception e) {
								e.printStackTrace();
							}
							String photoUrl2 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl2);
							break;
						case "CHONGQING":
							view = View.inflate(context, R.layout.article_templates_3, null);
							String photoUrl3 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.snapshot_image_view), photoUrl3);
							setHtmlText(view, content);
							break;
						case "CHANGAN":
							view = View.inflate(context, R.layout.article_templates_4, null);
							setHtmlText(view, content);
							break;
						case "CHENGDU":
							view = View.inflate(context, R.layout.article_templates_5, null);
							//split title and content
							Map<String, String> map = ArticleTextUtils.splitTitleContent(mList);
							String title = map.get("title");
							String paragraph = map.get("content");
							TextView titleTv = (TextView) view.findViewById(R.id.title_text_view);
							if(!TextUtils.isEmpty(title)) {
								titleTv.setText(title);
							}
							if(!TextUtils.isEmpty(paragraph)) {
								setHtmlText(view, paragraph);
							}
							
							String photoUrl5 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl5);
							break;
						case "TIANJIN":
							view = View.inflate(context, R.layout.article_templates_6, null);
							TextView titleTv6 = (TextView) view.findViewById(R.id.title_text_view);
							Map<String, String> map6 = ArticleTextUtils.splitTitleContent(mList);
							String title6 = map6.get("title");
							String paragraph6 = map6.get("content");
							if(!TextUtils.isEmpty(title6)) {
								titleTv6.setText(title6);
							}
							if(!TextUtils.isEmpty(paragraph6)) {
								// The paragraph is shortened with truncateByWidth using 178 before
								// being rendered as HTML.
								String newParagraph = ArticleTextUtils.truncateByWidth(paragraph6, 178);
								setHtmlText(view, newParagraph);
							}
							String photoUrl6 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl6);
							break;
						case "QINGDAO":
							view = View.inflate(context, R.layout.article_templates_7, null);
							// When the first line is exactly an empty paragraph, the whole content
							// is shown unchanged.
							if("<p>&nbsp;</p>".equals(mList[0])) {
								//first position is nbsp, not the first paragraph
								setHtmlText(view, content);
							}else {
								//remove title position and the &nbsp;
								StringBuilder builder = new StringBuilder();
								// Skips the first line, then drops empty and "<p>&nbsp;</p>"
								// lines: lines "<p>T</p>", "<p>A</p>", "<p>&nbsp;</p>", "<p>B</p>"
								// give "<p>A</p><p>B</p>".
								for(int index = 1; index < mList.length; index++) {
									String item = mList[index];
									if(!TextUtils.isEmpty(item) && !"<p>&nbsp;</p>".equals(item)) {
										builder.append(item);
									}
									setHtmlText(view, builder.toString());
								}
							}
							
							String photoUrl7 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl7);
							break;
						case "BEIJING":
						// BEIJING and any unknown style share the first template.
						default:
							view = View.inflate(context, R.layout.article_templates_1, null);
							setHtmlText(view, content);
							String photoUrl8 = page.getPhoto();
							loadPhoto(null, (SimpleDraweeView) view.findViewById(R.id.photo_view), photoUrl8);
							break;
						}
						// Every article template must contain page_divider_view, and outside
						// preview also an ImageView photo_view, or building throws into the outer
						// catch.
						View articledivider = view.findViewById(R.id.page_divider_view);
						if(isPreview) {
							articledivider.setVisibility(View.GONE);
						}else {
							// Articles have no point layout, so the slot is cleared to keep
							// hidePageControls from acting on a stale one from another page.
							pointLayouts[visiblePosition] = null;
							pageDividers[visiblePosition] = articledivider;
							ImageView photoView = (ImageView) view.findViewById(R.id.photo_view);
							photoView.setOnClickListener(new ViewToggleClickListener(this, articledivider));
						}
						break;
					case "VIDEO":
						view = View.inflate(context, R.layout.video_view_item, null);
						View videolDivider = view.findViewById(R.id.page_divider_view);
						RelativeLayout simpleLayout = (RelativeLayout) view.findViewById(R.id.video_simple_layout);
						RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.video_title_layout);
						TextView simpleDurationView = (TextView) view.findViewById(R.id.duration_text_view);
						TextView simpleTitleView = (TextView) view.findViewById(R.id.title_text_view_video);
						TextView simpleDescView = (TextView) view.findViewById(R.id.desc_text_view_video);
						String videoUrl = page.getContent();
						String videoTitle = page.getTitle();
						String duration = page.getDuration();
						String desc = page.getDescription();
						String thumb = page.getSnapshot();
						// The description shown in the page is truncated with width 178, while the
						// play listener receives the full description.
						String newDesc = ArticleTextUtils.truncateByWidth(desc, 178);
						ImageView thumbImageView = (ImageView) view.findViewById(R.id.snapshot_image_view);
						thumbImageView.setImageURI(Uri.parse(thumb));
						simpleTitleView.setText(videoTitle);
						simpleDurationView.setText(duration);
						simpleDescView.setText(Html.fromHtml(newDesc));
						// Tapping the title area starts playback with the page's URL, title,
						// duration, full description and snapshot.
						titleLayout.setOnClickListener(new VideoPlayClickListener(this, videoUrl, videoTitle, duration, desc, thumb));
						
						if(isPreview) {
							videolDivider.setVisibility(View.GONE);
						}else {
							pageDividers[visiblePosition] = videolDivider;
							ImageView thumpView = (ImageView) view.findViewById(R.id.photo_view);
							thumpView.setOnClickListener(new ViewToggleClickListener2(this, videolDivider));
						}
						break;
					case "LINK":
						view = View.inflate(context, R.layout.album_view_video, null);
						ImageView spinView2 = (ImageView) view.findViewById(R.id.spinner_image_view);
						final LinearLayout optionLayout = (LinearLayout) view.findViewById(R.id.web_option_layout);
						TextView showWeb = (TextView) view.findViewById(R.id.show_web_text_view);
						final WebView webView = (WebView) view.findViewById(R.id.invido_web_view);
						String videoSrc = page.getContent();
						startSpinAnimation(spinView2);
						// The WebView loads the signed URL, while the toggle listener is given the
						// unsigned source URL.
						String signedUrl = UrlSigner.signUrl(videoSrc);
						loadWebPage(webView, optionLayout, spinView2, signedUrl);
						showWeb.setOnClickListener(new VideoToggleClickListener(this, optionLayout, webView, spinView2, videoSrc));
						break;
					// Unknown page types are shown as a photo with spinner but without point
					// layout, divider or click toggling.
					default:
						view = View.inflate(context, R.layout.album_view_photo, null);
						ImageView spinView3 = (ImageView) view.findViewById(R.id.spinner_image_view);
						startSpinAnimation(spinView3);
						SimpleDraweeView photoView = (SimpleDraweeView) view.findViewById(R.id.photo_view);
						loadPhoto(spinView3, photoView, page.getContent());
						break;
					}
					//all page types
					TextView pageCountText = (TextView) view.findViewById(R.id.count_text_view);
					TextView pageTotalText = (TextView) view.findViewById(R.id.total_text_view);
					// count_text_view receives the total page count and total_text_view the
					// position: position 3 of an 8-page album gives "8" and "3".
					pageCountText.setText("" + feedItem.getPagesCount());
					pageTotalText.setText(position + "");
					View dot1 = view.findViewById(R.id.prompt_dot1);
					View dot2 = view.findViewById(R.id.prompt_dot2);
					View dot3 = view.findViewById(R.id.prompt_dot3);
					View dot4 = view.findViewById(R.id.prompt_dot4);
					// Each of the four dots opens the social dialog through onClick with its own
					// view id.
					dot1.setOnClickListener(this);
					dot2.setOnClickListener(this);
					dot3.setOnClickListener(this);
					dot4.setOnClickListener(this);
					//show comment count
					int commentCount = album.getCommentsCount();
					// The comment badge stays in its layout state unless the album has at least
					// one comment.
					View commentLayout = view.findViewById(R.id.comment_num_layout);
					TextView commentTextView = (TextView) view.findViewById(R.id.comment_count_text_view);
					countTexts[position % 3] = commentTextView;
					if(album != null && commentCount > 0) {
						commentLayout.setVisibility(View.VISIBLE);
						commentTextView.setText(commentCount + "");
					}
				}
			}
			// Added only on success; a page that throws is never attached to the container.
			container.addView(view);
		}catch(Exception e) {
			view = new View(context);
		}
		return view;
	}

	@Override
	public int getItemPosition(Object object) {
		// Once album is set, the first two calls return POSITION_NONE so the pager drops and
		// rebuilds pages built before the data arrived; later calls keep pages in place. Before
		// that, every call asks for a rebuild.
		if(album != null) {
			if(refreshCount < 2) {
				refreshCount++;
				return POSITION_NONE;
			}else {
				return POSITION_UNCHANGED;
			}
		} else {
			return POSITION_NONE;
		}
	}

	@Override
	public void onClick(View v) {
		// Builds the share link and content before dispatching on the view id, so every click,
		// including the dots, needs album to be non-null.
		String shareUrl = "http://m.albums.example/albums/" + album.getId();
		int vid = v.getId();
		ShareContent content = new ShareContent();
		// Title and subtitle are joined with a space for all share targets.
		content.setTitle(album.getTitle() + " " + album.getSubtitle());
		content.setTargetUrl(shareUrl);
		content.setImageUrl(album.getCover());
		switch(vid) {
		case R.id.sharing_sina_layout:
			shareHelper.shareToWeiboWithText(content);
			break;
		case R.id.sharing_weixin_layout:
			shareHelper.shareToWeixinSession(content);
			break;
		case R.id.sharing_weixin_circle_layout:
			shareHelper.shareToWeixinCircle(content);
			break;
		case R.id.copy_link_layout:
			MobclickAgent.onEvent(context, "Copy Album Link");
			AppUtils.copyToClipboard(context, shareUrl);
			// Only the label of the most recently built stats page changes.
			copyLinkText.setText("已复制");
			break;
		case R.id.prompt_dot1:
		case R.id.prompt_dot2:
		case R.id.prompt_dot3:
		case R.id.prompt_dot4:
			showSocialDialog(vid);
			break;
		default:
			break;
		}
	}

}
