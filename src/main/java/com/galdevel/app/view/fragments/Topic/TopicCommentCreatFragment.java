/*
 * Screen for writing either a comment on a topic or a reply to a comment, chosen by a type
 * argument of "comment" or "reply". A factory packs ids, names and flags into arguments, which
 * onCreate copies into fields. onCreateView binds the views, sets the header from the author name
 * and opens the keyboard. publish checks the text and hands it to submitContent, which shows a
 * loading dialog, sets publishing and sends the request with a callback that holds this fragment.
 * Leaving goes through a confirmation dialog.
 */
package com.galdevel.app.view.fragments.Topic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.event.TopicCommentBackEvent;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.Other.LoadingFragment;
import com.galdevel.app.api.ApiClient;
import com.umeng.message.PushAgent;

public class TopicCommentCreatFragment extends BaseContentFragment {


    /**
     * Any id missing from the arguments is read as 0. A topicCommentId of 0 makes publish send
     * nothing.
     */
    int originTopicId, topicCommentId, topTopicAuthorId;
    String authorName, topicTitle;
    int topicPosition;
    private String type; // "comment" or "reply"
    boolean isCommentFragment;
    /**
     * Set to true by submitContent, after which publish ignores further taps. No code in this
     * class sets it back to false.
     */
    boolean publishing = false;
    @Bind(R.id.fragment_topic_create_comment_content)
    EditText commentText;
    @Bind(R.id.fragment_topic_create_comment_title)
    TextView centerTitle;
    @Bind(R.id.fragment_create_comment_top_layout)
    RelativeLayout topLayout;
    LoadingFragment loadingFragment;

