/*
 * Handles the server reply to posting a comment from CommentActivity. Success dismisses the
 * loading fragment, shows the success toast, posts the returned comment wrapped in a CommentHolder
 * on the default EventBus, and closes the activity. Failure only dismisses the loader and shows
 * the failure toast, so the activity stays open for another attempt.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.CommentHolder;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentPostCallback extends ApiCallback<Comment> {
    final CommentActivity activity;

    public CommentPostCallback(CommentActivity activity) {
        this.activity = activity;
    }

    public void onCommentSubmitted(Comment comment, Response response) {

        // Both success and failure reset this flag, so it never stays set after a reply arrives.
        activity.submitting = false;
        activity.loadingFragment.dismiss();
        ToastUtil.showToast(R.string.publish_success);
        de.greenrobot.event.EventBus.getDefault().post(new CommentHolder(comment));
        activity.finish();

    }

    @Override
    public void failure(RetrofitError error) {
        activity.submitting = false;
        activity.loadingFragment.dismiss();
        ToastUtil.showToast(R.string.publish_failure);

    }

    @Override
    public void success(Comment comment, Response response) {
        onCommentSubmitted(comment, response);
    }
}
