/*
 * Receives the result of a third-party authorization from the Umeng social SDK and hands the
 * credentials to LoginAndRegistFragment. Start, failure and error are reported with short toasts.
 * A completed authorization that carries a uid is turned into a JsonMap of token fields. That map
 * is passed, with the platform string given at construction, to completeThirdPartyLogin.
 */
package com.galdevel.app.view.fragments.Login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.galdevel.app.utils.JsonMap;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

public class ThirdPartyAuthListener implements UMAuthListener {
    final LoginAndRegistFragment fragment;
    /**
     * Platform key chosen by the caller; it is forwarded instead of the SHARE_MEDIA argument the
     * SDK passes to each callback.
     */
    private String platform;

    public ThirdPartyAuthListener(LoginAndRegistFragment fragment, String platform) {
        this.fragment = fragment;
        this.platform = platform;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Toast.makeText(fragment.getActivity(), "授权开始...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        String uid = value.getString("uid");
        // A bundle without a uid counts as a failed authorization, even though the SDK reported
        // completion.
        if (!TextUtils.isEmpty(uid)) {
            String expiresIn = value.getString("expires_in");
            String accessToken = value.getString("access_token");
            // Falls back to access_key when access_token is null or empty, and below to
            // access_secret for the refresh token, so bundles using either pair of key names are
            // accepted.
            if (TextUtils.isEmpty(accessToken)) {
                accessToken = value.getString("access_key");
            }
            String refreshToken = value.getString("refresh_token");
            if (TextUtils.isEmpty(refreshToken)) {
                refreshToken = value.getString("access_secret");
            }
            JsonMap json = new JsonMap();
            json.putIfNotEmpty("token", accessToken);
            json.putIfNotEmpty("expiresIn", expiresIn);
            json.putIfNotEmpty("refreshToken", refreshToken);
            fragment.completeThirdPartyLogin(this.platform, uid, json);
        } else {
            Toast.makeText(fragment.getActivity(), "授权失败...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        Toast.makeText(fragment.getActivity(), "授权出错...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
