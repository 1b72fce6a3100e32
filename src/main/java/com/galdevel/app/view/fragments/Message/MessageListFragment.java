/*
 * Lists the user's notifications and keeps an unread subset of the same objects in step with them.
 * The list comes either from JSON arguments parsed in onCreate or from an API request started in
 * onResume. refreshNotificationList rebuilds the unread subset from each item's received flag.
 * updateUnreadState posts a title and a count over EventBus and updates the main activity's tab.
 * markAllRead sets every flag locally, then hands the unread items to a background thread that
 * marks each one on the server; CodeHolder events mark a single row by its position.
 */
package com.galdevel.app.view.fragments.Message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.adapter.MessageListAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.utils.event.CodeHolder;
import com.galdevel.app.utils.event.CountHolder;
import com.galdevel.app.utils.event.NamedFlag;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends PageFragment {

  @Bind(R.id.rv_message) RecyclerView messageRecyclerView;
  @Bind(R.id.iv_loading) ImageView loadingImageView;
  @Bind(R.id.fl_read) FrameLayout markReadLayout;
  @BindString(R.string.message) String messageTitle;

  MessageListAdapter adapter;
  List<Notification> notifications;
  /**
   * Holds the same Notification objects as notifications, namely those whose received flag was
   * false when the list was last scanned.
   */
  List<Notification> unreadNotifications;

  /**
   * No arguments are attached, so onCreate keeps the empty lists and onResume fetches from the
   * API.
   */
  public static MessageListFragment newInstance() {
    MessageListFragment messageListFragment = new MessageListFragment();
    messageListFragment.setCurrentTag("PAGE_MESSAGE_LIST");
    Bundle args = new Bundle();
    args.putString("data", "");
    Log.e("messagelist", "shoudao");
    return messageListFragment;
  }

  /**
   * onCreate parses data as a JSON array of Notification, and onResume then shows that list
   * without a request.
   */
  public static MessageListFragment newInstanceWithData(String data) {
    MessageListFragment messageListFragment = new MessageListFragment();
    messageListFragment.setCurrentTag("PAGE_MESSAGE_LIST");
    Bundle args = new Bundle();
    args.putString("data", data);
    messageListFragment.setArguments(args);
    return messageListFragment;
  }

  @Override public boolean shouldReportVisibility() {
    return true;
  }

  /**
   * A positive count is shown on the activity; zero selects the mine tab instead. Nothing happens
   * while the fragment is detached and getActivity is null.
   */
  private void updateMineTab(int unreadCount) {
    MainActivity activity = (MainActivity) getActivity();
    if (activity != null) {
      if (unreadCount > 0) {
        activity.showUnreadCount(unreadCount);
      } else {
        activity.selectMineTab();
      }
    }
  }

  private void setupRecyclerView() {

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    messageRecyclerView.setLayoutManager(layoutManager);
    // The adapter is given the list object that onCreate set, so notifyDataSetChanged shows later
    // changes made to that same list.
    adapter = new MessageListAdapter(notifications);
    messageRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    messageRecyclerView.setAdapter(adapter);
  }

  /**
   * The spinning image replaces the list until refreshNotificationList stops the animation and
   * shows the list again.
   */
  private void showLoading() {
    loadingImageView.setVisibility(View.VISIBLE);
    messageRecyclerView.setVisibility(View.INVISIBLE);
    final Animation operatingAnim =
        AnimationUtils.loadAnimation(getActivity(), R.anim.anim_circle_loading);
    loadingImageView.setAnimation(operatingAnim);
    operatingAnim.setInterpolator(new LinearInterpolator());
    operatingAnim.start();
  }

  private void fetchNotifications() {
    // The API result goes to NotificationListCallback, which is given this fragment.
    ApiClient.getInstance().getNotifications(new NotificationListCallback(this));
  }

  private void refreshNotificationList() {
    loadingImageView.clearAnimation();
    loadingImageView.setVisibility(View.GONE);
    messageRecyclerView.setVisibility(View.VISIBLE);
    // With a null or empty list, the else branch hides mark-all-read, posts a fixed title and
    // posts the current unread count, which is zero for a new fragment.
    if (notifications != null && notifications.size() > 0) {
      // The list is cleared before the scan so repeated resumes do not add the same notification
      // twice.
      unreadNotifications.clear();
      adapter.notifyDataSetChanged();
      for (int i = 0; i < notifications.size(); i++) {
        Notification notification = notifications.get(i);
        // Null entries are skipped, and only items whose received flag is false count as unread.
        if (notification != null && !notification.getReceived()) {
          unreadNotifications.add(notification);
        }
      }
      updateUnreadState();
    } else {
      loadingImageView.clearAnimation();
      loadingImageView.setVisibility(View.GONE);
      markReadLayout.setVisibility(View.GONE);
      messageTitle = "暂无消息";
      EventBus.getDefault().post(new NamedFlag(messageTitle, true));
      EventBus.getDefault().post(new CountHolder(unreadNotifications.size()));
    }
  }

  /**
   * Example: with 3 unread, the mark-all-read layout shows, the title carries 3, CountHolder(3) is
   * posted and the tab shows 3. With 0, the layout hides and the tab is selected.
   */
  public void updateUnreadState() {
    if (unreadNotifications != null) {
      int unreadSize = unreadNotifications.size();
      if (unreadSize > 0) {
        markReadLayout.setVisibility(View.VISIBLE);
        messageTitle = "有" + unreadSize + "条未读消息";
      } else {
        markReadLayout.setVisibility(View.GONE);
        messageTitle = "消息";
      }
      EventBus.getDefault().post(new NamedFlag(messageTitle, true));
      EventBus.getDefault().post(new CountHolder(unreadNotifications.size()));
      updateMineTab(unreadSize);
    }
  }

  @OnClick(R.id.fl_read) public void markAllRead(View view) {
    // The tab resets even when nothing is unread; the rest runs only if unread items exist.
    updateMineTab(0);
    if (unreadNotifications != null && unreadNotifications.size() > 0) {
      for (Notification notification : notifications) {
        notification.setReceived(true);
      }
      adapter.notifyDataSetChanged();
      messageTitle = "消息";
      EventBus.getDefault().post(new NamedFlag(messageTitle, true));
      EventBus.getDefault().post(new CountHolder(0));
      markReadLayout.setVisibility(View.GONE);
      // MarkAllReadRunnable's constructor copies and clears unreadNotifications here on the UI
      // thread. The worker then sends one request for each copied item, while the fragment's own
      // list is already empty.
      Thread markReadThread = new Thread(new MarkAllReadRunnable(this));
      markReadThread.start();
    }
  }

  @Override public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    // Registration here pairs with unregister in onDestroy; onEvent(CodeHolder) receives events
    // only between the two.
    EventBus.getDefault().register(this);
    // Both lists start empty so size checks work before any data arrives.
    notifications = new ArrayList<>();
    unreadNotifications = new ArrayList<>();
    Log.e("messagelist", "shoudao oncreat");
    if (getArguments() != null) {
      // The type token lets Gson build Notification elements instead of generic maps. The result
      // replaces the empty list created above.
      notifications = new Gson().fromJson(getArguments().getString("data"), new NotificationListTypeToken(this).getType());
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_message, container, false);
    // Views must be bound before setupRecyclerView reads messageRecyclerView.
    ButterKnife.bind(this, view);
    setupRecyclerView();
    return view;
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * The holder's code is a position in notifications, used both to fetch the item and to redraw
   * that adapter row. Example: code 2 marks notifications.get(2) received and refreshes row 2.
   * Removing an item that is not in the unread list changes nothing.
   */
  public void onEvent(final CodeHolder holder) {
    Notification notification = notifications.get(holder.getCode());
    notification.setReceived(true);
    adapter.notifyItemChanged(holder.getCode());
    unreadNotifications.remove(notification);
    updateUnreadState();
  }

  /**
   * With arguments, the parsed list is shown at once. Without them, the loading image stays until
   * refreshNotificationList hides it.
   */
  @Override public void onResume() {
    super.onResume();
    showLoading();
    if (getArguments() != null) {
      refreshNotificationList();
    } else {
      fetchNotifications();
    }
  }

  @Override
  public String getPageName() {
    return null;
  }
}
