package com.cn.prinelia.tools.updateApk;

/**
 * Progress of UpdateManager.startToUpdate; every call arrives on the main thread.
 */
public interface OnUpdateListener {

    /**
     * Always the first callback.
     */
    void onStartUpdate();

    /** @param progress percent downloaded, 0-100 */
    void onProgress(int progress);

    /**
     * Called after the installer was started; apkPath is absolute.
     */
    void onApkDownloadFinish(String apkPath);

    /** The server answered with an HTTP error. */
    void onUpdateFailed();

    /**
     * Follows cancleUpdate; the partial file is already deleted.
     */
    void onUpdateCanceled();

    /** The download broke off (I/O error). */
    void onUpdateException();
}
