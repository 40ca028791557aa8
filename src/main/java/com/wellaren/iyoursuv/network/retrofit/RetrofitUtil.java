/*
 * Builds typed HTTP service proxies on the OkHttp client from OkHttpUtils. Three Retrofit 2
 * builders add the RxJava call adapter, so service methods can return Observables, and differ only
 * in the converter. createApi instead builds a Retrofit 1 RestAdapter. Every call builds a new
 * adapter.
 */
package com.wellaren.iyoursuv.network.retrofit;

import android.content.Context;

import com.wellaren.iyoursuv.network.converter.GsonConverterFactory;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {

    /**
     * Uses the app's own GsonConverterFactory to turn bodies into result types. Retrofit 2 rejects
     * a baseUrl whose path does not end in "/".
     */
    public static <T> T createRetrofit(Context context, Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpUtils.getOkHttpClient(context))
                .build()
                .create(service);
    }

    /**
     * With no converter added, only types Retrofit converts itself can be used, such as
     * ResponseBody.
     */
    public static <T> T createRetrofitWithoutConverter(Context context, Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpUtils.getOkHttpClient(context))
                .build()
                .create(service);
    }

    /**
     * The caller's factory replaces the Gson converter, for services whose replies are not plain
     * JSON objects.
     */
    public static <T> T createRetrofit(Context context, Class<T> service, String baseUrl, Converter.Factory factory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpUtils.getOkHttpClient(context))
                .build()
                .create(service);
    }

    /**
     * Retrofit 1 service for the legacy NetService, on the OkHttp 2 client from OkHttpUtils; the
     * converter parses every reply of the service.
     */
    public static <T> T createApi(Context context, Class<T> service, String endpoint,
                                  retrofit.converter.Converter converter) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setConverter(converter)
                .setClient(new OkClient(OkHttpUtils.getInstance(context)))
                .build()
                .create(service);
    }

}
