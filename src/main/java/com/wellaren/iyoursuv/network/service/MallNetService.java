/*
 * Wraps the mall API's Retrofit interface, MallService, so that each public method returns a
 * ready-made RxJava 1 Observable. Each method follows the same path. It flattens a request object
 * or plain arguments into a String-to-String map with a NetRqtFieldMapUtil builder. It then calls
 * the matching MallService method, runs that call on the IO scheduler, delivers on the Android
 * main thread, and maps every emission through a CommonResultFunc1 typed to the method's return
 * type. The only shared state is the service proxy built in the constructor, so calls need no
 * particular order once the object exists.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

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
import com.wellaren.iyoursuv.model.bean.SingleCartBean;
import com.wellaren.iyoursuv.network.request.BaseIdRequest;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.request.CanBuyListRequest;
import com.wellaren.iyoursuv.network.request.CancelServiceRequest;
import com.wellaren.iyoursuv.network.request.CarOwnerShowRequest;
import com.wellaren.iyoursuv.network.request.CzzCardInfoRequest;
import com.wellaren.iyoursuv.network.request.DealerIdRequest;
import com.wellaren.iyoursuv.network.request.GoodsDetailRequest;
import com.wellaren.iyoursuv.network.request.GoodsHtmlRequest;
import com.wellaren.iyoursuv.network.request.JDStockRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.OlderBalanceRequest;
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest;
import com.wellaren.iyoursuv.network.request.ReturnIntegrationDetailRequest;
import com.wellaren.iyoursuv.network.request.ServiceStoreRequest;
import com.wellaren.iyoursuv.network.request.ShopGoodsSubscribeRequest;
import com.wellaren.iyoursuv.network.request.ShopIndexRequest;
import com.wellaren.iyoursuv.network.request.ShopOrderCancelRequest;
import com.wellaren.iyoursuv.network.request.ShopSpecialRequest;
import com.wellaren.iyoursuv.network.request.ShoppingCouponRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderAfterSaleBaseRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderAfterSaleCancelApplyRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderApplyAfterSaleRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderEditLogisticRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderModifyAddressRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderOnlyLogisticNoRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderOnlyRefundNoRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderRefundCommitRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderServiceIsShowReplaceGoodsRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderServiceShowJDRequest;
import com.wellaren.iyoursuv.network.request.SingleBalanceRequest;
import com.wellaren.iyoursuv.network.request.SkuRequest;
import com.wellaren.iyoursuv.network.request.UserCarModelRequest;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.BuyNowByMoneyResult;
import com.wellaren.iyoursuv.network.result.CarOwnerShowResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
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
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Beyond construction, no method here writes a field; every request method only reads
 * mMallService, so one instance can back many independent calls.
 */
public class MallNetService {
    /**
     * Kept so that initServer can hand it to RetrofitUtil; within this class no request method
     * reads it again.
     */
    public Context mContext;
    /**
     * Retrofit proxy that every request method delegates to; it is assigned once, in initServer,
     * during construction.
     */
    public MallService mMallService;

