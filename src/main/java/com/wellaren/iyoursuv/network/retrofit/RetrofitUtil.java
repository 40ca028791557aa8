package com.wellaren.iyoursuv.network.retrofit;

import android.content.Context;

import com.wellaren.iyoursuv.network.converter.GsonConverterFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {

    /**
     * Every service built here shares the client from OkHttpUtils for this context. Retrofit
     * requires the base URL to end with a slash.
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
     * With no converter, methods can only use Retrofit's built-in types, such as ResponseBody.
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
     * The given factory replaces the project's Gson converter instead of adding to it.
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

}
