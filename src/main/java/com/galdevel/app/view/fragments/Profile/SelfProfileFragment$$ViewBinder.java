/*
 * Connects the profile fragment's widgets and click handlers to the views of an inflated layout,
 * and later drops those widget references. bind looks up each view by its integer id in source,
 * casts it into the matching field of target, and for click targets attaches a listener that
 * forwards the tap to one of target's nine click methods. unbind nulls the eleven fields that bind
 * assigned. bind must run after the layout is inflated and before target reads any of those
 * fields, and unbind runs once target no longer needs them.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SelfProfileFragment$$ViewBinder<T extends com.galdevel.app.view.fragments.Profile.SelfProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624361, "field 'mAuthorAvatar'");
    target.mAuthorAvatar = finder.castView(view, 2131624361, "field 'mAuthorAvatar'");
    // This view is stored in mDefaultUserAvatar and also made clickable, so one lookup serves both
    // the field and the handler, and the description names both for the error message.
    view = finder.findRequiredView(source, 2131624205, "field 'mDefaultUserAvatar' and method 'clickUserDefaultAvatar'");
    target.mDefaultUserAvatar = finder.castView(view, 2131624205, "field 'mDefaultUserAvatar'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops taps that arrive before it re-enables itself after a
        // click, so a quick double tap reaches clickUserDefaultAvatar only once.
        @Override
        public void doClick(View p0) {
          target.clickUserDefaultAvatar(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624362, "field 'mAuthorIntroduction'");
    target.mAuthorIntroduction = finder.castView(view, 2131624362, "field 'mAuthorIntroduction'");
    view = finder.findRequiredView(source, 2131624207, "field 'mAuthorNickName'");
    target.mAuthorNickName = finder.castView(view, 2131624207, "field 'mAuthorNickName'");
    view = finder.findRequiredView(source, 2131624408, "field 'mMessageNumber'");
    target.mMessageNumber = finder.castView(view, 2131624408, "field 'mMessageNumber'");
    view = finder.findRequiredView(source, 2131624360, "field 'column_bg_view'");
    target.column_bg_view = finder.castView(view, 2131624360, "field 'column_bg_view'");
    view = finder.findRequiredView(source, 2131624412, "field 'mCollectAlbumNumber'");
    target.mCollectAlbumNumber = finder.castView(view, 2131624412, "field 'mCollectAlbumNumber'");
    view = finder.findRequiredView(source, 2131624415, "field 'mCollectItemNumber'");
    target.mCollectItemNumber = finder.castView(view, 2131624415, "field 'mCollectItemNumber'");
    view = finder.findRequiredView(source, 2131624403, "field 'mSelfProfileLayout'");
    target.mSelfProfileLayout = finder.castView(view, 2131624403, "field 'mSelfProfileLayout'");
    // Like the default avatar, the login layout is both a stored field and a click target, and a
    // tap on it goes to clickProfileLogin.
    view = finder.findRequiredView(source, 2131624404, "field 'mSelfPrifileLoginLayout' and method 'clickProfileLogin'");
    target.mSelfPrifileLoginLayout = finder.castView(view, 2131624404, "field 'mSelfPrifileLoginLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileLogin(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624418, "field 'mPublish_topic_number'");
    target.mPublish_topic_number = finder.castView(view, 2131624418, "field 'mPublish_topic_number'");
    // From here on, views are looked up only to receive listeners and no field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624406, "method 'clickProfileMessage'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileMessage(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624409, "method 'clickProfileDetails'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileDetails(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624410, "method 'clickProfileCollectAlbum'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileCollectAlbum(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624413, "method 'clickProfileCollectItem'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileCollectItem(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624416, "method 'clickProfilePublishTopic'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfilePublishTopic(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624419, "method 'clickProfileSetting'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickProfileSetting(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624288, "method 'clickAuthorAvatar'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickAuthorAvatar(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mAuthorAvatar = null;
    target.mDefaultUserAvatar = null;
    target.mAuthorIntroduction = null;
    target.mAuthorNickName = null;
    target.mMessageNumber = null;
    target.column_bg_view = null;
    target.mCollectAlbumNumber = null;
    target.mCollectItemNumber = null;
    target.mSelfProfileLayout = null;
    target.mSelfPrifileLoginLayout = null;
    target.mPublish_topic_number = null;
  }
}
