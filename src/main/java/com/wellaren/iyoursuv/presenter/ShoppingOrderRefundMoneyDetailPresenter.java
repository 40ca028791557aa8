/*
 * Drives a refund-detail screen: it loads the detail of one refunded order line, sends a revert
 * with a refund number and status, posts return logistics, confirms goods receipt, and pushes the
 * current user's profile to the customer-service SDK through QiYuUtils. Each of the four network
 * methods checks connectivity first and returns early when offline, so the service is not called
 * then. Results reach the screen only through the attached view, and every callback skips view
 * updates once the view has detached. Three request objects are kept as fields and reused, and
 * mallNetService must be injected before any network method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.QiYuUserBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderAfterSaleCancelApplyRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderEditLogisticRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderOnlyRefundNoRequest;
import com.wellaren.iyoursuv.network.request.ShoppingOrderServiceIsShowReplaceGoodsRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundMoneyDetailView;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderRefundMoneyDetailPresenter extends MvpBasePresenter<ShoppingOrderRefundMoneyDetailView> {

    /**
     * Left null by the constructor and assigned by the members injector. Every network method
     * dereferences it, so injection must finish before any of them is called.
     */
    public MallNetService mallNetService;

    /**
     * Used only for the connectivity checks that guard the network methods.
     */
    public Context context;

    /**
     * Reused by every loadRefundDetail call, which overwrites its order number and SKU id. Between
     * calls it holds the values from the most recent call.
     */
    public ShoppingOrderServiceIsShowReplaceGoodsRequest replaceGoodsRequest =
            new ShoppingOrderServiceIsShowReplaceGoodsRequest();
    /**
     * Reused by submitRevertRefund, which overwrites its refund number and status on each call.
     */
    public ShoppingOrderAfterSaleCancelApplyRequest cancelApplyRequest =
            new ShoppingOrderAfterSaleCancelApplyRequest();
    /**
     * Reused by confirmReceiveRefund, which overwrites only its refund number.
     */
    public ShoppingOrderOnlyRefundNoRequest onlyRefundNoRequest =
            new ShoppingOrderOnlyRefundNoRequest();

    public ShoppingOrderRefundMoneyDetailPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * When offline, this reports CommonResult.sNetException to the view as an error and never
     * reaches the service. Unlike the other offline paths, it shows no toast.
     */
    public void loadRefundDetail(String orderNo, String skuId){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateLoading();
                getView().showError(CommonResult.sNetException);
            }
            return;
        }

        replaceGoodsRequest.setOrderNo(orderNo);
        replaceGoodsRequest.setSkuId(skuId);

        // Success and failure both call showStateLoading first and then pass on either the result
        // or the error. Both paths do nothing if the view has gone.
        mallNetService.getRefundOrderResult(replaceGoodsRequest).subscribe(
                new ResponseSubscriber<ShoppingOrderRefundGoodsDetailResult>() {
                    @Override
                    public void onNext(ShoppingOrderRefundGoodsDetailResult result) {
                        if(isViewAttached()){
                            getView().showStateLoading();
                            getView().showRefundDetail(result);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()){
                            getView().showStateLoading();
                            getView().showError(e);
                        }
                    }
                });
    }

    /**
     * No connectivity check is made here. The loading dialog is shown first and is hidden in every
     * callback outcome while the view is attached, including the exception path, which routes
     * through onFailed.
     */
    public void loginQiYu(){
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = ObroNoContext.getInstance().getUid();
        // The extra profile is a list of key/value entries that is turned into JSON below. The
        // keys are passed as they stand, and only two entries set the hidden flag explicitly.
        List<QiYuUserBean> data = new ArrayList<>();
        QiYuUserBean realName = new QiYuUserBean();
        realName.setKey("real_name");
        realName.setValue(ObroNoContext.getInstance().getCurrUserInfo().getNickname());
        data.add(realName);

        QiYuUserBean mobilePhone = new QiYuUserBean();
        mobilePhone.setKey("mobile_phone");
        mobilePhone.setValue(ObroNoContext.getInstance().getCurrUserInfo().getPhone());
        // The phone number is sent with hidden set to true. The nickname and avatar entries leave
        // the flag at whatever QiYuUserBean defaults to.
        mobilePhone.setHidden(true);
        data.add(mobilePhone);

        QiYuUserBean email = new QiYuUserBean();
        email.setKey("email");
        // The value under the email key is the user id behind a "UID：" label, not an email
        // address.
        email.setValue("UID：" + ObroNoContext.getInstance().getUid());
        email.setHidden(false);
        data.add(email);

        QiYuUserBean icon = new QiYuUserBean();
        icon.setKey("avatar");
        icon.setValue(ObroNoContext.getInstance().getCurrUserInfo().getIcon());
        data.add(icon);

        // The SDK receives the whole list as a single JSON string in userInfo.data.
        userInfo.data = JsonUtil.objectToJson(data);
        QiYuUtils.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                    getView().loginQiYuSuccess();
                }
            }
            @Override
            public void onFailed(int code) {
                if(isViewAttached()){
                    getView().hideLoadingDialog();
                    // Code 414 picks the authentication-failure toast. Any other code, including
                    // the 0 passed in from onException, picks the generic "failed to set profile,
                    // retry" toast.
                    if (code == 414) {
                        getView().showToast("鉴权失败");
                    } else {
                        getView().showToast("设置用户资料失败，请重试");
                    }
                }
            }
            @Override
            public void onException(Throwable exception) {
                // Exceptions are mapped onto the failure path with code 0, so they always show the
                // generic retry message.
                onFailed(0);
            }
        });
    }

    /**
     * When offline, this shows only a network toast and returns. On failure it passes null to
     * showRefundResult, so the view has to treat a null bean as a failed request.
     */
    public void submitRevertRefund(String refundNo, int refundStatus){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        // Both fields are overwritten on the shared request object before it is sent.
        cancelApplyRequest.setRefundNo(refundNo);
        cancelApplyRequest.setRefundStatus(refundStatus);
        mallNetService.submitRevertRefundOrder(cancelApplyRequest).subscribe(
                new ResponseSubscriber<OnlyStatusBean>() {
                    @Override
                    public void onNext(OnlyStatusBean bean) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showRefundResult(bean);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showRefundResult(null);
                        }
                    }
                });
    }

    /**
     * The caller builds the logistics request, so unlike the other methods no field request is
     * touched here. The outcome reaches the view as a boolean: showRefundButton(true) after
     * success and showRefundButton(false) after failure.
     */
    public void writeRefundLogistics(ShoppingOrderEditLogisticRequest request){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }
        if(isViewAttached()){
            getView().showLoadingDialog();
        }

        mallNetService.writeRefundOrderLogistics(request).subscribe(
                new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showRefundButton(true);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showRefundButton(false);
                        }
                    }
                });
    }

    /**
     * The outcome goes to showCancelResult, with the bean on success and null on failure. That
     * view method must accept null.
     */
    public void confirmReceiveRefund(String refundNo){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        onlyRefundNoRequest.setRefundNo(refundNo);
        mallNetService.confirmRecevieRefundOrderGoods(onlyRefundNoRequest).subscribe(
                new ResponseSubscriber<OnlyStatusBean>() {
                    @Override
                    public void onNext(OnlyStatusBean bean) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showCancelResult(bean);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showCancelResult(null);
                        }
                    }
                });
    }
}
