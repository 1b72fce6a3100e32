/*
 * Share dialog handler. Each button builds a ShareContent for the stored topic through the
 * adapter's buildShareContent and passes it to the matching method of the adapter's ShareHelper.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class TopicShareListener implements GCDialog.ShowTopTopicShareActionListener {

    final TopicListAdapter2 adapter;
    final TopicDetails topic;

    TopicShareListener(TopicListAdapter2 adapter, TopicDetails topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    @DialogItem(id = R.id.pd_btn_weiba)
    public void shareToWeiBo() {
        // The built content links to the topic's page by id and uses its title, content and cover
        // image.
        adapter.shareHelper.shareToWeiboWithText(adapter.buildShareContent(topic, "weibo"));
    }

    @Override
    @DialogItem(id = R.id.pd_btn_wechat)
    public void shareToWeChat() {
        // The helper is read from the adapter at click time, so this is the ShareHelper the
        // adapter was constructed with.
        adapter.shareHelper.shareToWeixinSession(adapter.buildShareContent(topic, "weixin"));
    }

    @Override
    @DialogItem(id = R.id.pd_btn_friend)
    public void shareToFriend() {
        adapter.shareHelper.shareToWeixinCircle(adapter.buildShareContent(topic, "friend"));
    }

    @Override
    @DialogItem(id = R.id.pd_btn_qq)
    public void shareToQQ() {
        adapter.shareHelper.shareToQQWithTitle(adapter.buildShareContent(topic, "qq"));
    }
}
