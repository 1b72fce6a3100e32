package com.galdevel.share;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * The app's wrapper over the Umeng social service: sign-in through Weibo, WeChat and QQ, and
 * shares to Weibo, WeChat, Moments, QQ and QZone. All helpers use one service, so MainActivity
 * can hand a sign-in's activity result to its SSO handler.
 */
public class ShareHelper {
    private static final String DESCRIPTOR = "com.umeng.share";

    private Activity activity;
    private String targetUrl;
    private String title;

    public static ShareHelper create(String tag, Activity activity) {
        ShareHelper helper = new ShareHelper();
        helper.initialize(tag, activity);
        return helper;
    }

    public static UMSocialService getSocialService() {
        return UMServiceFactory.getUMSocialService(DESCRIPTOR);
    }

    /**
     * tag names the screen that shares; all screens share through the one service.
     */
    public void initialize(String tag, Activity activity) {
        this.activity = activity;
    }

    /**
     * Weibo signs in through its own app.
     */
    public void configureSinaSso() {
        addPlatform(SHARE_MEDIA.SINA);
    }

    /**
     * Sets up WeChat and Moments, with the link and title that a share without its own uses.
     */
    public void shareViaWeixin(String targetUrl, String title) {
        addPlatform(SHARE_MEDIA.WEIXIN);
        addPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        this.targetUrl = targetUrl;
        this.title = title;
    }

    /**
     * Sets up QQ and QZone, with the link that a share without its own uses.
     */
    public void shareToQQAndQZone(String targetUrl) {
        addPlatform(SHARE_MEDIA.QQ);
        addPlatform(SHARE_MEDIA.QZONE);
        this.targetUrl = targetUrl;
    }

    public void doOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getSocialService().doOauthVerify(activity, platform, listener);
    }

    public void shareToWeiboWithText(ShareContent content) {
        share(SHARE_MEDIA.SINA, content);
    }

    public void shareToWeixinSession(ShareContent content) {
        share(SHARE_MEDIA.WEIXIN, content);
    }

    public void shareToWeixinCircle(ShareContent content) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE, content);
    }

    public void shareToQQWithTitle(ShareContent content) {
        share(SHARE_MEDIA.QQ, content);
    }

    public void shareToQZone(ShareContent content) {
        share(SHARE_MEDIA.QZONE, content);
    }

    /**
     * Recommends the app on Weibo.
     */
    public void shareToWeibo() {
        ShareContent content = new ShareContent();
        content.setText("我推荐格知");
        share(SHARE_MEDIA.SINA, content);
    }

    private void addPlatform(SHARE_MEDIA platform) {
        SocializeConfig config = getSocialService().getConfig();
        if (config.getSsoHandler(new UMSsoHandler(platform).getRequestCode()) == null) {
            config.setSsoHandler(new UMSsoHandler(platform));
        }
    }

    /**
     * Shares the title, text and link of the content (null shares the set-up title and link).
     */
    private void share(SHARE_MEDIA platform, ShareContent content) {
        StringBuilder text = new StringBuilder();
        if (content != null) {
            append(text, content.getTitle());
            append(text, content.getText());
            append(text, content.getTargetUrl());
        } else {
            append(text, title);
            append(text, targetUrl);
        }
        UMSocialService service = getSocialService();
        service.setShareContent(text.toString());
        service.postShare(activity, platform, new ShareResultListener());
    }

    private static void append(StringBuilder text, String part) {
        if (!TextUtils.isEmpty(part)) {
            text.append(text.length() > 0 ? " " : "").append(part);
        }
    }
}
