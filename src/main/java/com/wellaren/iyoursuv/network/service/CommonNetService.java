/*
 * Wraps the form-encoded endpoints of CommonService in RxJava calls. Each method builds a string
 * field map with NetRqtFieldMapUtil and passes it to the Retrofit proxy, which the constructor
 * creates once. The request runs on the io scheduler and its result is delivered on the Android
 * main thread. Most methods return the Observable without subscribing, so nothing is sent until
 * the caller subscribes; getVerifyCode(String, listener) and activeStatistic subscribe at once
 * instead. Six methods unwrap the CommonResult envelope with CommonResultFunc1, while
 * uploadApiPerformance and getVerifyCode(VerifyCodeRequest) return the raw envelope.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.MediaUserInfoBean;
import com.wellaren.iyoursuv.network.request.ApiPerformanceRequest;
import com.wellaren.iyoursuv.network.request.ApkDownloadRequest;
import com.wellaren.iyoursuv.network.request.CertCashRequest;
import com.wellaren.iyoursuv.network.request.MediaGetUserRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.PromotionLogRequest;
import com.wellaren.iyoursuv.network.request.SignExtRequest;
import com.wellaren.iyoursuv.network.request.VerifyCodeRequest;
import com.wellaren.iyoursuv.network.result.ApkDownloadResult;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonNetService extends BaseNetService{

    /**
     * Handed to RetrofitUtil when the proxy is built and kept for the life of the service.
     */
    public Context mContext;
    /**
     * Null until initServer runs as the constructor's last step, so every request method depends
     * on construction having finished.
     */
    public CommonService mApiService;

    public CommonNetService(Context context) {
        super();
        this.mContext = context;
        // initServer reads mContext, so it must run after the assignment; in the other order
        // RetrofitUtil would receive a null Context.
        initServer();
    }

    private void initServer(){
        // Every CommonService path is relative, so each resolves against this base URL; Retrofit
        // needs the trailing slash for relative paths to be appended rather than replace the last
        // path segment.
        mApiService = RetrofitUtil.createRetrofit(mContext, CommonService.class, "https://api.app.example/");
    }



    /**
     * Sends the request at once and reports through listener rather than returning an Observable,
     * so the caller has no handle on the request once it is started.
     */
    public void getVerifyCode(String account, final Ret2S1pF0pListener<String> listener) {
        Map<String, String> map = NetRqtFieldMapUtil.getIdentifyingCode(account);
        mApiService.getIdentifyingCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResult<String>>() {
                    // Nothing to do here, because the single envelope has already been handled in
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is optional; when it is null, transport errors produce no
                        // callback at all.
                        if (null != listener) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(CommonResult<String> stringCommonResult) {
                        // Only transport errors reach onError; outcomes carried inside the
                        // envelope are left to the inherited handleCommonResultData, which
                        // receives the same listener.
                        handleCommonResultData(stringCommonResult, listener);
                    }
                });

    }

    /**
     * 激活统计
     */
    public void activeStatistic(){
        // Subscribes immediately with EmptyImplSubscriber, so the method returns before the
        // request completes and no result reaches the caller.
        Map<String, String> map = NetRqtFieldMapUtil.getActiveStatisticMap();
        mApiService.activeStatistic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber());
    }

    /**
     * 获取apk下载地址
     */
    public Observable<ApkDownloadResult> getApkDownloadUrl(){
        // A default-constructed ApkDownloadRequest is passed, so only the fields the shared map
        // builder produces are sent.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(new ApkDownloadRequest());
        // The map step comes after observeOn, so CommonResultFunc1 unwraps the envelope on the
        // main thread; getCertCash and getMediaUserInfo put it first, and there it runs on the io
        // thread.
        return mApiService.getApkDownloadUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ApkDownloadResult>());
    }

    /**
     * 获取上传七牛云的Token
     */
    public Observable<QiNiuTokenResult> getQiNiuToken(String source){
        // source is passed straight to getQiNiuTokenMap; nothing else about the request varies
        // between callers.
        Map<String, String> map = NetRqtFieldMapUtil.getQiNiuTokenMap(source);
        return mApiService.getQiNiuToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<QiNiuTokenResult>());
    }


    /**
     * 上报推广日志
     */
    public Observable<EmptyResult> promotionLog(PromotionLogRequest request) {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mApiService.promotionLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 上报推广注册日志
     */
    public Observable<Object> promotionRegisterLog(PromotionLogRequest request) {
        // Uses the same request type and map builder as promotionLog but a different endpoint, and
        // the payload is typed only as Object.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mApiService.promotionRegisterLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 获取CertCash
     */
    public Observable<CertCashResult> getCertCash(CertCashRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        // Here the mapping precedes subscribeOn and observeOn, so unwrapping runs on the io thread
        // and only the CertCashResult is handed to the main thread.
        return mApiService.getCertCash(map)
                .map(new CommonResultFunc1<CertCashResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same ordering as getCertCash: the envelope is unwrapped on the io thread before delivery.
     */
    public Observable<MediaUserInfoBean> getMediaUserInfo(MediaGetUserRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mApiService.getMediaUserInfo(map)
                .map(new CommonResultFunc1<MediaUserInfoBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> uploadApiPerformance(ApiPerformanceRequest performanceRequest) {
        // Merges the common map with an extension from genApiPerformanceExt; no CommonResultFunc1
        // is applied, so callers must inspect the raw CommonResult themselves.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestWithExtMap(performanceRequest,
                NetRqtFieldMapUtil.genApiPerformanceExt());
        return mApiService.uploadApiPerformance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取短信验证码
     */
    public Observable<CommonResult> getVerifyCode(@NonNull VerifyCodeRequest request) {
        // request feeds both the base map and the SignExtRequest extension, hence the @NonNull
        // contract.
        SignExtRequest ext = new SignExtRequest(request);
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestWithExtMap(request, ext);
        // Targets the captcha endpoint rather than the getIdentifyingCode endpoint used by the
        // listener overload, and returns an unsubscribed Observable of the raw envelope.
        return mApiService.getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
