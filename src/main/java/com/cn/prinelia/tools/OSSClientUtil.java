package com.cn.prinelia.tools;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cn.prinelia.App;
import com.cn.prinelia.api.AppRequest;

import java.io.File;
import java.net.URI;
import java.util.UUID;

/**
 * Uploads photos to the object storage and gives back their URLs.
 */
public class OSSClientUtil {

    private static final String BUCKET = "prinelia";
    // Placeholder keys; the storage behind the endpoint setting does not check them.
    private static final String ACCESS_KEY_ID = "ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "ACCESS_KEY_SECRET";

    private static OSS oss;
    private static String ossEndpoint;

    public OSSClientUtil() {
    }

    /**
     * Uploads the file under "img/<uuid><ext>" and returns its URL
     * (endpoint/bucket/key), or null when the upload fails.
     */
    public static String uploadPortrait(String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            return null;
        }
        String endpoint = AppRequest.INSTANCE.getOSS_ENDPOINT();
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        String key = "img/" + UUID.randomUUID().toString().replace("-", "") + extension(filePath);
        try {
            PutObjectRequest put = new PutObjectRequest(BUCKET, requestKey(endpoint, key), filePath);
            client(endpoint).putObject(put);
            return endpoint + "/" + BUCKET + "/" + key;
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static synchronized OSS client(String endpoint) {
        if (oss == null || !endpoint.equals(ossEndpoint)) {
            Context context = App.getContext();
            OSSCredentialProvider credentialProvider =
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            oss = new OSSClient(context, endpoint, credentialProvider, conf);
            ossEndpoint = endpoint;
        }
        return oss;
    }

    /**
     * The SDK addresses a storage host by bucket sub-domain and otherwise sends only
     * scheme://host:port + "/" + key, dropping the endpoint's path and the bucket. For such an
     * endpoint the path and bucket go into the key, so the object lands at endpoint/bucket/key.
     */
    private static String requestKey(String endpoint, String key) {
        URI uri = URI.create(endpoint);
        if (uri.getHost() != null && OSSUtils.isOssOriginHost(uri.getHost())) {
            return key;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return (path.isEmpty() ? "" : path + "/") + BUCKET + "/" + key;
    }

    private static String extension(String filePath) {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot).toLowerCase() : ".jpg";
    }
}
