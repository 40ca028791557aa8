// Stand-in for okhttputils (com.zhy.http.okhttp, hongyangAndroid), which no registry serves: the same request builders and callbacks over okhttp3.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Turns a response body into the callback's type. The app's version also hears the request's
 * start, end and errors through {@link GenericsCallback}.
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);

    default void onBefore(Request request, int id) {
    }

    default void onAfter(int id) {
    }

    default void onError(Call call, Exception e, int id) {
    }
}
