/*
 * Compares a server-offered version code with the one stored in preferences and, on request,
 * downloads the new apk on a worker thread and hands it to the system installer. One lazily
 * created instance holds at most one DownloadTask: startToUpdate is ignored while one is set,
 * cancleUpdate flags and disconnects it, and the task clears the slot itself when run ends. Every
 * listener call and the install are posted to the main thread.
 */
package com.cn.prinelia.tools.updateApk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cn.prinelia.App;
import com.cn.prinelia.api.bean.response.AppVersionResponse;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Version check and download of the new apk.
 */
public class UpdateManager {

    /**
     * volatile keeps double-checked locking from publishing a partly constructed instance.
     */
    private static volatile UpdateManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside synchronized methods; null when no download runs.
     */
    private DownloadTask task;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * An offered app_version higher than the version code the app runs as (stored at login under
     * "appversion") is a newer version: its name and notes go to onFindNewVersion; anything else
     * is onNewest. Whether the update is forced (is_update 1) is for the caller.
     */
    public void checkUpdate(String url, OnCheckUpdateListener listener, AppVersionResponse response) {
        AppVersionResponse.BodyBean.DataBean data = null;
        if (response != null && response.getBody() != null) {
            data = response.getBody().getData();
        }
        // Example: offered "12" against stored "11" finds a new version. With nothing stored, the
        // default "" counts as 0, so any positive offered code is newer. A dotted name such as
        // "1.2" counts as 0 and is never newer.
        if (data != null && versionCode(data.getApp_version()) > versionCode((String) PrefUtils.get(TokenConstant.APPVERSION_KEY, ""))) {
            listener.onFindNewVersion(data.getApp_version() == null ? "" : data.getApp_version(),
                    data.getApp_remark() == null ? "" : data.getApp_remark());
        } else {
            listener.onNewest();
        }
    }

    /** A version code given as text; 0 when it is none. */
    private static int versionCode(String version) {
        // Allowing at most nine digits keeps parseInt within int range; spaces are trimmed, so " 7
        // " gives 7.
        return version == null || !version.trim().matches("\\d{1,9}") ? 0 : Integer.parseInt(version.trim());
    }

    /**
     * Downloads url on a background thread into the app's cache "download" folder.
     */
    public synchronized void startToUpdate(String url, OnUpdateListener listener) {
        // A call made during a running download is dropped, and its listener hears nothing.
        if (task != null) {
            return;
        }
        // The task is stored before its thread starts, so a cancel right after this call already
        // reaches it.
        task = new DownloadTask(url, listener);
        new Thread(task, "apk-download").start();
    }

    /**
     * Stops the running download; its partial file is deleted and onUpdateCanceled follows.
     */
    public synchronized void cancleUpdate() {
        if (task != null) {
            task.cancel();
        }
    }

    private synchronized void finished(DownloadTask t) {
        if (task == t) {
            task = null;
        }
    }

    /**
     * Hands the downloaded package to the system installer.
     */
    private static void install(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // NEW_TASK is needed because the application context, not an activity, starts the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        App.getContext().startActivity(intent);
    }

    private static File downloadDir() {
        Context context = App.getContext();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // Example: a url ending in /files/v2.APK?t=1 gives v2.APK, and one ending in /get?id=3
        // gives update.apk; a later download with the same name overwrites the earlier file.
        return name.toLowerCase().endsWith(".apk") ? name : "update.apk";
    }

    private class DownloadTask implements Runnable {
        private final String url;
        private final OnUpdateListener listener;
        private volatile boolean canceled;
        private volatile HttpURLConnection connection;

        DownloadTask(String url, OnUpdateListener listener) {
            this.url = url;
            this.listener = listener;
        }

        void cancel() {
            canceled = true;
            HttpURLConnection c = connection;
            if (c != null) {
                // Besides setting the flag, disconnecting closes the connection, so a blocked wait
                // or read ends with IOException instead of running on.
                c.disconnect();
            }
        }

        @Override
        public void run() {
            // Posted first, so onStartUpdate comes before every other callback, since the main
            // looper runs posts in order.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStartUpdate();
                }
            });
            File file = null;
            try {
                file = new File(downloadDir(), fileName(url));
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                connection = c;
                c.setConnectTimeout(15 * 1000);
                c.setReadTimeout(30 * 1000);
                // A cancel that arrived before connection was set found nothing to disconnect;
                // this check catches it.
                if (canceled) {
                    throw new IOException("canceled");
                }
                // Nothing has been written yet on an HTTP error; a cancel that comes in once the
                // code is known is still reported as canceled, not failed.
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    c.disconnect();
                    if (canceled) {
                        throw new IOException("canceled");
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUpdateFailed();
                        }
                    });
                    return;
                }
                // This is -1 when the length is unknown; no progress is then posted until the
                // final 100.
                long total = c.getContentLength();
                long done = 0;
                int lastPercent = -1;
                InputStream in = c.getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!canceled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Example: 1,000,000 of 2,000,000 bytes gives 50. Long math keeps done
                            // * 100 from overflowing past about 21 MB, and a post happens only
                            // when the percent changes.
                            final int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                    c.disconnect();
                }
                if (canceled) {
                    throw new IOException("canceled");
                }
                // Covers unknown lengths, so the listener always sees 100 before the finish call.
                if (lastPercent != 100) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(100);
                        }
                    });
                }
                final String path = file.getAbsolutePath();
                post(new Runnable() {
                    @Override
                    public void run() {
                        install(path);
                        listener.onApkDownloadFinish(path);
                    }
                });
            } catch (IOException e) {
                // Any IOException, including one caused by a cancel, deletes the partial file.
                if (file != null) {
                    file.delete();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag tells a cancel-induced failure apart from a real I/O error.
                        if (canceled) {
                            listener.onUpdateCanceled();
                        } else {
                            listener.onUpdateException();
                        }
                    }
                });
            } finally {
                // Runs on the worker right after the posts, so a new startToUpdate can be accepted
                // before these callbacks reach the listener.
                finished(this);
            }
        }

        private void post(Runnable r) {
            mainHandler.post(r);
        }
    }
}
