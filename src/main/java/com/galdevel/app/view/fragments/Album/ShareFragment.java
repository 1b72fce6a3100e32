/*
 * Offers sharing options for an album. newInstance puts the share content JSON in the arguments.
 * onCreate parses it into a ShareContent and creates a ShareHelper keyed on this class's simple
 * name. onCreateView sets a fixed heading and hides the count. Each share tap hands the same
 * ShareContent to the helper, while the copy-link tap writes its target URL to the clipboard.
 * onCreate must have run before any tap, since the handlers call shareHelper directly.
 */
package com.galdevel.app.view.fragments.Album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.share.ShareContent;
import com.galdevel.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;

public class ShareFragment extends BaseContentFragment {
    /**
     * Static, so every instance writes the same value. It holds the simple class name that is
     * passed to ShareHelper.create.
     */
    private static String className;
    @Bind(R.id.social_name) TextView socialName;
    @Bind(R.id.social_count) TextView socialCount;
    @Bind(R.id.share_copy_link_text) TextView shareCopyLinkText;
    /**
     * Null when the fragment has no arguments. The copy-link handler substitutes an empty string
     * in that case, while the other handlers pass the value on unchanged.
     */
    private ShareContent shareInfo;
    private ShareHelper shareHelper;

    public static ShareFragment newInstance(String share) {
        ShareFragment fragment = new ShareFragment();
        fragment.setCurrentTag("PAGE_SHARE");
        Bundle bundle = new Bundle();
        bundle.putString("share", share);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = getClass().getSimpleName();
        shareHelper = ShareHelper.create(className, getActivity());

        if(getArguments()!=null){
            String shareString = getArguments().getString("share");
            Gson gson = new Gson();
            shareInfo = gson.fromJson(shareString, ShareContent.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        ButterKnife.bind(this, view);
        socialName.setText("分享本专辑");
        socialCount.setVisibility(View.GONE);
        return view;
    }

    @OnClick(R.id.share_weibo) public void share2Weibo(View view) {
		shareHelper.shareToWeiboWithText(shareInfo);
    }

    @OnClick(R.id.share_wechat) public void share2WeiChat(View view) {
        shareHelper.shareToWeixinSession(shareInfo);
    }

    @OnClick(R.id.share_friend_circle) public void share2FriendCircle(
            View view) {
        shareHelper.shareToWeixinCircle(shareInfo);
    }

    /**
     * Copies the page link, or an empty string when there is no content. The label changes to the
     * copied text and is never reset here.
     */
    @OnClick(R.id.share_copy_link) public void share2CopyLink(View view) {
        AppUtils.copyToClipboard(getActivity(),
                shareInfo != null ? shareInfo.getTargetUrl() : "");
        shareCopyLinkText.setText("已复制");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // counted once.
        MobclickAgent.onPageStart("ShareScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShareScreen");
    }
}