    /**
     * The only factory that also supplies originTopicId; the other two leave it at 0.
     */
    public static TopicCommentCreatFragment newInstance(int originTopicId, int topicId, String author, String type,
                                                        String topicTitle, int topicPosition, int topTopicAuthorId, boolean isCommentFragment) {
        TopicCommentCreatFragment fragment = new TopicCommentCreatFragment();
        fragment.setCurrentTag("PAGE_TOPIC_COMMENT_CREATE");
        Bundle args = new Bundle();
        args.putInt("originTopicId", originTopicId);
        args.putInt("topicCommentId", topicId);
        args.putString("authorName", author);
        args.putString("type", type);
        args.putString("topicTitle", topicTitle);
        args.putInt("topicPosition", topicPosition);
        args.putInt("topTopicAuthorId", topTopicAuthorId);
        args.putBoolean("isCommentFragment", isCommentFragment);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Supplies no topicTitle or topTopicAuthorId. If type is "comment", onCreate therefore reads
     * null and 0 for them.
     */
    public static TopicCommentCreatFragment newInstance(int topicId, String author, String type, int topicPosition,
                                                        boolean isCommentFragment) {
        TopicCommentCreatFragment fragment = new TopicCommentCreatFragment();
        fragment.setCurrentTag("PAGE_TOPIC_COMMENT_CREATE");

        Bundle args = new Bundle();
        args.putInt("topicCommentId", topicId);
        args.putString("authorName", author);
        args.putInt("topicPosition", topicPosition);
        args.putString("type", type);
        args.putBoolean("isCommentFragment", isCommentFragment);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as the full factory except for originTopicId, which onCreate then reads as 0.
     * TopicCommentFragment.createReply uses this one.
     */
    public static TopicCommentCreatFragment newInstance(int topicId, String author, String type, String topicTitle, int topicPosition,
                                                        int topTopicAuthorId, boolean isCommentFragment) {
        TopicCommentCreatFragment fragment = new TopicCommentCreatFragment();
        fragment.setCurrentTag("PAGE_TOPIC_COMMENT_CREATE");

        Bundle args = new Bundle();
        args.putInt("topicCommentId", topicId);
        args.putString("authorName", author);
        args.putString("type", type);
        args.putString("topicTitle", topicTitle);
        args.putInt("topicPosition", topicPosition);
        args.putInt("topTopicAuthorId", topTopicAuthorId);
        args.putBoolean("isCommentFragment", isCommentFragment);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Confirmation shown both from the cancel button and from a TopicCommentBackEvent.
     */
    private void showExitDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.getContext());
        // Handles the dialog being cancelled (for example by back or an outside tap), which is
        // separate from the button presses handled by ConfirmDialogCallback.
        builder.cancelListener(new DialogDismissOnCancelListener(this));
        builder.title("提示")
                .titleColor(Color.BLACK)
                .content("确定要退出编辑吗?")
                .contentColor(Color.GRAY)
                .positiveText("确认")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#2196F3"))
                .negativeColor(Color.BLACK)
                .backgroundColor(Color.WHITE)
                .callback(new ConfirmDialogCallback(this))
                .show();
    }

    private void submitContent(String content) {
        // Shown before the request so the user sees progress at once; the callbacks receive this
        // fragment and can dismiss it.
        loadingFragment.show(getFragmentManager(), "comment");
        publishing = true;
        JsonMap jsonMap = new JsonMap();
        // Only non-empty content is put into the body; publish has already rejected empty text.
        jsonMap.putIfNotEmpty("content", content);
        // Note the pairing: "reply" calls replyComment with CreateCommentCallback, and "comment"
        // calls postComment with CreateReplyCallback. Any other type sends no request, but the
        // loading dialog is shown and publishing stays true.
        if (type.equals("reply")) {
            ApiClient.topicService().replyComment(topicCommentId, jsonMap, new CreateCommentCallback(this));
        } else if (type.equals("comment")) {
            ApiClient.topicService().postComment(topicCommentId, jsonMap, new CreateReplyCallback(this));
        }
    }

    @OnClick(R.id.fragment_topic_create_comment_cancel)
    public void cancel(View v) {
        // The keyboard is hidden first so it does not cover the confirmation dialog.
        KeyboardUtils.hideKeyboard(getActivity(), commentText);
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so TopicCommentBackEvent reaches onEvent
        // for the whole life of the fragment.
        de.greenrobot.event.EventBus.getDefault().register(this);
        // Calls the push SDK's onAppStart with the host activity.
        PushAgent.getInstance(getActivity()).onAppStart();
        //set menu visibility
        setParentMenuEnabled(false);

        if (getArguments() != null) {
            originTopicId = getArguments().getInt("originTopicId");
            topicCommentId = getArguments().getInt("topicCommentId");
            authorName = getArguments().getString("authorName");
            type = getArguments().getString("type");
            topicPosition = getArguments().getInt("topicPosition");
            isCommentFragment = getArguments().getBoolean("isCommentFragment");
            // topicTitle and topTopicAuthorId are read only for comments; for replies they keep
            // their defaults of null and 0.
            if (type.equals("comment")) {
                topicTitle = getArguments().getString("topicTitle");
                topTopicAuthorId = getArguments().getInt("topTopicAuthorId");
            }
        }

        // Created once per fragment and shown by submitContent under the tag "comment".
        loadingFragment = LoadingFragment.newInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_article_create_comment, container, false);
        ButterKnife.bind(this, rootView);
        // Names longer than 10 characters are cut. For example, a 12-character name becomes its
        // first 10 characters plus "...", giving 13. The field itself is overwritten, and running
        // this again gives the same string.
        if (!TextUtils.isEmpty(authorName)) {
            if (authorName.length() > 10) {
                authorName = authorName.substring(0, 10) + "...";
            }
            centerTitle.setText("回复" + authorName);
        }
        KeyboardUtils.showKeyboard(getActivity(), commentText);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the top bar after the base class has torn down the view.
        topLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Tells listeners to hide the toggle once this screen leaves its activity.
        de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(false));
        super.onDetach();
    }

    /**
     * Delivered by greenrobot EventBus through the onEvent naming convention while registered, so
     * a back request also asks for confirmation.
     */
    public void onEvent(TopicCommentBackEvent event) {
        showExitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        setParentMenuEnabled(false);

    }

    @OnClick(R.id.fragment_topic_create_comment_publish)
    public void publish(View v) {
        KeyboardUtils.hideKeyboard(getActivity(), commentText);
        if (!publishing) {
            String content = commentText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                if (topicCommentId != 0) {
                    submitContent(content);
                }
            } else {
                ToastUtil.showCenteredToast(R.string.create_comment_toast_empty_comment);
            }
        }
    }
}
