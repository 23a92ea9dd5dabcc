package com.cn.prinelia.tools;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cn.prinelia.App;
import com.cn.prinelia.api.AppRequest;

import java.io.File;
import java.util.UUID;

/**
 * Uploads photos to the object storage and gives back their URLs.
 */
public class OSSClientUtil {

    /**
     * Bucket name, used both in the upload request and in the returned URL.
     */
    private static final String BUCKET = "prinelia";
    // Placeholder keys; the storage behind the endpoint setting does not check them.
    private static final String ACCESS_KEY_ID = "ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "ACCESS_KEY_SECRET";

    /**
     * One client is reused until the endpoint setting changes. client() replaces it under the
     * class lock.
     */
    private static OSS oss;
    private static String ossEndpoint;

    public OSSClientUtil() {
    }

    /**
     * Uploads the file under "img/<uuid><ext>" and returns its URL (endpoint/bucket/key), or null
     * when the upload fails.
     */
    public static String uploadPortrait(String filePath) {
        // A missing path, or one that is not a file, returns null without any network call.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            return null;
        }
        String endpoint = AppRequest.INSTANCE.getOSS_ENDPOINT();
        // A fresh random name per upload, e.g. "img/3f2a…c1.png".
        String key = "img/" + UUID.randomUUID().toString().replace("-", "") + extension(filePath);
        try {
            // putObject blocks until the upload ends, so this must run off the main thread.
            client(endpoint).putObject(new PutObjectRequest(BUCKET, key, filePath));
            // The URL is built from the same endpoint the client was made for, in path-style form.
            return endpoint + "/" + BUCKET + "/" + key;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static synchronized OSS client(String endpoint) {
        // The client is rebuilt when the endpoint from AppRequest differs from the one it was made
        // with.
        if (oss == null || !endpoint.equals(ossEndpoint)) {
            ClientConfiguration conf = new ClientConfiguration();
            // 15 s connect and socket timeouts, and up to 2 retries.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxErrorRetry(2);
            // The endpoint is an address with a path: objects go to endpoint/bucket/key.
            conf.setPathStyleAccessEnable(true);
            // Keeps the endpoint's own path in front of bucket/key.
            conf.setCustomPathPrefixEnable(true);
            oss = new OSSClient(App.getContext(), endpoint,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
            ossEndpoint = endpoint;
        }
        return oss;
    }

    private static String extension(String filePath) {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        // "a.PNG" gives ".png". A name with no dot, or only a leading dot as in ".hidden", gives
        // ".jpg".
        return dot > 0 ? name.substring(dot).toLowerCase() : ".jpg";
    }
}
