// Stand-in for the share SDK's ShareAction (a sharing/sign-in service; not served by any
// registry). Only the members the app calls are provided. Nothing is sent to a platform:
// share() logs the text and keeps it in lastShared so it can be checked.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private static final String TAG = "ShareAction";

    /** The text of the most recent share(), or null if nothing was shared yet. */
    public static volatile String lastShared;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        lastShared = text;
        Log.i(TAG, "share to " + platform + " from " + activity.getClass().getSimpleName() + ": " + text);
    }
}
