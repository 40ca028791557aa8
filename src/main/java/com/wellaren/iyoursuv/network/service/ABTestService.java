/*
 * Retrofit 2 interface. It sends the given map as a form-encoded POST to conf/aeg/list, relative
 * to the base URL, and the RxJava adapter wraps the reply in an Observable.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.ABTestConfigResult;
import com.wellaren.iyoursuv.network.result.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ABTestService {

    /**
     * 拉取ABTest配置列表
     */
    @FormUrlEncoded
    @POST("conf/aeg/list")
    Observable<CommonResult<ABTestConfigResult>> getABTestConfigs(
            @FieldMap Map<String, String> map);
}
