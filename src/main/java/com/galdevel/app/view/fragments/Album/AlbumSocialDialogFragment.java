/*
 * Shows one album as a dialog page: its title and comment count above four icons, namely collect,
 * comment, share and overview. The chosen icon's child fragment is swapped into
 * social_brand_content, and one of four arrows marks that icon. onCreate reads the arguments from
 * newInstance and parses the album JSON with Gson. onCreateView then binds the views, and
 * refreshViews opens the initial tab. Re-selecting the open tab, or an EventBus SizeHolder event,
 * reports the comment count and goes back. EventBus registration and FlagHolder(false) happen in
 * onCreate, and onDestroy posts FlagHolder(true) and unregisters.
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

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.event.FlagHolder;
import com.galdevel.app.utils.event.SizeHolder;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.share.ShareContent;

public class AlbumSocialDialogFragment extends PageFragment {

	@Bind(R.id.iv_close)
	ImageView iv_close;
	@Bind(R.id.album_title)TextView albumTitle;
	@Bind(R.id.iv_collect) ImageView collect;
	@Bind(R.id.iv_comment) ImageView comment;
	@Bind(R.id.rl_comment_count)RelativeLayout rl_comment_count;
	@Bind(R.id.tv_comment_count)TextView commentCountText;
	@Bind(R.id.iv_share) ImageView share;
	@Bind(R.id.iv_overview)ImageView overview;
	@Bind(R.id.iv_arrow1) ImageView arrow1;
	@Bind(R.id.iv_arrow2) ImageView arrow2;
	@Bind(R.id.iv_arrow3) ImageView arrow3;
	@Bind(R.id.iv_arrow4) ImageView arrow4;


	/**
	 * View id of the open tab. 0 means none is open, so the first selectTab call always builds a
	 * tab.
	 */
	private int selectedTab = 0;
	/**
	 * Holds the last SizeHolder size, written only by onEvent. It stays -1 until the first event.
	 */
	private int selectedPosition = -1;
	/**
	 * Called by onEvent without a null check, so it must be set before any SizeHolder event
	 * arrives.
	 */
	private PositionCallback positionListener;
	/**
	 * Optional. While it is null, notifyListeners does nothing at all.
	 */
	private PositionListener commentCountListener;
	/**
	 * Taken once from album.getCommentsCount() in onCreate and not changed afterwards.
	 */
	private int commentCount;
	private Album album;
	private String albumJson;
	private int initialTabId;
	private int position;

	/**
	 * The keys "id", "album" and "position" are read back in onCreate. An initialTabId that is not
	 * one of the icon ids or rl_comment_count opens the collect tab through the default branch.
	 */
	public static AlbumSocialDialogFragment newInstance(int initialTabId, String albumJson, int position) {
		AlbumSocialDialogFragment f = new AlbumSocialDialogFragment();
		f.setCurrentTag("SOCIAL_ALBUM");
		Bundle bundle = new Bundle();
		bundle.putInt("id", initialTabId);
		bundle.putString("album", albumJson);
		bundle.putInt("position", position);
		f.setArguments(bundle);
		return f;
	}

	private void hideArrows(){
		arrow1.setVisibility(View.INVISIBLE);
		arrow2.setVisibility(View.INVISIBLE);
		arrow3.setVisibility(View.INVISIBLE);
		arrow4.setVisibility(View.INVISIBLE);
	}

	/**
	 * Needs the views bound and the album parsed, so it runs from onCreateView after
	 * ButterKnife.bind. A count of 0 or less hides the badge. For title "A" and subtitle "B", the
	 * title reads "A B". With a null subtitle it reads just "A".
	 */
	public void refreshViews(){
		if(commentCount>0){
			commentCountText.setVisibility(View.VISIBLE);
			commentCountText.setText(commentCount+"");
		} else {
			commentCountText.setVisibility(View.GONE);
		}
		albumTitle.setText(album.getSubtitle() == null ? album.getTitle() : album.getTitle()+" "+album.getSubtitle());
		// If refreshViews runs again while the initial tab is still open, this call takes the
		// notifyListeners path instead of rebuilding.
		selectTab(initialTabId);
		// The close listener is attached here, not by the binder.
		iv_close.setOnClickListener(new SocialDialogClickListener(this));
	}

	/**
	 * Every arrow is hidden first, so at most one shows. An id outside the four icons, such as
	 * rl_comment_count, leaves all four hidden.
	 */
	public void showArrow(int id){
		hideArrows();
		switch(id){
			case R.id.iv_collect:
				arrow1.setVisibility(View.VISIBLE);
				break;
			case R.id.iv_comment:
				arrow2.setVisibility(View.VISIBLE);
				break;
			case R.id.iv_share:
				arrow3.setVisibility(View.VISIBLE);
				break;
			case R.id.iv_overview:
				arrow4.setVisibility(View.VISIBLE);
				break;
		}
	}

	public void setCommentCountListener(PositionListener commentCountListener) {
		this.commentCountListener = commentCountListener;
	}

	public void setPositionListener(PositionCallback positionListener){
		this.positionListener = positionListener;
	}

	@Override
	public int getPageMode() {
		return -1;
	}

	/***
	 * 选中底部 按钮
	 */
	public void selectTab(int id){
		// Selecting the open tab again does not rebuild it. Instead it reports the comment count
		// and may leave the page.
		if (id!=selectedTab){
			showArrow(id);
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			Fragment f=null;
			// It is -1 when no album was parsed.
			int albumId = album!=null?album.getId():-1;
			switch(id){
				// The comment-count area and the comment icon open the same comment fragment.
				case R.id.rl_comment_count:
				case R.id.iv_comment:
					f = AlbumCommentFragment.newInstance(position, albumJson);
					break;
				case R.id.iv_share:
					// The link ends in the album id, with nothing appended when the album is null.
					String url="http://m.app.example/albums/"+(album!=null?album.getId():"");
					ShareContent content = new ShareContent();
					content.setTitle(album.getTitle()+" "+album.getSubtitle());
					content.setTargetUrl(url);
					content.setImageUrl(album.getCover());
					// The share content reaches ShareFragment as a Gson JSON string.
					f = ShareFragment.newInstance(new Gson().toJson(content));
					break;
				case R.id.iv_collect:
					f = AlbumCollectFragment.newInstance(albumId, albumJson);
					break;
				case R.id.iv_overview:
					f = OverviewFragment.newInstance(album);
					break;
				default:
					f = AlbumCollectFragment.newInstance(albumId, albumJson);
					break;
			}
			// The fragment is tagged with its view id as text, for example "" + R.id.iv_share.
			// commit() schedules the replacement rather than running it immediately.
			transaction.replace(R.id.social_brand_content, f, ""+id).commit();
			// The tab is recorded only after the commit is scheduled, so the next call with this
			// id counts as a re-select.
			selectedTab = id;
		} else {
			notifyListeners();
		}
	}

	/**
	 * Only when a listener is set, it reports commentCount and then calls notifyBackPressed, in
	 * that order.
	 */
	public void notifyListeners(){
		new Gson().toJson(album);
		if(commentCountListener!=null){
			commentCountListener.onPositionChanged(commentCount);
			notifyBackPressed();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Every icon click handler passes the clicked view's id to selectTab.
	 */
	@OnClick(R.id.iv_collect)
	public void onCollectClick(View view){
		selectTab(view.getId());
	}

	@OnClick(R.id.iv_comment)
	public void onCommentClick(View view){
		selectTab(view.getId());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment registers before posting, and the false flag here pairs with the true flag
		// posted in onDestroy.
		de.greenrobot.event.EventBus.getDefault().register(this);
		de.greenrobot.event.EventBus.getDefault().post(new FlagHolder(false));
		Bundle args = getArguments();
		// Without arguments every field keeps its default, and initialTabId stays 0.
		if(args!=null){
			initialTabId = args.getInt("id");
			albumJson = args.getString("album");
			album = new Gson().fromJson(albumJson, Album.class);
			commentCount = album.getCommentsCount();
			position = args.getInt("position");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with no parent, so the root's layout attributes are not resolved
		// against container.
		View view = View.inflate(getActivity(), R.layout.social_dialog, null);
		ButterKnife.bind(this, view);
		refreshViews();
		return view;
	}

	@Override
	public void onDestroy() {
		// The true flag is posted while the fragment is still registered, before it unregisters.
		de.greenrobot.event.EventBus.getDefault().post(new FlagHolder(true));
		de.greenrobot.event.EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * EventBus delivers each posted SizeHolder here. The size goes to positionListener and is
	 * stored, and then notifyListeners runs.
	 */
	public void onEvent(SizeHolder sizeHolder){
		positionListener.onPositionChanged(sizeHolder.getSize());
		selectedPosition = sizeHolder.getSize();
		notifyListeners();
	}

	@OnClick(R.id.iv_overview)
	public void onOverViewClick(View view){
		selectTab(view.getId());
	}

	@OnClick(R.id.iv_share)
	public void onShareClick(View view){
		selectTab(view.getId());
	}

	@Override
	public String getPageName() {
		return null;
	}

	@Override
	public boolean shouldReportVisibility(){
		return false;
	}
}
