/*
 * Uploads a temporary file through OSSClientUtil.uploadPortrait. It then checks the returned URL
 * twice: the server's stored object at that URL's path, and the bytes read by opening the URL,
 * must both equal the file's content.
 */
package com.cn.prinelia.tools;

import com.cn.prinelia.BackendTestBase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

public class OSSClientUtilTest extends BackendTestBase {
    @Test
    public void uploadedFileIsServedAtTheReturnedUrl() throws Exception {
        // nanoTime makes the content differ on every run, so an object left by an earlier upload
        // cannot match.
        byte[] bytes = ("portrait " + System.nanoTime()).getBytes("UTF-8");
        File file = File.createTempFile("portrait", ".jpg");
        Files.write(file.toPath(), bytes);

        String url = OSSClientUtil.uploadPortrait(file.getPath());

        assertNotNull(url);
        assertArrayEquals(bytes, server.object(URI.create(url).getPath()));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] b = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1.
            for (int n; (n = in.read(b)) != -1; ) {
                got.write(b, 0, n);
            }
        }
        assertArrayEquals(bytes, got.toByteArray());
    }
}
