/*
 * Declares the Retrofit endpoints behind WXGroupNetService. Each method is a form-encoded POST
 * whose body fields come straight from the supplied map, and each returns an Observable of
 * CommonResult wrapping the payload type that the net service later unwraps. The paths have no
 * leading slash, so Retrofit resolves them relative to the base URL given when the proxy is
 * created. Retrofit rejects a null key or value in a FieldMap, so each map passed in must be free
 * of nulls.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.result.AdviserQRCodeResult;
import com.wellaren.iyoursuv.network.result.CfGroupTopicResult;
import com.wellaren.iyoursuv.network.result.CfgroupBrandResult;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupCityResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WXGroupService {

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/adviser/qrcode/show")
    Observable<CommonResult<AdviserQRCodeResult>> getAdviserQRCode(
            @FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/custom_qrcode/show")
    Observable<CommonResult<CustomQrcodeResult>> getCustomQrcode(
            @FieldMap Map<String, String> dataMap);


    /**
     * The four oplist endpoints share the hot/v3 path segment and all take maps built from
     * CfGroupFilterRequest. They differ only in path, payload type and which filter ids the caller
     * set.
     */
    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/hot/v3/topic/oplist")
    Observable<CommonResult<CfGroupTopicResult>> getTopicList(@FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/hot/v3/car_brand/oplist")
    Observable<CommonResult<CfgroupBrandResult>> getBrandList(@FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/hot/v3/car_series/oplist")
    Observable<CommonResult<CfgroupCarSeriesResult>> getCarSeriesList(
            @FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/hot/v3/cities/oplist")
    Observable<CommonResult<CfgroupCityResult>> getCitiesList(@FieldMap Map<String, String> dataMap);

    /**
     * Called with a map from getEmptyDataMap, so the body carries only what that builder adds.
     */
    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/search/hotwords")
    Observable<CommonResult<CfgroupHotSearchResult>> getCfgroupHotSearch(
            @FieldMap Map<String, String> dataMap);

    /**
     * This path is under obrono_wxsdk rather than obrono_wxgroup but still uses the same base
     * URL.
     */
    @FormUrlEncoded
    @POST("obrono_wxsdk/qrcode/getwxacodeunlimit")
    Observable<CommonResult<WXQRCodeResult>> getWXQRCode(@FieldMap Map<String, String> dataMap);

    /**
     * This endpoint and getCarSeriesWXGroupInfo both decode into WXCarFriendGroupBean, so a change
     * to that bean affects both lookups.
     */
    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/realtime/chat")
    Observable<CommonResult<WXCarFriendGroupBean>> getWXGroupInfoById(
            @FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST("obrono_wxgroup/app/group_category/car_group_enter_detail")
    Observable<CommonResult<WXCarFriendGroupBean>> getCarSeriesWXGroupInfo(
            @FieldMap Map<String, String> dataMap);
}
