/*
 * Retrofit contract behind CommonNetService. Every method POSTs the entries of a string map as
 * form fields to a path relative to the base URL and returns an Observable of the CommonResult
 * envelope. With @FormUrlEncoded, each map entry becomes one field, and Retrofit rejects a null
 * key or value when the call is made.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.MediaUserInfoBean;
import com.wellaren.iyoursuv.network.result.ApkDownloadResult;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CommonService {

    /**
     * Returns a String envelope, but its only caller subscribes with EmptyImplSubscriber and never
     * reads it.
     */
    @FormUrlEncoded
    @POST("obrono_statistic/activity")
    Observable<CommonResult<String>> activeStatistic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_tools/channel_package/detail")
    Observable<CommonResult<ApkDownloadResult>> getApkDownloadUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/user_cert/thirdparty/cash/get")
    Observable<CommonResult<CertCashResult>> getCertCash(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_tools/qiniu/config/v3/get")
    Observable<CommonResult<QiNiuTokenResult>> getQiNiuToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/xy_ads_user/get")
    Observable<CommonResult<MediaUserInfoBean>> getMediaUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_statistic/promotion/mobile_app/log/add")
    Observable<CommonResult<EmptyResult>> promotionLog(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_statistic/mobile_app/register/log/add")
    Observable<CommonResult<Object>> promotionRegisterLog(@FieldMap Map<String, String> map);

    /**
     * One of two SMS endpoints; this one is reached through the listener-based getVerifyCode
     * overload.
     */
    @FormUrlEncoded
    @POST("obrono_tools/sms/send_verify_code")
    Observable<CommonResult<String>> getIdentifyingCode(@FieldMap Map<String, String> map);

    /**
     * The envelope is raw, so no payload type is declared and callers receive it without typed
     * data.
     */
    @FormUrlEncoded
    @POST("obrono_statistic/app_performance/log/api/add")
    Observable<CommonResult> uploadApiPerformance(@FieldMap Map<String, String> map);

    /**
     * Second SMS endpoint, used by the VerifyCodeRequest overload that signs its fields through an
     * extension.
     */
    @FormUrlEncoded
    @POST("obrono_tools/sms/captcha/send")
    Observable<CommonResult> getVerifyCode(@FieldMap Map<String, String> map);
}
