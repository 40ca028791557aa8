package com.wellaren.iyoursuv.network.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request for the app's hosts (any host ending in ".example") to the backend named by
 * the setting iyoursuv.backend (e.g. -Diyoursuv.backend=http://127.0.0.1:PORT/), keeping the
 * original host as the first path segment:
 * https://api.app.example/a/b -> http://127.0.0.1:PORT/api.app.example/a/b.
 * Without the setting OkHttpUtils adds no interceptor, so nothing changes.
 */
public class BackendHostInterceptor implements Interceptor {
    public static final String SETTING = "iyoursuv.backend";

    private final String mBackend;

    private BackendHostInterceptor(String backend) {
        mBackend = backend.endsWith("/") ? backend : backend + "/";
    }

    /**
     * Null when the setting is not set.
     */
    public static BackendHostInterceptor fromSetting() {
        String backend = System.getProperty(SETTING);
        // An empty value counts as unset, so -Diyoursuv.backend= adds no interceptor.
        return backend == null || backend.isEmpty() ? null : new BackendHostInterceptor(backend);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = redirect(request.url().host(), request.url().encodedPath(), request.url().encodedQuery());
        // An unmatched request goes on unchanged. A matched one keeps its method, headers and body
        // and only gets the new url.
        return chain.proceed(url == null ? request : request.newBuilder().url(url).build());
    }

    /**
     * The backend url for an app host, null for any other host.
     */
    String redirect(String host, String encodedPath, String encodedQuery) {
        // Only hosts ending in .example are rewritten; any other host passes through untouched.
        if (!host.endsWith(".example")) {
            return null;
        }
        // the setting as it is now: clients kept by the app's singletons follow a backend started later
        String now = System.getProperty(SETTING);
        // The value captured at construction is used only once the setting has been cleared; a
        // current value always wins.
        String backend = now == null || now.isEmpty() ? mBackend : now.endsWith("/") ? now : now + "/";
        return backend + host + encodedPath + (encodedQuery == null ? "" : "?" + encodedQuery);
    }

    /**
     * The same for the OkHttp 2 client that Retrofit 1 and the WeChat call use.
     */
    public com.squareup.okhttp.Interceptor forOkHttp2() {
        return new com.squareup.okhttp.Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                com.squareup.okhttp.Request request = chain.request();
                String url = redirect(request.httpUrl().host(), request.httpUrl().encodedPath(),
                        request.httpUrl().encodedQuery());
                return chain.proceed(url == null ? request : request.newBuilder().url(url).build());
            }
        };
    }
}
