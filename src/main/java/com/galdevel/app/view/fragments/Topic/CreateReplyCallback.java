/*
 * Completes publishing a reply from TopicCommentCreatFragment and mirrors CreateCommentCallback
 * step for step. Both outcomes clear publishing and dismiss the loading dialog. On success it
 * shows a toast, posts a CommentHolder and calls notifyBackPressed. When isCommentFragment is
 * false it opens a TopicCommentFragment keyed by topicCommentId. On failure it shows a toast and
 * the fragment stays open.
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

public class CreateReplyCallback extends ApiCallback<TopicComment>
{
    final TopicCommentCreatFragment fragment;

    public CreateReplyCallback(TopicCommentCreatFragment topicCommentCreatFragment) {
        this.fragment = topicCommentCreatFragment;
    }

    public void handleCreated(TopicComment topicComment, Response response) {
        this.fragment.publishing = false;
        // Runs before the toast and navigation, so the dialog is gone whichever path follows.
        this.fragment.loadingFragment.dismiss();
        ToastUtil.showCenteredToast(R.string.publish_success);
        // Posted with topicPosition before notifyBackPressed runs.
        EventBus.getDefault().post(new CommentHolder(topicComment, this.fragment.topicPosition));
        this.fragment.notifyBackPressed();
        if (!this.fragment.isCommentFragment) {
            // The only difference from CreateCommentCallback: the new TopicCommentFragment gets
            // topicCommentId instead of originTopicId.
            this.fragment.addToParentMenu(TopicCommentFragment.newInstance(Integer.valueOf(this.fragment.topicCommentId), this.fragment.topicTitle, Integer.valueOf(this.fragment.topicPosition), Integer.valueOf(this.fragment.topTopicAuthorId), this.fragment.authorName));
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
