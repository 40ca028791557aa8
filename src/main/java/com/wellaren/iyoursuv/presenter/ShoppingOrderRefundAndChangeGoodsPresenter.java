/*
 * Presenter for the refund or exchange screen of a shop order, with three independent network
 * flows. loadEditPage requests the editable order items via mallNetService, fetchQiNiuToken asks
 * toolsModel for an upload token, and submitRefund posts a refund request. Two request objects
 * live as fields: goodsDetailRequest gets its uid in the constructor, and applyAfterSaleRequest is
 * overwritten on each loadEditPage call. mallNetService and toolsModel are injected after
 * construction. Every callback checks that the view is still attached before updating it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.network.request.GoodsDetailRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderApplyAfterSaleRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderRefundCommitRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundAndChangeGoodsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class ShoppingOrderRefundAndChangeGoodsPresenter
        extends MvpBasePresenter<ShoppingOrderRefundAndChangeGoodsView> {

    /**
     * Injected by the members injector after construction; null inside the constructor. The same
     * holds for toolsModel.
     */
    public MallNetService mallNetService;

    public ToolsModel toolsModel;

    /**
     * One object reused across loadEditPage calls. Each call replaces its order number, refund
     * type and item list before sending.
     */
    public ShoppingOrderApplyAfterSaleRequest applyAfterSaleRequest =
            new ShoppingOrderApplyAfterSaleRequest();
    public GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest();
    public Context context;

    /**
     * Only the Context is passed in here; the network services arrive later through field
     * injection.
     */
    public ShoppingOrderRefundAndChangeGoodsPresenter(Context context){
        this.context = context;
        // The uid is read once at construction, so a uid change after that is not reflected in
        // goodsDetailRequest.
        String uid = ObroNoContext.getInstance().getUid();
        goodsDetailRequest.setUid(uid);
        goodsDetailRequest.setDealerId(782L);
    }

    /**
     * 加载退换货编辑页面
     */
    public void loadEditPage(String orderNo, int refundType, List<ShopOrderGoodsBean> mallScoreOrderItems){
        // When offline, no request is sent. The view receives CommonResult.sNetException through
        // the same handleResultException path that network failures use.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateLoading();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // These three setters run before the call so that the shared request carries this call's
        // order, refund type and items.
        applyAfterSaleRequest.setOrderNo(orderNo);
        applyAfterSaleRequest.setRefundType(refundType);
        applyAfterSaleRequest.setMallScoreOrderItems(mallScoreOrderItems);
        mallNetService.getEditPage(applyAfterSaleRequest)
                .subscribe(new ResponseSubscriber<ShoppingOrderMallScoreOrderItemsResult>() {

                    @Override
                    public void onNext(ShoppingOrderMallScoreOrderItemsResult result) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().showOrderItems(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().handleResultException(e);
                        }
                    }
                });
    }

    /**
     * 获取七牛Token
     */
    public void fetchQiNiuToken(){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()){
                getView().showLoading();
            }
            return;
        }

        if (isViewAttached()){
            getView().hideLoading();
        }
        // The first argument is passed to toolsModel.getQiNiuToken as given. The listener receives
        // either a QiNiuTokenResult on success or a String error on failure.
        toolsModel.getQiNiuToken("mall_item_refund_image", new Ret2S1pF1pListener<QiNiuTokenResult,String>(){
            @Override
            public void onSuccess(QiNiuTokenResult result) {
                // A null result, or one whose isValid() returns false, takes the same path as a
                // failure: showEmptyView, then showRefreshing, and no token is delivered.
                if (result != null && result.isValid()){
                    if (isViewAttached()){
                        getView().showEmptyView();
                        getView().showUploadToken(result);
                    }
                } else {
                    if (isViewAttached()){
                        getView().showEmptyView();
                        getView().showRefreshing();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                if (isViewAttached()){
                    getView().showEmptyView();
                    getView().showRefreshing();
                }
            }
        });

    }

    /**
     * 提交退款
     */
    public void submitRefund(ShoppingOrderRefundCommitRequest request){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()){
                getView().showLoading();
            }
            return;
        }
        if (isViewAttached()){
            getView().hideLoading();
        }
        // The caller's request is sent as supplied; this method sets none of its fields.
        mallNetService.submitRefundOrder(request)
                .subscribe(new ResponseSubscriber<OnlyStatusBean>(){
                    @Override
                    public void onNext(OnlyStatusBean onlyStatusBean) {
                        if (isViewAttached()){
                            getView().showEmptyView();
                            // The OnlyStatusBean is passed to the view as is; its status is not
                            // inspected here.
                            getView().showStatusResult(onlyStatusBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                            if (isViewAttached()){
                                getView().showEmptyView();
                                // The failure is turned into text with
                                // IYourSuvUtil.getErrorMessage and shown as a toast.
                                getView().showToast(IYourSuvUtil.getErrorMessage(e));
                            }
                    }
                });
    }
}
