/*
 * Shares one line of text made of the response's title, remark and link, joined by spaces, to the
 * single platform set on the share action; a null field appears as "null".
 */
package com.cn.prinelia.tools;

import android.app.Activity;

import com.cn.prinelia.api.bean.response.ShareResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the invite text and link through the share service.
 */
public class UtilsUmeng {

    public static void share(Activity activity, ShareResponse shareResponse) {
        ShareResponse.DataBean data = shareResponse.getData();
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(data.getTitle() + " " + data.getNews_remark() + " " + data.getUrl())
                .share();
    }
}
