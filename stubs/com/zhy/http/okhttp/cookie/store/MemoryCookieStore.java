// Stand-in for okhttputils (com.zhy.http.okhttp, hongyangAndroid), which no registry serves: the same request builders and callbacks over okhttp3.
package com.zhy.http.okhttp.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Cookies per host, kept for the life of the process; a newer cookie of the same name replaces the older. */
public class MemoryCookieStore implements CookieStore {
    private final Map<String, List<Cookie>> allCookies = new HashMap<>();

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> oldCookies = allCookies.get(url.host());
        if (oldCookies == null) {
            oldCookies = new ArrayList<>();
            allCookies.put(url.host(), oldCookies);
        }
        for (Cookie newCookie : cookies) {
            Iterator<Cookie> it = oldCookies.iterator();
            while (it.hasNext()) {
                if (newCookie.name().equals(it.next().name())) {
                    it.remove();
                }
            }
        }
        oldCookies.addAll(cookies);
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> cookies = allCookies.get(url.host());
        if (cookies != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
