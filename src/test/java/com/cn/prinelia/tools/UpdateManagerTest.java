/*
 * Runs UpdateManager downloads against a raw handler on the shared server. Each test starts an
 * update under /test-apk/, records every listener callback in a Log, and waits on its latest
 * entry. The handler sends the 50000-byte APK in two halves, so 50% progress is reachable in
 * between. For slow.apk, the second half waits on the static latch, which lets the cancel test act
 * mid-download.
 */
package com.cn.prinelia.tools;

import com.cn.prinelia.App;
import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.tools.updateApk.OnUpdateListener;
import com.cn.prinelia.tools.updateApk.UpdateManager;

import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class UpdateManagerTest extends BackendTestBase {
    /**
     * Filled with (byte)(i * 7), so reordered or dropped bytes fail the final comparison.
     */
    private static final byte[] APK = new byte[50000];
    /**
     * Count of one: once counted down, later slow.apk requests no longer wait.
     */
    private static final CountDownLatch release = new CountDownLatch(1);

    static {
        for (int i = 0; i < APK.length; i++) {
            APK[i] = (byte) (i * 7);
        }
        // Serves APK; missing.apk is a 404, slow.apk stops halfway until released.
        server.registerRaw("/test-apk/", ex -> {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("missing.apk")) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
                return;
            }
            // The full length is declared before any bytes are sent, so the client can report
            // progress against 50000 while only 25000 have arrived.
            ex.sendResponseHeaders(200, APK.length);
            OutputStream out = ex.getResponseBody();
            out.write(APK, 0, APK.length / 2);
            out.flush();
            if (path.endsWith("slow.apk")) {
                try {
                    // Waits at most ten seconds, then sends the rest anyway.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return;
                }
            }
            out.write(APK, APK.length / 2, APK.length - APK.length / 2);
        });
    }

    /** Records every callback as one word. */
    private static class Log implements OnUpdateListener {
        final List<String> calls = new ArrayList<>();
        String path;

        public void onStartUpdate() { calls.add("start"); }
        /**
         * Progress is stored as text, so the tests compare against "50" and "100".
         */
        public void onProgress(int progress) { calls.add("" + progress); }
        public void onApkDownloadFinish(String apkPath) { path = apkPath; calls.add("finish"); }
        public void onUpdateFailed() { calls.add("failed"); }
        public void onUpdateCanceled() { calls.add("canceled"); }
        public void onUpdateException() { calls.add("exception"); }

        String last() {
            // Returns "" before any callback, so await conditions can call equals from the start.
            return calls.isEmpty() ? "" : calls.get(calls.size() - 1);
        }
    }

    private static Log start(String name) {
        Log log = new Log();
        UpdateManager.getInstance().startToUpdate("http://127.0.0.1:" + server.port() + "/test-apk/" + name, log);
        return log;
    }

    @Test
    public void downloadReportsProgressToHundredAndGivesTheBytes() throws Exception {
        Log log = start("app.apk");
        await(() -> log.last().equals("finish"));
        assertEquals("start", log.calls.get(0));
        // The entry just before "finish" must be progress 100.
        assertEquals("100", log.calls.get(log.calls.size() - 2));
        assertArrayEquals(APK, Files.readAllBytes(new File(log.path).toPath()));
    }

    @Test
    public void notFoundFails() {
        Log log = start("missing.apk");
        await(() -> log.last().equals("failed"));
    }

    @Test
    public void cancelStopsTheDownloadAndDropsThePartialFile() {
        Log log = start("slow.apk");
        // Waiting for 50 means the first half has arrived and the server is blocked, so the cancel
        // lands mid-download.
        await(() -> log.calls.contains("50"));
        UpdateManager.getInstance().cancleUpdate();
        // Released after cancelling, so the handler finishes instead of waiting out its ten
        // seconds.
        release.countDown();
        await(() -> log.last().equals("canceled"));
        assertFalse(log.calls.contains("finish"));
        File cache = App.getContext().getExternalCacheDir();
        // Uses the external cache directory when there is one, otherwise the internal one.
        cache = cache != null ? cache : App.getContext().getCacheDir();
        assertFalse(new File(cache, "download/slow.apk").exists());
    }
}
