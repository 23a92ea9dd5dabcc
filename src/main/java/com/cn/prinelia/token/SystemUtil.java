package com.cn.prinelia.token;

import android.os.Build;

/**
 * Device facts read from android.os.Build.
 */
public class SystemUtil {
    /**
     * The Android release of this device, e.g. "9".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
