/*
 * Retrofit interface for the ad endpoints: reporting paths for show, click, page load and
 * download, business ad paths under wxad, and fetches of page ads and global ads. Each is a
 * form-encoded POST returning a CommonResult envelope, apart from one raw GET. AdNetService
 * supplies the base URL and the field maps.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.BusinessAdBean;
import com.wellaren.iyoursuv.network.result.AdResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface AdService {

    /**
     * 广告活动上报-广告点击
     */
    @FormUrlEncoded
    @POST("click")
    Observable<CommonResult<CommonStatusResult>> adClicked(@FieldMap Map<String, String> data);

    /**
     * 广告活动上报-App下载
     */
    @FormUrlEncoded
    @POST("download")
    Observable<CommonResult<CommonStatusResult>> adAppDownload(@FieldMap Map<String, String> data);

    /**
     * 广告活动上报-广告展示
     */
    @FormUrlEncoded
    @POST("show")
    Observable<CommonResult<CommonStatusResult>> adShow(@FieldMap Map<String, String> data);

    /**
     * 广告活动上报-广告网页加载
     */
    @FormUrlEncoded
    @POST("webview_loaded")
    Observable<CommonResult<CommonStatusResult>> adWebLoaded(@FieldMap Map<String, String> data);

    /**
     * 广告信息项
     */
    @FormUrlEncoded
    @POST("wxad/business_ad/add")
    Observable<CommonResult<Object>> businessAdAdd(@FieldMap Map<String, String> data);

    /**
     * 点击和展示上报
     */
    @FormUrlEncoded
    @POST("wxad/business_ad/task/add")
    Observable<CommonResult<Object>> businessAdStats(@FieldMap Map<String, String> data);

    /**
     * Shared by AdNetService.getAds and getAdsAndUpdateCache; only the latter caches what comes
     * back.
     */
    @FormUrlEncoded
    @POST("ads")
    Observable<CommonResult<AdResult>> getAds(@FieldMap Map<String, String> data);

    /**
     * 获取商业广告
     */
    @FormUrlEncoded
    @POST("wxad/list")
    Observable<CommonResult<List<BusinessAdBean>>> getBusinessAds(@FieldMap Map<String, String> data);

    /**
     * 获取全局广告
     */
    @FormUrlEncoded
    @POST("ads_global")
    Observable<CommonResult<GlobalAdResult>> getGlobalAds(@FieldMap Map<String, String> data);

    @GET
    Observable<ResponseBody> getResWithResponse(@Url String url);
}
