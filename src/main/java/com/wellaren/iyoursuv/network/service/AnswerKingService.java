/*
 * Retrofit interface for the two cash endpoints that AnswerKingNetService calls.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.refit.GetCashResult;
import com.wellaren.iyoursuv.network.result.refit.GetRemainCashResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AnswerKingService {

    /**
     * Both methods are form-encoded POSTs that receive an empty field map from their caller and
     * return the payload inside a CommonResult envelope.
     */
    @FormUrlEncoded
    @POST("cash/get_cash")
    Observable<CommonResult<GetCashResult>> getCash(@FieldMap Map<String, String> data);


    @FormUrlEncoded
    @POST("cash/remaining_cash")
    Observable<CommonResult<GetRemainCashResult>> getRemainingCash(@FieldMap Map<String, String> data);

}
