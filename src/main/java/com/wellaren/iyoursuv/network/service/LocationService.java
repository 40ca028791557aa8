/*
 * Retrofit declaration of the location endpoints: each method posts the caller's map as
 * form-encoded fields and returns an RxJava Observable of the response wrapped in CommonResult. A
 * list response is wrapped once more in CommonListResult. Nothing is sent until the Observable is
 * subscribed. The caller owns the whole request body, so any common parameters must already be in
 * the map. reqCityList and reqCityListFromEdit post to the same path but parse the reply into
 * different bean types.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.model.bean.address.CountyBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.result.ChargeNumResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative, so the base URL comes from whatever Retrofit instance creates this
 * interface.
 */
public interface LocationService {
    /**
     * 获取城市列表
     */
    @FormUrlEncoded
    @POST("location/province/list")
    Observable<CommonResult<CommonListResult<LocationProvinceBean>>> reqCityList(
            @FieldMap Map<String, String> map);

    /**
     * 获取热门城市列表
     */
    @FormUrlEncoded
    @POST("location/hot/city/list")
    Observable<CommonResult<CommonListResult<LocationCityBean>>> getHotCityList(
            @FieldMap Map<String, String> map);


    /**
     * 获取区县列表
     */
    @FormUrlEncoded
    @POST("location/county/list")
    Observable<CommonResult<CommonListResult<CountyBean>>> reqCountyList(
            @FieldMap Map<String, String> map);

    /**
     * 获取城市列表（编辑）
     */
    @FormUrlEncoded
    @POST("location/province/list")
    Observable<CommonResult<CommonListResult<ProvinceBean>>> reqCityListFromEdit(
            @FieldMap Map<String, String> map);

    /**
     * 获取地点信息
     */
    @FormUrlEncoded
    @POST("location/detail")
    Observable<CommonResult<LocationConvertResult>> locationConvert(
            @FieldMap Map<String, String> map);

    /**
     * 求充电桩数目
     * @return チャージ番号を返す
     */
    @POST("location/search/poi/charging")
    @FormUrlEncoded
    Observable<CommonResult<ChargeNumResult>> getChargeNum(@FieldMap Map<String, String> map);


}
