/*
 * When the platform reports status 200 the user gets a success toast, and for any other status a
 * failure toast; nothing is shown when a share starts.
 */
package com.galdevel.share;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

/**
 * Tells the user whether a share went through.
 */
class ShareResultListener implements SnsPostListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int status) {
        ToastUtil.showToast(status == 200 ? R.string.share_success : R.string.share_failure);
    }
}