    /**
     * mContext must be assigned before initServer runs, because initServer reads it; swapping the
     * two statements would pass null to RetrofitUtil.
     */
    public MallNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        // Builds the proxy against a fixed base address; Retrofit resolves the endpoint paths
        // declared on MallService against that base.
        mMallService = RetrofitUtil.createRetrofit(mContext, MallService.class,
                "https://api.mall.example/");
    }

    /**
     * 批量添加
     */
    public Observable<GoodsOrderResult> addOrder(BuyNowRequest rqt) {
        // Fields come from addOrderMap, the same builder that addOrderByMoney uses, so the two
        // calls differ only in endpoint and result type.
        Map<String, String> params = NetRqtFieldMapUtil.addOrderMap(rqt);
        // subscribeOn(io) runs the network call on RxJava's IO pool, and observeOn(mainThread)
        // moves delivery to the Android main thread. Because map comes after observeOn, the
        // CommonResultFunc1 step and the subscriber both run on the main thread. The same chain is
        // repeated in every method below, and the type argument given to CommonResultFunc1 must
        // always match the Observable's element type.
        return mMallService.addOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsOrderResult>());
    }

    /**
     * Same input and builder as addOrder, but sent to the money endpoint and mapped to
     * AddOrderByMoneyResult.
     */
    public Observable<AddOrderByMoneyResult> addOrderByMoney(BuyNowRequest rqt) {
        Map<String, String> params = NetRqtFieldMapUtil.addOrderMap(rqt);
        return mMallService.addOrderByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AddOrderByMoneyResult>());
    }

    /**
     * 买它
     */
    public Observable<GoodsOrderResult> buyNow(BuyNowRequest rqt) {
        // Uses buyNowMap, not addOrderMap, although both take a BuyNowRequest; keep each builder
        // paired with its endpoint when editing.
        Map<String, String> params = NetRqtFieldMapUtil.buyNowMap(rqt);
        return mMallService.buyNow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsOrderResult>());
    }

    public Observable<BuyNowByMoneyResult> buyNowByMoney(BuyNowRequest rqt) {
        // Shares buyNowMap with buyNow; only the endpoint and the result type differ.
        Map<String, String> params = NetRqtFieldMapUtil.buyNowMap(rqt);
        return mMallService.buyNowByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BuyNowByMoneyResult>());
    }

    public Observable<StatusResult> cancelService(CancelServiceRequest rqt) {
        // Generic path: getCommonRequestMap flattens the request object. Most request-object
        // methods below use it; cancelShopOrder, getShopIndexPage, addOrder and buyNow use
        // dedicated builders instead.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.cancelService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<StatusResult>());
    }

    public Observable<EmptyResult> cancelShopOrder(ShopOrderCancelRequest rqt) {
        // Uses its own builder, getCancelShopOrderMap, rather than the common one.
        Map<String, String> params = NetRqtFieldMapUtil.getCancelShopOrderMap(rqt);
        return mMallService.cancelShopOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 提交夺宝记录
     */
    public Observable<Integer> commitTreasure() {
        // Takes no input, so the empty data map is sent; the mapped value is a bare Integer,
        // passed on as CommonResultFunc1 yields it.
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mMallService.commitTreasure(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Integer>());
    }

    /**
     * 确认签收
     */
    public Observable<Object> confirmReceiveGoods(String orderNum) {
        // The order number is flattened by getConfirmReceiveGoodsMap, whereas the money variant
        // below uses getOrderDetailMap, so the two confirm calls can carry differently built
        // fields.
        Map<String, String> params = NetRqtFieldMapUtil.getConfirmReceiveGoodsMap(orderNum);
        return mMallService.confirmReceiveGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    public Observable<Object> confirmReceiveGoodsByMoney(String orderNum) {
        // Reuses getOrderDetailMap, the builder also behind getMyOrderDetail,
        // getOrderDetailByMoney, getPayPrepare and retryPayGoods.
        Map<String, String> params = NetRqtFieldMapUtil.getOrderDetailMap(orderNum);
        return mMallService.confirmReceiveGoodsByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * 卖家确认收货(退货订单)
     */
    public Observable<OnlyStatusBean> confirmRecevieRefundOrderGoods(ShoppingOrderOnlyRefundNoRequest rqt) {
        // The result is an OnlyStatusBean, the same type returned by isShowReplaceGoods,
        // submitRefundOrder and submitRevertRefundOrder.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.confirmRecevieRefundOrderGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OnlyStatusBean>());
    }

    /**
     * 获得全部商品
     */
    public Observable<GoodsListResult> getAllGoods(int page) {
        // Calls getShopAllGoods with getShopGoodsListMap(page); getShopHomePageData sends exactly
        // the same request, and searchGoods reaches the same endpoint with a search map.
        Map<String, String> params = NetRqtFieldMapUtil.getShopGoodsListMap(page);
        return mMallService.getShopAllGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsListResult>());
    }
    public Observable<GoodsListResult> getCanBuyGoods(int page, int pageSize, int orderType, int orderBy) {
        // The four ints are wrapped in a new CanBuyListRequest so that the common builder can
        // flatten them. The argument order must match that constructor's order (page, pageSize,
        // orderType, orderBy), because all four are int and a swap still compiles.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
                new CanBuyListRequest(page, pageSize, orderType, orderBy));
        return mMallService.getCanBuyGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsListResult>());
    }

    /**
     * 车主秀列表
     */
    public Observable<CarOwnerShowResult> getCarOwnerShowList(CarOwnerShowRequest rqt) {
        // The wrapper's name differs from the MallService method it calls, carOwnerShowList;
        // search for both names when tracing.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.carOwnerShowList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarOwnerShowResult>());
    }

    public Observable<ShoppingCouponNoticeBean> getCouponHasNewNotice() {
        // Takes no input, so the empty data map is the whole request.
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mMallService.getCouponHasNewNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingCouponNoticeBean>());
    }

    /**
     * 礼包购详情
     */
    public Observable<CzzCardResult> getCzzCardInfo(CzzCardInfoRequest rqt) {
        // Flattened by the common builder; the result type is CzzCardResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getCzzCardInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CzzCardResult>());
    }

    public Observable<ShoppingOrderMallScoreOrderItemsResult> getEditPage(ShoppingOrderApplyAfterSaleRequest rqt) {
        // Takes the apply-after-sale request and yields ShoppingOrderMallScoreOrderItemsResult.
        // getRefundEditList is the related call that takes the base after-sale request and uses
        // another endpoint.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getEditPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingOrderMallScoreOrderItemsResult>());
    }

    /**
     * 商品粗来券接口
     */
    public Observable<CommonListResult<ShoppingCouponGoodsBean>> getGoodsCouponItem(ShoppingCouponRequest rqt) {
        // ShoppingCouponRequest also feeds receiveGoodsCoupon. Here the result is a
        // CommonListResult of ShoppingCouponGoodsBean, so the nested generic type is repeated in
        // the CommonResultFunc1 argument.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getGoodsCouponItem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<ShoppingCouponGoodsBean>>());
    }

    /**
     * 获得商品详情
     */
    public Observable<GoodsDetailResult> getGoodsDetail(GoodsDetailRequest rqt) {
        // Product detail, detail HTML and SKU data come from three separate calls (getGoodsDetail,
        // getHtmlResult, getSkuResult), each with its own request type.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getGoodsDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsDetailResult>());
    }

    /**
     * 获得专题列表
     */
    public Observable<GoodsSpecialListResult> getGoodsSpecialList(ShopSpecialRequest rqt) {
        // Flattened by the common builder and mapped to GoodsSpecialListResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getGoodsSpecialList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsSpecialListResult>());
    }

    /**
     * 获取商品详情html
     */
    public Observable<GoodsHtmlResult> getHtmlResult(GoodsHtmlRequest rqt) {
        // The wrapper name differs from the MallService method it calls, getGoodsHtml.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getGoodsHtml(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsHtmlResult>());
    }

    /**
     * 获得京东库存
     */
    public Observable<JDStockBean> getJDSKUStock(JDStockRequest rqt) {
        // Flattened JDStockRequest; the stock data comes back as a JDStockBean.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getJDSKUStock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<JDStockBean>());
    }

    /**
     * 服务类型获取详情
     */
    public Observable<ShoppingOrderServiceShowJDBean> getJDServiceTypeDetail(ShoppingOrderServiceShowJDRequest rqt) {
        // Flattened ShoppingOrderServiceShowJDRequest; the result is a
        // ShoppingOrderServiceShowJDBean.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getJDServiceTypeDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingOrderServiceShowJDBean>());
    }

    public Observable<ShoppingOrderLogisticsTrailBean> getLogisticsTrail(ShoppingOrderOnlyLogisticNoRequest rqt) {
        // Keyed by a logistic-number request, unlike getOrderPackageList, which is keyed by an
        // order-number request.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getLogisticsTrail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingOrderLogisticsTrailBean>());
    }

    public Observable<MainShopConfigResult> getMainShopConfig(BaseIdRequest req) {
        // An id of 0 selects getEmptyDataMap() and the request object is then not flattened at
        // all; any other id, for example 5, sends getCommonRequestMap(req). req must be non-null,
        // because getId() is called on it before either branch.
        Map<String, String> params = req.getId() == 0 ?
                NetRqtFieldMapUtil.getEmptyDataMap() :
                NetRqtFieldMapUtil.getCommonRequestMap(req);
        return mMallService.getMainShopConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MainShopConfigResult>());
    }

    /**
     * 获得订单详情
     */
    public Observable<ShopOrderBean> getMyOrderDetail(String orderNum) {
        // The raw order number goes through getOrderDetailMap; getOrderDetailByMoney reuses the
        // same builder with a different endpoint.
        Map<String, String> params = NetRqtFieldMapUtil.getOrderDetailMap(orderNum);
        return mMallService.getMyOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShopOrderBean>());
    }
    /**
     * 获得订单列表
     */
    public Observable<CommonPageListResult<ShopOrderBean>> getMyOrderList(
            Integer orderType, int page, String searchContent) {
        // orderType is a boxed Integer, so null can reach getMyOrderListMap; how null is encoded
        // is decided by that builder. searchContent is forwarded unchanged.
        Map<String, String> params = NetRqtFieldMapUtil.getMyOrderListMap(orderType, page, searchContent);
        return mMallService.getMyOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonPageListResult<ShopOrderBean>>());
    }

    public Observable<OrderListResult> getMyOrderListByMoney(
            Integer orderType, int page) {
        // Reuses getMyOrderListMap with searchContent fixed to null, so this list cannot be
        // filtered by text; the result is an OrderListResult, not a CommonPageListResult.
        Map<String, String> params = NetRqtFieldMapUtil.getMyOrderListMap(orderType, page, null);
        return mMallService.getMyOrderListByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OrderListResult>());
    }

    public Observable<OrderDetailBean> getOrderDetailByMoney(String orderNum) {
        // Same builder as getMyOrderDetail; only the endpoint and the result type,
        // OrderDetailBean, differ.
        Map<String, String> params = NetRqtFieldMapUtil.getOrderDetailMap(orderNum);
        return mMallService.getOrderDetailByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OrderDetailBean>());
    }

    /**
     * 获得物流信息
     */
    public Observable<List<ShopOrderPackageBean>> getOrderPackageList(OnlyOrderNoRequest rqt) {
        // The mapped value is a plain List of package beans, so CommonResultFunc1 is typed with
        // List<ShopOrderPackageBean>.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getOrderPackageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<ShopOrderPackageBean>>());
    }

    /**
     * 重新等待支付(修改支付方式，生成新的金额)
     */
    public Observable<BuyNowByMoneyResult> getPayPrepare(String pay_num) {
        // The pay number is passed to getOrderDetailMap, the builder the order-number methods use,
        // so it is sent in the same field shape as an order number.
        Map<String, String> params = NetRqtFieldMapUtil.getOrderDetailMap(pay_num);
        return mMallService.getPayPrepare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BuyNowByMoneyResult>());
    }

    /**
     * 编辑页(卖家)
     */
    public Observable<ShoppingOrderEditGoodsResult> getRefundEditList(ShoppingOrderAfterSaleBaseRequest rqt) {
        // Takes the base after-sale request and yields ShoppingOrderEditGoodsResult; compare
        // getEditPage.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getRefundEditList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingOrderEditGoodsResult>());
    }

    /**
     * 取退货单基础信息
     */
    public Observable<ShoppingOrderRefundGoodsDetailResult> getRefundOrderResult(ShoppingOrderServiceIsShowReplaceGoodsRequest rqt) {
        // Takes the same request type as isShowReplaceGoods, so one request object can drive both
        // calls.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getRefundOrderResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingOrderRefundGoodsDetailResult>());
    }

    /**
     * 返积分详情
     */
    public Observable<ReturnIntegrationDetailResult> getReturnIntegrationDetail(ReturnIntegrationDetailRequest rqt) {
        // Flattened ReturnIntegrationDetailRequest; receiveReturnIntegration is the related call
        // that takes an order-number request instead.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getReturnIntegrationDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ReturnIntegrationDetailResult>());
    }

    /**
     * 服务店接口
     */
    public Observable<ServiceStoreResult> getServiceStoreList(ServiceStoreRequest rqt) {
        // Flattened ServiceStoreRequest, mapped to ServiceStoreResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getServiceStoreList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ServiceStoreResult>());
    }

    /**
     * 获得商品分页列表
     */
    public Observable<GoodsListResult> getShopHomePageData(int page) {
        // Identical to getAllGoods: same builder, same page argument, same endpoint and same
        // result type.
        Map<String, String> params = NetRqtFieldMapUtil.getShopGoodsListMap(page);
        return mMallService.getShopAllGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsListResult>());
    }

    public Observable<GoodsListResult> getShopIndexPage(ShopIndexRequest rqt) {
        // Uses the dedicated getShopIndexMap rather than the common builder, yet yields the same
        // GoodsListResult as the other goods-list calls.
        Map<String, String> params = NetRqtFieldMapUtil.getShopIndexMap(rqt);
        return mMallService.getShopIndexPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsListResult>());
    }

    public Observable<CommonPageListResult<ShopSortGroupBean>> getShopSortGroupList(DealerIdRequest rqt) {
        // Keyed by a dealer-id request; the paged result wraps ShopSortGroupBean items.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getShopSortGroupList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonPageListResult<ShopSortGroupBean>>());
    }

    /**
     * 获得页面sku
     */
    public Observable<GoodsSkuResult> getSkuResult(SkuRequest rqt) {
        // The wrapper name differs from the MallService method it calls, getGoodsSku.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getGoodsSku(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsSkuResult>());
    }

    /**
     * 获取商品订阅信息
     */
    public Observable<ShopGoodsSubscribeNoticeResult> getSubscribeNotice(ShopGoodsSubscribeRequest rqt) {
        // Reads the subscription state; setSubscribeNotice sends the same request type to a
        // different endpoint.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getSubscribeNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShopGoodsSubscribeNoticeResult>());
    }

    /**
     * 获得热销列表
     */
    public Observable<ShopTopSalesResult> getTopSales() {
        // No input, so only the empty data map is sent.
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mMallService.getTopSales(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShopTopSalesResult>());
    }

    /**
     * 检查夺宝状态
     */
    public Observable<Integer> getTreasureStatus() {
        // Pairs with commitTreasure: both send the empty map and map to a bare Integer.
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mMallService.getTreasureStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Integer>());
    }

    /**
     * 获得车型
     */
    public Observable<UserCarModelResult> getUserCarModel(UserCarModelRequest rqt) {
        // Flattened UserCarModelRequest, mapped to UserCarModelResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.getUserCarModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<UserCarModelResult>());
    }

    /**
     * 获取服务类型是否为换货(专享必赠商品)
     */
    public Observable<OnlyStatusBean> isShowReplaceGoods(ShoppingOrderServiceIsShowReplaceGoodsRequest rqt) {
        // Returns OnlyStatusBean; the same request type also drives getRefundOrderResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.isShowReplaceGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OnlyStatusBean>());
    }

    /**
     * 来自购物车提交订单
     */
    public Observable<OlderBalanceResult> orderBalance(long cartIds, int orderType,
                                                       int addressId, int couponId) {
        // Cart path: a single long cartIds plus orderType, addressId and couponId are assembled by
        // orderBalanceMap. The overload further down that takes an OlderBalanceRequest reaches the
        // same MallService.orderBalance endpoint through the common builder instead.
        Map<String ,String> params = NetRqtFieldMapUtil.orderBalanceMap(cartIds, orderType,
                addressId, couponId);
        return mMallService.orderBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OlderBalanceResult>());
    }

    public Observable<OlderBalanceByMoneyResult> orderBalanceByMoney(long cartIds, int orderType,
                                                                     int addressId, int couponId) {
        // Same four arguments and builder as orderBalance, but sent to the money endpoint and
        // mapped to OlderBalanceByMoneyResult.
        Map<String ,String> params = NetRqtFieldMapUtil.orderBalanceMap(cartIds, orderType,
                addressId, couponId);
        return mMallService.orderBalanceByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OlderBalanceByMoneyResult>());
    }

    /**
     * 领取商品优惠劵包
     */
    public Observable<ShoppingCouponListBean> receiveGoodsCoupon(ShoppingCouponRequest rqt) {
        // Shares ShoppingCouponRequest with getGoodsCouponItem, but hits a different endpoint and
        // maps to ShoppingCouponListBean.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.receiveGoodsCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ShoppingCouponListBean>());
    }

    /**
     * 领取返利
     */
    public Observable<ReturnIntegrationReceiveBean> receiveReturnIntegration(OnlyOrderNoRequest rqt) {
        // Takes OnlyOrderNoRequest, the same type that getOrderPackageList takes.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.receiveReturnIntegration(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ReturnIntegrationReceiveBean>());
    }

    /**
     * 重新支付订单
     */
    public Observable<GoodsOrderResult> retryPayGoods(String payNum) {
        // The pay number goes through getOrderDetailMap, as in getPayPrepare, but the result here
        // is GoodsOrderResult, the type of addOrder and buyNow, rather than BuyNowByMoneyResult.
        Map<String, String> params = NetRqtFieldMapUtil.getOrderDetailMap(payNum);
        return mMallService.retryPayGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsOrderResult>());
    }

    /**
     * 搜索商品
     */
    public Observable<GoodsListResult> searchGoods(int page, String searchText) {
        // Search goes to the getShopAllGoods endpoint, like getAllGoods; only the field map
        // differs, built by getSearchGoodsMap from the page and the search text.
        Map<String, String> params = NetRqtFieldMapUtil.getSearchGoodsMap(page, searchText);
        return mMallService.getShopAllGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GoodsListResult>());
    }

    /**
     * 订阅到货提醒
     */
    public Observable<EmptyResult> setSubscribeNotice(ShopGoodsSubscribeRequest rqt) {
        // Writes the subscription through the same request type that getSubscribeNotice reads
        // with.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.setSubscribeNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 来自立即购买提交订单
     */
    public Observable<SingleBalanceResult> singleBalance(SingleCartBean bean, long amount,
                                                         int isPoint, int addressId,
                                                         String couponId) {
        // Buy-now path: couponId is a String here, while the cart path takes an int; it is
        // forwarded unchanged to singleBalanceMap together with the bean, amount, isPoint and
        // addressId.
        Map<String, String> params = NetRqtFieldMapUtil.singleBalanceMap(bean,amount, isPoint,
                addressId, couponId);
        return mMallService.singleBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SingleBalanceResult>());
    }

    public Observable<SingleBalanceResult> singleBalanceByMoney(SingleCartBean bean,
                                                                long amount, int isPoint,
                                                                int addressId) {
        // Passes null as couponId, so no coupon can be chosen on this path. The result stays
        // SingleBalanceResult, unlike the cart money call, which has its own result type.
        Map<String, String> params = NetRqtFieldMapUtil.singleBalanceMap(bean,amount, isPoint,
                addressId, null);
        return mMallService.singleBalanceByMoney(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SingleBalanceResult>());
    }

    /**
     * 买家发起退货申请提交表单
     */
    public Observable<OnlyStatusBean> submitRefundOrder(ShoppingOrderRefundCommitRequest rqt) {
        // Flattened refund-commit request; the reply is an OnlyStatusBean.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.submitRefundOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OnlyStatusBean>());
    }

    /**
     * 撤销退换货申请
     */
    public Observable<OnlyStatusBean> submitRevertRefundOrder(ShoppingOrderAfterSaleCancelApplyRequest rqt) {
        // Takes the cancel-apply request and returns an OnlyStatusBean, like submitRefundOrder.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.submitRevertRefundOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OnlyStatusBean>());
    }

    /**
     * 修改订单收货地址
     */
    public Observable<EmptyResult> updateOrderAddress(ShoppingOrderModifyAddressRequest rqt) {
        // Flattened address-change request; the result type is EmptyResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.updateOrderAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> writeRefundOrderLogistics(ShoppingOrderEditLogisticRequest rqt) {
        // Takes a ShoppingOrderEditLogisticRequest, flattened by the common builder, and maps to
        // EmptyResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.writeRefundOrderLogistics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * 来自购物车提交订单
     */
    public Observable<OlderBalanceResult> orderBalance(OlderBalanceRequest rqt) {
        // Overload of the cart orderBalance. The request object is flattened by
        // getCommonRequestMap instead of orderBalanceMap, so the field names come from the generic
        // builder; both overloads hit the same endpoint and return OlderBalanceResult.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.orderBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OlderBalanceResult>());
    }

    /**
     * 来自立即购买提交订单
     */
    public Observable<SingleBalanceResult> singleBalance(SingleBalanceRequest rqt) {
        // Overload of the buy-now singleBalance. It flattens a SingleBalanceRequest with the
        // common builder instead of singleBalanceMap, and reaches the same endpoint and result
        // type.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mMallService.singleBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SingleBalanceResult>());
    }
}
