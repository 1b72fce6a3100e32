// Plain stand-in for the Umeng social SDK (com.umeng.socialize), which can't be had here: the
// platforms to sign in with or share to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
