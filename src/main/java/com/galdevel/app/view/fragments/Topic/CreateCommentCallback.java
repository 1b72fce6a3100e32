/*
 * Completes publishing a new comment from TopicCommentCreatFragment. Both outcomes clear
 * publishing and dismiss the loading dialog. On success it shows a toast, posts a CommentHolder on
 * the default EventBus, and leaves through notifyBackPressed. When isCommentFragment is false it
 * also adds a TopicCommentFragment for originTopicId to the parent. On failure it shows a toast
 * and the fragment stays open.
 */
package com.galdevel.app.view.fragments.Topic;

import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.event.CommentHolder;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateCommentCallback extends ApiCallback<TopicComment>
{
    final TopicCommentCreatFragment fragment;

    public CreateCommentCallback(TopicCommentCreatFragment topicCommentCreatFragment) {
        this.fragment = topicCommentCreatFragment;
    }

    public void handleCreated(TopicComment topicComment, Response response) {
        this.fragment.publishing = false;
        // Dismissed on both paths so the loading dialog never outlives the request.
        this.fragment.loadingFragment.dismiss();
        ToastUtil.showCenteredToast(R.string.publish_success);
        // The holder carries topicPosition and is posted before notifyBackPressed runs.
        EventBus.getDefault().post(new CommentHolder(topicComment, this.fragment.topicPosition));
        this.fragment.notifyBackPressed();
        if (!this.fragment.isCommentFragment) {
            // This passes originTopicId as the first argument, where CreateReplyCallback passes
            // topicCommentId. The remaining arguments come from the creating fragment's fields.
            this.fragment.addToParentMenu(TopicCommentFragment.newInstance(Integer.valueOf(this.fragment.originTopicId), this.fragment.topicTitle, Integer.valueOf(this.fragment.topicPosition), Integer.valueOf(this.fragment.topTopicAuthorId), this.fragment.authorName));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        this.fragment.publishing = false;
        this.fragment.loadingFragment.dismiss();
        ToastUtil.showCenteredToast(R.string.text_releaseFail);
    }

    @Override
    public void success(TopicComment topicComment, Response response) {
        handleCreated(topicComment, response);
    }
}
