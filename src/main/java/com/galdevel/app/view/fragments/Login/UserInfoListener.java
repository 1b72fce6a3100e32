/*
 * Receives the third-party profile fetched through the Umeng SDK. It opens FixNickNameFragment
 * with the stored credentials plus the profile's nickname and avatar URL. A null or empty info map
 * stops here without opening anything.
 */
package com.galdevel.app.view.fragments.Login;

import android.text.TextUtils;

import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;

class UserInfoListener implements UMDataListener {
      final LoginAndRegistFragment fragment;
      final String platform;
      final String openId;
      final String accessToken;
      final String refreshToken;
      final String expiresIn;

    UserInfoListener(LoginAndRegistFragment fragment  ,String platform, String openId, String accessToken, String refreshToken, String expiresIn) {
        this.fragment = fragment;
        this.platform = platform;
        this.openId = openId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (info == null || info.size() <= 0)
            return;
        // Two key names are tried for each field, profile_image_url then headimgurl and
        // screen_name then nickname. If both are missing, null is passed on for that field.
        String imageUrl = (String) info.get("profile_image_url");
        if (TextUtils.isEmpty(imageUrl)) imageUrl = (String) info.get("headimgurl");
        String nickname = (String) info.get("screen_name");
        if (TextUtils.isEmpty(nickname)) nickname = (String) info.get("nickname");
        fragment.addToParentMenu(FixNickNameFragment.newInstance(platform, openId, accessToken, refreshToken, expiresIn, nickname, imageUrl));
    }
}
