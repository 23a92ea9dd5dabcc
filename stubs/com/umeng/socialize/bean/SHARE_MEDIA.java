// Stand-in for the share SDK's SHARE_MEDIA (a sharing/sign-in service; not served by any
// registry). Only the members the app calls are provided: the platforms it names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
