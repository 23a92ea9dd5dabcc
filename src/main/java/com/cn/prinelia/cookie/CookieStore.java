/*
 * Declares storage for okhttp3 cookies keyed by HttpUrl, readable per URL or all together,
 * removable singly or all at once.
 */
package com.cn.prinelia.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
  void add(HttpUrl uri, Cookie cookie);

  void add(HttpUrl uri, List<Cookie> cookie);

  List<Cookie> get(HttpUrl uri);

  List<Cookie> getCookies();

  boolean remove(HttpUrl uri, Cookie cookie);

  boolean removeAll();

}
