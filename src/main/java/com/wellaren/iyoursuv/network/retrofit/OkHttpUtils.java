package com.wellaren.iyoursuv.network.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The shared HTTP clients of the app: the OkHttp 3 client under every Retrofit 2 service
 * (RetrofitUtil.createRetrofit*) and the OkHttp 2 client under the Retrofit 1 services of the legacy
 * NetService and its plain WeChat call; the OkHttp 3 one also fetches the pictures of Glide and
 * Imager. Both are built once, on first use, and when the setting
 * iyoursuv.backend is set they send the app's hosts to that backend (BackendHostInterceptor).
 */
public class OkHttpUtils {
    /**
     * These are shared by both clients, so requests through either library give up at the same
     * points.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 10;
    private static final int READ_WRITE_TIMEOUT_SECONDS = 30;

    /**
     * These are written only inside the synchronized methods below, which lock the class, so read
     * them only through those methods.
     */
    private static OkHttpClient sOkHttpClient;
    private static com.squareup.okhttp.OkHttpClient sInstance;

    /**
     * One client for the whole app; the context is not needed to build it.
     */
    public static synchronized OkHttpClient getOkHttpClient(Context context) {
        if (sOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // Whether an interceptor exists is fixed at build time. A setting made after a build
            // without it has no effect until resetApiHostData.
            BackendHostInterceptor backend = BackendHostInterceptor.fromSetting();
            if (backend != null) {
                builder.addInterceptor(backend);
            }
            sOkHttpClient = builder.build();
        }
        return sOkHttpClient;
    }

    /**
     * Calls on the client of the moment, for the image loaders (Glide, Imager), which keep what they
     * are given for the whole process: their pictures follow the host setting as the app's requests do.
     */
    public static Call.Factory getCallFactory(final Context context) {
        // This looks the client up on every call, so loaders holding this factory reach the client
        // rebuilt after resetApiHostData.
        return new Call.Factory() {
            @Override
            public Call newCall(okhttp3.Request request) {
                return getOkHttpClient(context).newCall(request);
            }
        };
    }

    /**
     * The OkHttp 2 client, with the same timeouts and host setting.
     */
    public static synchronized com.squareup.okhttp.OkHttpClient getInstance(Context context) {
        if (sInstance == null) {
            // The OkHttp 2 client is configured by mutating it. It is published to sInstance only
            // after the interceptor is added.
            com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
            client.setConnectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            client.setReadTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            client.setWriteTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            BackendHostInterceptor backend = BackendHostInterceptor.fromSetting();
            if (backend != null) {
                client.interceptors().add(backend.forOkHttp2());
            }
            sInstance = client;
        }
        return sInstance;
    }

    /**
     * Drops the clients with the host data they were built with, so the next call builds them
     * again from the current setting.
     */
    public static synchronized void resetApiHostData() {
        // Anything already holding a client keeps the old one; only later calls to the getters
        // build the new ones.
        sOkHttpClient = null;
        sInstance = null;
    }
}
