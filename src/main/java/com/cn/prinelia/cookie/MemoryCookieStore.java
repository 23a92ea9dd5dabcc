package com.cn.prinelia.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies (its session) for as long as the app runs. A URL gets the cookies
 * whose domain and path match it and that have not expired; a new cookie replaces the one with the
 * same name, domain and path.
 */
public class MemoryCookieStore implements CookieStore {
    /**
     * A single list guarded by this object's monitor. Every method that touches it directly is
     * synchronized.
     */
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void add(HttpUrl uri, Cookie cookie) {
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie c = it.next();
            // The match uses name, domain and path together, so two cookies with the same name on
            // different paths are both kept.
            if (c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path())) {
                it.remove();
            }
        }
        // An old cookie is dropped before the expiry check. A new cookie that has already expired
        // therefore deletes the stored one and is not saved.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            cookies.add(cookie);
        }
    }

    @Override
    public void add(HttpUrl uri, List<Cookie> cookie) {
        // Not synchronized as a whole, so another thread can run between two of these cookies.
        for (Cookie c : cookie) {
            add(uri, c);
        }
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie c = it.next();
            // Reading also purges expired cookies, so the list shrinks over time without needing a
            // separate sweep.
            if (c.expiresAt() <= System.currentTimeMillis()) {
                it.remove();
            } else if (c.matches(uri)) {
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        // Returns a copy, so callers cannot change the store through the returned list.
        return new ArrayList<>(cookies);
    }

    @Override
    public synchronized boolean remove(HttpUrl uri, Cookie cookie) {
        // Matches by Cookie.equals and ignores uri.
        return cookies.remove(cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        boolean had = !cookies.isEmpty();
        cookies.clear();
        return had;
    }
}
