/*
 * Handles the server reply to saving a comment from CommentActivity. Success shows the success
 * toast, dismisses the loading fragment, posts the saved comment in a CommentHolder on the default
 * EventBus, and finishes the activity. Failure shows the failure toast and leaves the activity
 * open.
 */
package com.galdevel.app.view.activitys;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.CommentHolder;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentSaveCallback extends ApiCallback<Comment> {
    final CommentActivity activity;

    public CommentSaveCallback(CommentActivity activity) {
        this.activity = activity;
    }

    public void onCommentSaved(Comment comment, Response response) {
        // Reset on both paths, so a finished request never leaves submitting true.
        activity.submitting = false;
        ToastUtil.showToast(R.string.publish_success);
        activity.loadingFragment.dismiss();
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
        onCommentSaved(comment, response);
    }
}
