/*
 * Fetches static resources and configuration files from the resource host. It uses two services:
 * one with a converter that returns the version config already parsed, and one without a converter
 * that returns the raw response body for any url. Listener methods run the request on the io
 * scheduler and answer on the Android main thread, turning every error into a bare onFailed. The
 * Observable methods leave scheduling to the caller and parse the body inside map. The converter
 * service is built in the constructor, while the raw service is built on first use and then shared
 * by all later raw requests.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.result.CommentTipsResult;
import com.wellaren.iyoursuv.network.result.PromotionConfigResult;
import com.wellaren.iyoursuv.network.result.ShareDataResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResNetService {

    /**
     * Context passed to RetrofitUtil each time one of the services is built.
     */
    public Context mContext;
    public ResService mResService;
    /**
     * Stays null until genRetrofitWithoutConverter first runs, so code should reach it through
     * that method and not read the field directly.
     */
    public ResService mResServiceWithoutConverter;

    public ResNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        mResService = RetrofitUtil.createRetrofit(mContext, ResService.class, "https://res.vehicle-app.example/");
    }

    /**
     * Creates the raw-body service on the first call and returns that same instance on every later
     * call.
     */
    private ResService genRetrofitWithoutConverter() {
        if (mResServiceWithoutConverter == null) {
            mResServiceWithoutConverter = RetrofitUtil.createRetrofitWithoutConverter(mContext, ResService.class,
                    "https://res.vehicle-app.example/");
        }
        return mResServiceWithoutConverter;
    }

    public void getAddressData(final Ret2S1pF0pListener<List<ProvinceBean>> listener) {
        // An absolute url given to getResWithResponse replaces the base url, as Retrofit does for
        // @Url, so the city list always comes from this fixed path.
        genRetrofitWithoutConverter()
                .getResWithResponse("https://res.vehicle-app.example/app/tools/city.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A parse or read failure is printed and reported through onFailed.
                        try {
                            List<ProvinceBean> addressDataList =
                                    JsonUtil.jsonToObjectList(responseBody.string(), ProvinceBean.class);
                            // This call is inside the try, so if the listener's onSuccess throws,
                            // the listener then also receives onFailed.
                            if (listener != null) {
                                listener.onSuccess(addressDataList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                    }
                });
    }

    /**
     * The converter service parses ver.json into VersionConfigResult, and both success and failure
     * reach the listener on the main thread.
     */
    public void getVersionConfig(final Ret2S1pF0pListener<VersionConfigResult> listener) {
        mResService.getVersionConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionConfigResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(VersionConfigResult versionConfigResult) {
                        if (listener != null) {
                            listener.onSuccess(versionConfigResult);
                        }
                    }
                });
    }

    /**
     * Downloads the text at currUrl and hands the whole body to the listener as one String. If
     * LocalTextUtil.isEmpty reports the url as empty, the listener fails at once and no request is
     * made.
     */
    public void getCssStyle(String currUrl, final Ret2S1pF0pListener<String> listener) {
        if (LocalTextUtil.isEmpty(currUrl)) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        genRetrofitWithoutConverter().getResWithResponse(currUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A failure reading the body is printed and reported through onFailed.
                        try {
                            if (listener != null) {
                                listener.onSuccess(responseBody.string());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * The caller's own Subscriber receives the raw ResponseBody and must read it itself. An empty
     * url ends that Subscriber with onCompleted alone, with no onNext and no onError.
     */
    public void getEmotionConfig(String currUrl, final Subscriber<ResponseBody> subscriber) {
        if (LocalTextUtil.isEmpty(currUrl)) {
            if (subscriber != null) {
                subscriber.onCompleted();
            }
            return;
        }
        genRetrofitWithoutConverter().getResWithResponse(currUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Returns an Observable with no schedulers, so the caller picks the threads, and the request
     * runs only when something subscribes. If reading the body throws IOException, the trace is
     * printed and map emits null instead of an error, so subscribers must accept a null
     * PromotionConfigResult.
     */
    public Observable<PromotionConfigResult> getPromotionConfig(@NonNull String url) {
        return genRetrofitWithoutConverter()
                .getResWithResponse(url)
                .map(responseBody -> {
                    try {
                        return JsonUtil.jsonToObject(responseBody.string(),
                                PromotionConfigResult.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                });
    }

    /**
     * Follows the same pattern as getPromotionConfig for ShareDataResult: no schedulers are set,
     * and null is emitted when the body cannot be read.
     */
    public Observable<ShareDataResult> getShareData(@NonNull String url) {
        return genRetrofitWithoutConverter()
                .getResWithResponse(url)
                .map(responseBody -> {
                    try {
                        return JsonUtil.jsonToObject(responseBody.string(),
                                ShareDataResult.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                });
    }
	
    /**
     * Follows the same pattern for CommentTipsResult: the caller chooses the threads, and an
     * unreadable body yields null, not an error.
     */
    public Observable<CommentTipsResult> getCommentTipsData(@NonNull String url) {
        return genRetrofitWithoutConverter()
                .getResWithResponse(url)
                .map(responseBody -> {
                    try {
                        return JsonUtil.jsonToObject(responseBody.string(),
                                CommentTipsResult.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                });
    }
	
    /**
     * Behaves like getCssStyle: a rejected url fails at once, and a body read failure is printed
     * and reported through onFailed.
     */
    public void getQiniuImageInfo(String currUrl, final Ret2S1pF0pListener<String> listener) {
        if (LocalTextUtil.isEmpty(currUrl)) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        genRetrofitWithoutConverter().getResWithResponse(currUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            if (listener != null) {
                                listener.onSuccess(responseBody.string());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
