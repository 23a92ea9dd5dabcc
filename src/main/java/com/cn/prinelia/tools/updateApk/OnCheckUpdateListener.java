/*
 * checkUpdate calls exactly one of these, synchronously, for each check.
 */
package com.cn.prinelia.tools.updateApk;

/**
 * Answer of UpdateManager.checkUpdate.
 */
public interface OnCheckUpdateListener {

    void onFindNewVersion(String versionName, String newVersionContent);

    void onNewest();
}
