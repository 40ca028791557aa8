/*
 * Declares the Retrofit subscription endpoints. Each one posts a form-encoded parameter map to a
 * path under the subscribe base url and returns the server's CommonResult envelope. Calls that
 * only change state, the add, delete and modify-setting calls, carry EmptyResult; the others carry
 * their typed payload.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.result.SubscribeStatusResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SubscribeService {

    @FormUrlEncoded
    @POST("sub_car_series/add")
    Observable<CommonResult<EmptyResult>> addSubscribe(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sub_car_series/delete")
    Observable<CommonResult<EmptyResult>> deleteSubscribe(@FieldMap Map<String, String> params);

    /**
     * History is read from push_history and not from the sub_car_series paths, unlike the list,
     * add, delete and status calls.
     */
    @FormUrlEncoded
    @POST("push_history/list")
    Observable<CommonResult<SubscribePushHistoryResult>> getSubscribeHistory(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sub_car_series/list")
    Observable<CommonResult<SubscribeListResult>> getSubscribeList(@FieldMap Map<String, String> params);

    /**
     * The setting read and write paths sit outside sub_car_series, so the settings apply per user
     * and not per series.
     */
    @FormUrlEncoded
    @POST("get/setting")
    Observable<CommonResult<SubscribeSettingBean>> getSubscribeSetting(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sub_car_series/subscribe/status")
    Observable<CommonResult<SubscribeStatusResult>> getSubscribeStatus(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("modify/setting")
    Observable<CommonResult<EmptyResult>> setSubscribeSetting(@FieldMap Map<String, String> params);
}
