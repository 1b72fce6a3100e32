/*
 * Binds the views of a UserProfileFragment's inflated layout to the fragment's fields, and later
 * releases them. bind looks up each view by its numeric id through the ButterKnife Finder, then
 * casts it to the field's type and assigns it. unbind sets the same 32 fields back to null. bind
 * must run after the layout is inflated and before the fragment reads any bound field. After
 * unbind every one of these fields is null, so fragment code that still reads them would then
 * throw a NullPointerException.
 */
package com.galdevel.app.view.fragments.Profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets one binder serve UserProfileFragment and its subclasses, because it only
 * writes fields declared on UserProfileFragment.
 */
public class UserProfileFragment$$ViewBinder<T extends UserProfileFragment> implements ViewBinder<T> {
  /**
   * source is the object the Finder searches; the fragment passes its inflated root view through
   * ButterKnife.bind. If an id is absent, findRequiredView throws with the quoted field label. If
   * the view found has a different type, castView throws the same way. A layout change that drops
   * or retypes one of these views therefore fails at binding time, not at first use.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The shared local view only carries each lookup into its cast. Each pair of lines repeats the
    // same id and label, so an error message names the field that failed.
    view = finder.findRequiredView(source, 2131624361, "field 'authorAvatar'");
    target.authorAvatar = finder.castView(view, 2131624361, "field 'authorAvatar'");
    view = finder.findRequiredView(source, 2131624205, "field 'defaultUserAvatar'");
    target.defaultUserAvatar = finder.castView(view, 2131624205, "field 'defaultUserAvatar'");
    view = finder.findRequiredView(source, 2131624362, "field 'authorIntroduction'");
    target.authorIntroduction = finder.castView(view, 2131624362, "field 'authorIntroduction'");
    view = finder.findRequiredView(source, 2131624207, "field 'authorNickName'");
    target.authorNickName = finder.castView(view, 2131624207, "field 'authorNickName'");
    view = finder.findRequiredView(source, 2131624360, "field 'column_bg_view'");
    target.column_bg_view = finder.castView(view, 2131624360, "field 'column_bg_view'");
    // The four loading-indicator images. The fragment's setupViews starts animations on three of
    // them.
    view = finder.findRequiredView(source, 2131624377, "field 'albumLoadingCircle'");
    target.albumLoadingCircle = finder.castView(view, 2131624377, "field 'albumLoadingCircle'");
    view = finder.findRequiredView(source, 2131624383, "field 'itemLoadingCircle'");
    target.itemLoadingCircle = finder.castView(view, 2131624383, "field 'itemLoadingCircle'");
    view = finder.findRequiredView(source, 2131624390, "field 'publishTopicLoadingCircle'");
    target.publishTopicLoadingCircle = finder.castView(view, 2131624390, "field 'publishTopicLoadingCircle'");
    view = finder.findRequiredView(source, 2131624396, "field 'partakeTopicLoadingCircle'");
    target.partakeTopicLoadingCircle = finder.castView(view, 2131624396, "field 'partakeTopicLoadingCircle'");
    // Number labels for the album, item and published-topic sections.
    view = finder.findRequiredView(source, 2131624364, "field 'favoriteAlbumNum'");
    target.favoriteAlbumNum = finder.castView(view, 2131624364, "field 'favoriteAlbumNum'");
    view = finder.findRequiredView(source, 2131624380, "field 'favoriteItemNum'");
    target.favoriteItemNum = finder.castView(view, 2131624380, "field 'favoriteItemNum'");
    view = finder.findRequiredView(source, 2131624386, "field 'publishTopicNum'");
    target.publishTopicNum = finder.castView(view, 2131624386, "field 'publishTopicNum'");
    // Favorite-item grid. The fragment gives it a three-column layout manager and an adapter after
    // binding.
    view = finder.findRequiredView(source, 2131624381, "field 'favoriteItemRecyclerView'");
    target.favoriteItemRecyclerView = finder.castView(view, 2131624381, "field 'favoriteItemRecyclerView'");
    view = finder.findRequiredView(source, 2131624388, "field 'latePublishTopic'");
    target.latePublishTopic = finder.castView(view, 2131624388, "field 'latePublishTopic'");
    view = finder.findRequiredView(source, 2131624378, "field 'moreAlbum'");
    target.moreAlbum = finder.castView(view, 2131624378, "field 'moreAlbum'");
    view = finder.findRequiredView(source, 2131624384, "field 'moreItem'");
    target.moreItem = finder.castView(view, 2131624384, "field 'moreItem'");
    // Section containers, one each for albums, items and published topics.
    view = finder.findRequiredView(source, 2131624365, "field 'albumListLayout'");
    target.albumListLayout = finder.castView(view, 2131624365, "field 'albumListLayout'");
    view = finder.findRequiredView(source, 2131624280, "field 'itemListLayout'");
    target.itemListLayout = finder.castView(view, 2131624280, "field 'itemListLayout'");
    view = finder.findRequiredView(source, 2131624387, "field 'publishListLayout'");
    target.publishListLayout = finder.castView(view, 2131624387, "field 'publishListLayout'");
    view = finder.findRequiredView(source, 2131624366, "field 'albumCoverGlanceLayout'");
    target.albumCoverGlanceLayout = finder.castView(view, 2131624366, "field 'albumCoverGlanceLayout'");
    // Three album preview slots. Each slot is bound as an image, a background layout and a title,
    // in that order.
    view = finder.findRequiredView(source, 2131624367, "field 'album1'");
    target.album1 = finder.castView(view, 2131624367, "field 'album1'");
    view = finder.findRequiredView(source, 2131624368, "field 'albumItemBackground1'");
    target.albumItemBackground1 = finder.castView(view, 2131624368, "field 'albumItemBackground1'");
    view = finder.findRequiredView(source, 2131624369, "field 'albumItemTitle1'");
    target.albumItemTitle1 = finder.castView(view, 2131624369, "field 'albumItemTitle1'");
    view = finder.findRequiredView(source, 2131624370, "field 'album2'");
    target.album2 = finder.castView(view, 2131624370, "field 'album2'");
    view = finder.findRequiredView(source, 2131624371, "field 'albumItemBackground2'");
    target.albumItemBackground2 = finder.castView(view, 2131624371, "field 'albumItemBackground2'");
    view = finder.findRequiredView(source, 2131624372, "field 'albumItemTitle2'");
    target.albumItemTitle2 = finder.castView(view, 2131624372, "field 'albumItemTitle2'");
    view = finder.findRequiredView(source, 2131624373, "field 'album3'");
    target.album3 = finder.castView(view, 2131624373, "field 'album3'");
    view = finder.findRequiredView(source, 2131624374, "field 'albumItemBackground3'");
    target.albumItemBackground3 = finder.castView(view, 2131624374, "field 'albumItemBackground3'");
    view = finder.findRequiredView(source, 2131624375, "field 'albumItemTitle3'");
    target.albumItemTitle3 = finder.castView(view, 2131624375, "field 'albumItemTitle3'");
    // Empty-state placeholders for the album, item and published-topic sections.
    view = finder.findRequiredView(source, 2131624376, "field 'nullAlbumState'");
    target.nullAlbumState = finder.castView(view, 2131624376, "field 'nullAlbumState'");
    view = finder.findRequiredView(source, 2131624382, "field 'nullItemState'");
    target.nullItemState = finder.castView(view, 2131624382, "field 'nullItemState'");
    view = finder.findRequiredView(source, 2131624389, "field 'nullPublishTopicState'");
    target.nullPublishTopicState = finder.castView(view, 2131624389, "field 'nullPublishTopicState'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order, releasing the fragment's references to
   * the views. No Finder lookup is needed here.
   */
  @Override public void unbind(T target) {
    target.authorAvatar = null;
    target.defaultUserAvatar = null;
    target.authorIntroduction = null;
    target.authorNickName = null;
    target.column_bg_view = null;
    target.albumLoadingCircle = null;
    target.itemLoadingCircle = null;
    target.publishTopicLoadingCircle = null;
    target.partakeTopicLoadingCircle = null;
    target.favoriteAlbumNum = null;
    target.favoriteItemNum = null;
    target.publishTopicNum = null;
    target.favoriteItemRecyclerView = null;
    target.latePublishTopic = null;
    target.moreAlbum = null;
    target.moreItem = null;
    target.albumListLayout = null;
    target.itemListLayout = null;
    target.publishListLayout = null;
    target.albumCoverGlanceLayout = null;
    target.album1 = null;
    target.albumItemBackground1 = null;
    target.albumItemTitle1 = null;
    target.album2 = null;
    target.albumItemBackground2 = null;
    target.albumItemTitle2 = null;
    target.album3 = null;
    target.albumItemBackground3 = null;
    target.albumItemTitle3 = null;
    target.nullAlbumState = null;
    target.nullItemState = null;
    target.nullPublishTopicState = null;
  }
}
