/*
 * Retrofit declaration of the mall address endpoints used by MallAddressNetService. Every method
 * posts the given map as form fields and returns the reply wrapped in CommonResult. The caller
 * unwraps that reply with CommonResultFunc1. Paths are relative to the logistics base URL chosen
 * in MallAddressNetService.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Add, delete, update and set-default all return EmptyResult, so a caller learns of success only
 * through the CommonResult envelope.
 */
public interface MallAddressService {

    @FormUrlEncoded
    @POST("user/address/add")
    Observable<CommonResult<EmptyResult>> addAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/address/del")
    Observable<CommonResult<EmptyResult>> deleteAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/address/update")
    Observable<CommonResult<EmptyResult>> editAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/address/list")
    Observable<CommonResult<List<AddressItemBean>>> getAddressList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/address/default/get")
    Observable<CommonResult<AddressItemBean>> getDefaultAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("jd/address/province/list")
    Observable<CommonResult<List<AddressBean>>> getJDAddressProvince(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/address/update/id")
    Observable<CommonResult<EmptyResult>> setDefaultAddress(@FieldMap Map<String, String> map);

}
