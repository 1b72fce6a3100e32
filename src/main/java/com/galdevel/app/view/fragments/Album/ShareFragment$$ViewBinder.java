/*
 * Connects the share layout to a ShareFragment. bind stores the name, count and copy-link label
 * views on the target. It sets click listeners that send the Weibo, WeChat, friend-circle and
 * copy-link taps to the fragment's share methods. Those four views are looked up only for their
 * listeners and get no field. unbind nulls the three view fields and leaves the listeners in
 * place.
 */
package com.galdevel.app.view.fragments.Album;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevel.app.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.social_name, "field 'socialName'");
    target.socialName = finder.<TextView>castView(view, R.id.social_name, "field 'socialName'");
    view = finder.findRequiredView(source, R.id.social_count, "field 'socialCount'");
    target.socialCount = finder.<TextView>castView(view, R.id.social_count, "field 'socialCount'");
    view = finder.findRequiredView(source, R.id.share_copy_link_text, "field 'shareCopyLinkText'");
    target.shareCopyLinkText = finder.<TextView>castView(view, R.id.share_copy_link_text, "field 'shareCopyLinkText'");
    // Each lookup fails with its description if the id is missing from the layout, so layout id
    // changes must be mirrored here.
    view = finder.findRequiredView(source, R.id.share_weibo, "method 'share2Weibo'");
    view.setOnClickListener(new ShareWeiboClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_wechat, "method 'share2WeiChat'");
    view.setOnClickListener(new ShareWeChatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_friend_circle, "method 'share2FriendCircle'");
    view.setOnClickListener(new ShareFriendCircleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_copy_link, "method 'share2CopyLink'");
    view.setOnClickListener(new ShareCopyLinkClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.socialName = null;
    target.socialCount = null;
    target.shareCopyLinkText = null;
  }
}
