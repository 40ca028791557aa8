/*
 * Declares the mall backend endpoints as a Retrofit interface. Every method is a form-encoded POST
 * whose fields come from one string map, and each returns a Call that the caller must execute or
 * enqueue. Every response is wrapped in CommonResult, and list payloads come in GoodsListResult,
 * ServiceStoreResult or CommonListResult. The paths are relative and span the item, order and
 * logistic prefixes, so each one resolves against whatever base URL this interface is created
 * with.
 */
package com.wellaren.iyoursuv.network.service

import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailBean
import com.wellaren.iyoursuv.model.bean.ShoppingOrderPaymentStatusBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.FetchCouponResult
import com.wellaren.iyoursuv.network.result.GoodsListResult
import com.wellaren.iyoursuv.network.result.ServiceStoreResult
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * fetchCoupon and fetchCouponDetail post to different paths but parse into the same
 * FetchCouponResult type. Likewise, getShopAllGoods and fetchRecommendGoods share GoodsListResult,
 * so a change to either result class affects both calls.
 */
interface MallApiService {

    /**
     * 获取商城所有商品列表接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/all")
    fun getShopAllGoods(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<GoodsListResult>>

    /**
     * 获取优惠券
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/get/by/order")
    fun fetchCoupon(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<FetchCouponResult>>

    /**
     * 获取优惠券详情
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/detail/by/order")
    fun fetchCouponDetail(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<FetchCouponResult>>

    /**
     * 检查订单是否支付成功
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/pay_status")
    fun getOrderPayStatus(@FieldMap paramMap: Map<String, String>): Call<CommonResult<ShoppingOrderPaymentStatusBean>>

    /**
     * 获取商品推荐列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/hot/list")
    fun fetchRecommendGoods(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<GoodsListResult>>

    /**
     * 服务门店列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/service/store/list")
    fun getServiceStoreList(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<ServiceStoreResult>>

    /**
     * 获取用户优惠券列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/user/list")
    fun getCouponUserList(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<CommonListResult<ShoppingCouponListBean>>>

    /**
     * 获取物流信息
     */
    @FormUrlEncoded
    @POST("obrono_mall_logistic/logistic/get")
    fun getLogisticsTrail(
            @FieldMap paramMap: Map<String, String>
    ): Call<CommonResult<ShoppingOrderLogisticsTrailBean>>
}
