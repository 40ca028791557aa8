/*
 * Retrofit declaration of the shopping cart endpoints used by MallCartNetService. Each method
 * posts the given map as form fields and returns the reply wrapped in CommonResult. Paths have no
 * leading segment, because they are resolved against the cart base URL that MallCartNetService
 * supplies.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCateroryBeanResult;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Write operations return EmptyResult; only the count and the two list calls return data.
 */
public interface MallCartService {

    @FormUrlEncoded
    @POST("add")
    Observable<CommonResult<EmptyResult>> addIntoCart(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("num_change")
    Observable<CommonResult<EmptyResult>> changeCartGoodsCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("selected")
    Observable<CommonResult<EmptyResult>> changeCartGoodsSelected(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("selected_all")
    Observable<CommonResult<EmptyResult>> changeCartGoodsSelectedAll(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("del_list")
    Observable<CommonResult<EmptyResult>> deleteCartGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("count_by_uid")
    Observable<CommonResult<CartGoodsCountResult>> getCartGoodsCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("find_by_uid")
    Observable<CommonResult<List<CartGoodsCateroryBeanResult>>> getCartGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("list_by_selected")
    Observable<CommonResult<List<CartGoodsBean>>> getCartSelectedGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("price_type/set")
    Observable<CommonResult<EmptyResult>> setPriceType(@FieldMap Map<String, String> map);
}
