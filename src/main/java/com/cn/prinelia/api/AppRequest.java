package com.cn.prinelia.api;

import com.cn.prinelia.cookie.MemoryCookieStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server settings and the Retrofit service built on them. The server address is the one
 * setting: the system property "prinelia.server", by default the back-end on this machine.
 */
public final class AppRequest {
    public static final AppRequest INSTANCE = new AppRequest();

    /**
     * Read once when INSTANCE is built, so setting the property later has no effect. Retrofit
     * requires the trailing "/", and getACCOUNTURLH5 relies on it too.
     */
    private final String BASEURL = System.getProperty("prinelia.server", "http://127.0.0.1:18080/");
    private Api api;

    private AppRequest() {
    }

    /**
     * Synchronized so that concurrent first callers build one client and one Api.
     */
    public synchronized Api getApi() {
        if (api == null) {
            // Cookies set by replies are sent back on later requests through this one store, for
            // as long as api is kept.
            final MemoryCookieStore cookieStore = new MemoryCookieStore();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            cookieStore.add(url, cookies);
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return cookieStore.get(url);
                        }
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(BASEURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * Base of the web pages (protocols, rules, the register page) that the screens open.
     */
    public String getACCOUNTURLH5() {
        return BASEURL + "h5/";
    }

    /**
     * Object storage endpoint that photos are uploaded to.
     */
    public String getOSS_ENDPOINT() {
        return BASEURL + "oss";
    }
}
