/*
 * Declares the shopping-mall HTTP endpoints as a Retrofit service interface. Catalog, coupon,
 * subscription, task and car-show queries live under obrono_mall_item. Checkout, payment, order,
 * after-sales, package and points calls live under obrono_mall_order. A parallel set of balance,
 * buy-now, cart order, list, detail, pay-prepare and receipt calls lives under
 * obrono_mall_moneyorder, and the logistics trail sits under obrono_mall_logistic. Every method is
 * a form-encoded POST whose whole body comes from one String-to-String map, so callers choose
 * every field name and value and nothing here checks them. Each response is deserialized into
 * CommonResult wrapping the declared payload, which is a bean, list, paged list, Integer, Object
 * or EmptyResult.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.JDStockBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.OrderDetailBean;
import com.wellaren.iyoursuv.model.bean.OrderListResult;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponNoticeBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderServiceShowJDBean;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.BuyNowByMoneyResult;
import com.wellaren.iyoursuv.network.result.CarOwnerShowResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CzzCardResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsHtmlResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.GoodsSkuResult;
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult;
import com.wellaren.iyoursuv.network.result.MainShopConfigResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceByMoneyResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.ReturnIntegrationDetailResult;
import com.wellaren.iyoursuv.network.result.ServiceStoreResult;
import com.wellaren.iyoursuv.network.result.ShopGoodsSubscribeNoticeResult;
import com.wellaren.iyoursuv.network.result.ShopTopSalesResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderEditGoodsResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.result.StatusResult;
import com.wellaren.iyoursuv.network.result.UserCarModelResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MallService {

    /**
     * 获取商城主页推荐数据
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/index")
    Observable<CommonResult<GoodsListResult>> getShopIndexPage(@FieldMap Map<String, String> params);

    /**
     * 支付预览
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/balance")
    Observable<CommonResult<OlderBalanceResult>> orderBalance(@FieldMap Map<String, String> params);

    /**
     * 支付预览（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/balance")
    Observable<CommonResult<OlderBalanceByMoneyResult>> orderBalanceByMoney(@FieldMap Map<String, String> params);

    /**
     * 商品立即购买
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/buy_now")
    Observable<CommonResult<GoodsOrderResult>> buyNow(@FieldMap Map<String, String> params);

    /**
     * 立即购买（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/buy_now")
    Observable<CommonResult<BuyNowByMoneyResult>> buyNowByMoney(@FieldMap Map<String, String> params);

    /**
     * 购物车下单
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/add")
    Observable<CommonResult<GoodsOrderResult>> addOrder(@FieldMap Map<String, String> params);

    /**
     * 购物车下单（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/add")
    Observable<CommonResult<AddOrderByMoneyResult>> addOrderByMoney(@FieldMap Map<String, String> params);

    /**
     * 获取用户车型接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/user_model/get")
    Observable<CommonResult<UserCarModelResult>> getUserCarModel(@FieldMap Map<String, String> map);

    /**
     * 获取可购买商品分页接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/can_buy")
    Observable<CommonResult<GoodsListResult>> getCanBuyGoods(@FieldMap Map<String, String> params);

    /**
     * 获取商品详情接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/detail")
    Observable<CommonResult<GoodsDetailResult>> getGoodsDetail(@FieldMap Map<String, String> params);

    /**
     * 获取商品详情H5页面
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/detail/html")
    Observable<CommonResult<GoodsHtmlResult>> getGoodsHtml(@FieldMap Map<String, String> params);

    /**
     * 获取订阅通知
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/subscribe_notice/get")
    Observable<CommonResult<ShopGoodsSubscribeNoticeResult>> getSubscribeNotice(@FieldMap Map<String, String> params);

    /**
     * 设置订阅通知
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/subscribe_notice/set")
    Observable<CommonResult<EmptyResult>> setSubscribeNotice(@FieldMap Map<String, String> params);

    /**
     * 获取热销商品列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/top/sales")
    Observable<CommonResult<ShopTopSalesResult>> getTopSales(@FieldMap Map<String, String> params);

    /**
     * 获取商品SKU列表接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/sku/list")
    Observable<CommonResult<GoodsSkuResult>> getGoodsSku(@FieldMap Map<String, String> params);

    /**
     * 获取特殊商品列表接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/special/item/list")
    Observable<CommonResult<GoodsSpecialListResult>> getGoodsSpecialList(@FieldMap Map<String, String> params);

    /**
     * 获取主页组件配置接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/page/get")
    Observable<CommonResult<MainShopConfigResult>> getMainShopConfig(@FieldMap Map<String, String> params);

    /**
     * 获取商品优惠劵
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/item")
    Observable<CommonResult<CommonListResult<ShoppingCouponGoodsBean>>> getGoodsCouponItem(@FieldMap Map<String, String> params);

    /**
     * 再次支付
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/pay")
    Observable<CommonResult<GoodsOrderResult>> retryPayGoods(@FieldMap Map<String, String> params);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/detail")
    Observable<CommonResult<ShopOrderBean>> getMyOrderDetail(@FieldMap Map<String, String> params);
    /**
     * 我的订单列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/page")
    Observable<CommonResult<CommonPageListResult<ShopOrderBean>>> getMyOrderList(@FieldMap Map<String, String> params);

    /**
     * 我的订单列表（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/page")
    Observable<CommonResult<OrderListResult>> getMyOrderListByMoney(@FieldMap Map<String, String> params);

    /**
     * 关闭订单接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/cancel")
    Observable<CommonResult<EmptyResult>> cancelShopOrder(@FieldMap Map<String, String> params);


    /**
     * 获取订单的物流信息
     */
    @FormUrlEncoded
    @POST("obrono_mall_logistic/logistic/get")
    Observable<CommonResult<ShoppingOrderLogisticsTrailBean>> getLogisticsTrail(@FieldMap Map<String, String> params);

    /**
     * 商品售后申请提交
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/submit")
    Observable<CommonResult<OnlyStatusBean>> submitRefundOrder(@FieldMap Map<String, String> params);

    /**
     * 获取售后编辑页数据
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/edit_page/get")
    Observable<CommonResult<ShoppingOrderMallScoreOrderItemsResult>> getEditPage(@FieldMap Map<String, String> params);

    /**
     * 获取可编辑的售后商品列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/item_for_edit/list")
    Observable<CommonResult<ShoppingOrderEditGoodsResult>> getRefundEditList(@FieldMap Map<String, String> params);

    /**
     * 获取京东服务单类型
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/jd/item/detail")
    Observable<CommonResult<ShoppingOrderServiceShowJDBean>> getJDServiceTypeDetail(@FieldMap Map<String, String> params);

    /**
     * 提交退货物流信息
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/logistics/write")
    Observable<CommonResult<EmptyResult>> writeRefundOrderLogistics(@FieldMap Map<String, String> params);

    /**
     * 商品优惠劵是否有更新接口
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/has/new")
    Observable<CommonResult<ShoppingCouponNoticeBean>> getCouponHasNewNotice(@FieldMap Map<String, String> params);

    /**
     * 领取商品优惠券
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/coupon/get")
    Observable<CommonResult<ShoppingCouponListBean>> receiveGoodsCoupon(@FieldMap Map<String, String> params);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/finish")
    Observable<CommonResult<Object>> confirmReceiveGoods(@FieldMap Map<String, String> params);

    /**
     * 确认收货（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/finish")
    Observable<CommonResult<Object>> confirmReceiveGoodsByMoney(@FieldMap Map<String, String> params);

    /**
     * 单个商品结算
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/single_balance")
    Observable<CommonResult<SingleBalanceResult>> singleBalance(@FieldMap Map<String, String> map);

    /**
     * 单个商品结算（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/single_balance")
    Observable<CommonResult<SingleBalanceResult>> singleBalanceByMoney(@FieldMap Map<String, String> map);

    /**
     * 售后撤销提交
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/revert/submit")
    Observable<CommonResult<OnlyStatusBean>> submitRevertRefundOrder(@FieldMap Map<String, String> params);

    /**
     * 服务单是否显示申请换货
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/is_show_replace_goods")
    Observable<CommonResult<OnlyStatusBean>> isShowReplaceGoods(@FieldMap Map<String, String> params);

    /**
     * 获取服务单状态
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/result/get")
    Observable<CommonResult<ShoppingOrderRefundGoodsDetailResult>> getRefundOrderResult(@FieldMap Map<String, String> params);

    /**
     * 修改订单地址
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/order_package/address/update")
    Observable<CommonResult<EmptyResult>> updateOrderAddress(@FieldMap Map<String, String> params);
    /**
     * 确认退货收货
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/refund_order/goods/confitm")
    Observable<CommonResult<OnlyStatusBean>> confirmRecevieRefundOrderGoods(@FieldMap Map<String, String> params);

    /**
     * 获取京东库存
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/sku/stock/get")
    Observable<CommonResult<JDStockBean>> getJDSKUStock(@FieldMap Map<String, String> params);

    /**
     * 车主秀列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/car_show/list")
    Observable<CommonResult<CarOwnerShowResult>> carOwnerShowList(@FieldMap Map<String, String> params);

    /**
     * 获取订单详情（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/get")
    Observable<CommonResult<OrderDetailBean>> getOrderDetailByMoney(@FieldMap Map<String, String> map);

    /**
     * 获取支付准备信息（后台付款回流）
     */
    @FormUrlEncoded
    @POST("obrono_mall_moneyorder/pay_prepare")
    Observable<CommonResult<BuyNowByMoneyResult>> getPayPrepare(@FieldMap Map<String, String> params);

    /**
     * 获取任务完成状态
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/task_info/finish_status")
    Observable<CommonResult<Integer>> getTreasureStatus(@FieldMap Map<String, String> params);

    /**
     * 提交任务信息
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/task_info/commit")
    Observable<CommonResult<Integer>> commitTreasure(@FieldMap Map<String, String> params);

    /**
     * 获取商品服务网点列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/service/store/list")
    Observable<CommonResult<ServiceStoreResult>> getServiceStoreList(@FieldMap Map<String, String> params);

    /**
     * 获取自定义分组列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/group/list")
    Observable<CommonResult<CommonPageListResult<ShopSortGroupBean>>> getShopSortGroupList(@FieldMap Map<String, String> params);

    /**
     * 获取全部商品列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/all")
    Observable<CommonResult<GoodsListResult>> getShopAllGoods(@FieldMap Map<String, String> params);

    /**
     * 获取拆分子单列表
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/order_package/list")
    Observable<CommonResult<List<ShopOrderPackageBean>>> getOrderPackageList(@FieldMap Map<String, String> params);

    /**
     * 获取年卡信息
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/platform_czz/year_card/get")
    Observable<CommonResult<CzzCardResult>> getCzzCardInfo(@FieldMap Map<String, String> params);

    /**
     * 返还积分详情
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/return/detail")
    Observable<CommonResult<ReturnIntegrationDetailResult>> getReturnIntegrationDetail(@FieldMap Map<String, String> params);

    /**
     * 领取返还积分
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/return/receive")
    Observable<CommonResult<ReturnIntegrationReceiveBean>> receiveReturnIntegration(@FieldMap Map<String, String> params);

    /**
     * 取消服务单
     */
    @FormUrlEncoded
    @POST("obrono_mall_order/service/cancel")
    Observable<CommonResult<StatusResult>> cancelService(@FieldMap Map<String, String> params);
}
