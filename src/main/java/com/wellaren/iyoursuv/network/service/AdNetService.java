/*
 * Sends ad reports and ad fetches through an AdService proxy that the constructor builds at once
 * against the ad base URL. Each method first turns its request object into a form field map with
 * NetRqtFieldMapUtil. Report methods then subscribe themselves with EmptyImplSubscriber, so the
 * call runs on the io scheduler, completes on the main thread and hands the caller no result.
 * Fetch methods instead return an Observable the caller must subscribe to, unwrapping the
 * CommonResult envelope with CommonResultFunc1. getAdsAndUpdateCache also stores the result in the
 * per-page cache of GlobalAdUtil through applyGlobalAd.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.BusinessAdBean;
import com.wellaren.iyoursuv.network.request.AdRequest;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.request.BusinessAdStatsRequest;
import com.wellaren.iyoursuv.network.request.BusinessAdsRequest;
import com.wellaren.iyoursuv.network.request.ChanExtRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.AdResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdNetService {

    public Context mContext;
    public AdService mAdService;

    public AdNetService(Context context) {
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // The base URL keeps its trailing slash so that relative paths such as show resolve
        // beneath the ad segment instead of replacing it.
        mAdService = RetrofitUtil.createRetrofit(mContext, AdService.class,
                "https://api.service.example/ad/");
    }

    /**
     * Maps type to an endpoint: 1 is show, 2 is click, 3 is web page loaded and 4 is app download.
     * Any other value, such as 0 or 5, leaves task null, and the method returns without sending
     * anything.
     */
    public void adStatistics(int adId, int type) {
        Map<String, String> data = NetRqtFieldMapUtil.getAdMap(adId);

        Observable<CommonResult<CommonStatusResult>> task = null;

        //上报广告活动
        if (type == 1) {//广告展示
            task = mAdService.adShow(data);

        } else if (type == 2) {//广告点击
            task = mAdService.adClicked(data);

        } else if (type == 3) {//广告网页加载
            task = mAdService.adWebLoaded(data);

        } else if (type == 4) {//广告App下载
            task = mAdService.adAppDownload(data);

        }

        if (task == null) {
            return;
        }

        task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber());
    }

    /**
     * 广告信息项
     */
    public void businessAdAdd() {
        Map<String, String> data = NetRqtFieldMapUtil
                .getCommonBlankWithExtMap(new BaseCidRequest());

        mAdService.businessAdAdd(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber());
    }

    /**
     * 广告展示和点击上报
     */
    public void businessAdStats(BusinessAdStatsRequest request) {
        Map<String, String> data = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                request, new BaseCidRequest());

        mAdService.businessAdStats(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber());
    }

    public Observable<AdResult> getAds(AdRequest ad) {
        Map<String, String> data = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                ad, new ChanExtRequest());

        // The map sits before subscribeOn, so both the network call and the unwrapping run on the
        // io scheduler, and subscribers receive the AdResult on the main thread.
        return mAdService.getAds(data)
                .map(new CommonResultFunc1<AdResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取最新广告并更新缓存
     */
    public Observable<AdResult> getAdsAndUpdateCache(@NonNull AdRequest ad) {
        Map<String, String> data = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                ad, new ChanExtRequest());

        return mAdService.getAds(data)
                .map(new CommonResultFunc1<AdResult>())
                .map(result -> applyGlobalAd(ad, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BusinessAdBean>> getBusinessAds(BusinessAdsRequest request,
            int timeout) {
        Map<String, String> data = NetRqtFieldMapUtil.getCommonRequestWithExtMap(request,
                new BaseCidRequest());

        // timeout counts seconds from subscription. With a timeout of 3 and no response after
        // three seconds, the stream errors with a TimeoutException instead of emitting ads.
        return mAdService.getBusinessAds(data)
                .timeout(timeout, TimeUnit.SECONDS)
                .map(new CommonResultFunc1<List<BusinessAdBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<GlobalAdResult> getGlobalAds(int cityId) {
        AdRequest request = new AdRequest();
        request.setCityId(cityId);

        Map<String, String> data = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                request, new ChanExtRequest());

        // Unlike the other fetch methods, this one sets no schedulers, so the thread it runs and
        // delivers on depends on the caller's chain and the call adapter.
        return mAdService.getGlobalAds(data)
                .map(new CommonResultFunc1<GlobalAdResult>());
    }

    public void reqBusinessAdUrl(String url) {
        if (LocalTextUtil.isEmpty(url)) {
            return;
        }
        // @Url makes this a GET to exactly the url given. The body is not read and every callback
        // is empty, so the request's outcome never reaches the caller.
        mAdService.getResWithResponse(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }
                });
    }

    /**
     * Static and returns its input unchanged, so it can sit inside map. The result is cached under
     * the page taken from the request, which is why the request must be non-null.
     */
    public static AdResult applyGlobalAd(@NonNull AdRequest request, AdResult result) {
        GlobalAdUtil.cachePageAds(request.getPage(), result);
        return result;
    }
}
