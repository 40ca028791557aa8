/*
 * Drives the view for changing an order's address. modifyOrderAddress sends the update through
 * mallNetService, and loadAddressList fetches an address list through mallAddressNetService. Both
 * services are assigned by field injection after construction, so neither can be used from the
 * constructor. Each call shows a loading dialog and subscribes to the network observable. On
 * success or failure it hides the dialog and reports to the view, but only if the view is still
 * attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ShoppingOrderModifyAddressRequest;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderModifyAddressView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class ShoppingOrderModifyAddressPresenter
        extends MvpBasePresenter<ShoppingOrderModifyAddressView> {

    /**
     * Set by the members injector after the constructor has run; null until then, like
     * mallAddressNetService below.
     */
    public MallNetService mallNetService;
    public MallAddressNetService mallAddressNetService;
    public Context context;

    public ShoppingOrderModifyAddressPresenter(Context context){
        this.context = context;
    }

    /**
     * 修改订单地址
     */
    public void modifyOrderAddress(ShoppingOrderModifyAddressRequest request){
        // When offline, the request is not sent and only a network-error toast is shown. No
        // loading dialog is opened, so there is none to hide.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mallNetService.updateOrderAddress(request)
                .subscribe(new ResponseSubscriber<EmptyResult>() {

                             @Override
                             public void onNext(EmptyResult result) {
                                 // Every view call is guarded because the response can arrive
                                 // after the view has detached.
                                 if (isViewAttached()) {
                                     getView().hideLoadingDialog();
                                     getView().showEmptyAddress();
                                 }
                             }

                             @Override
                             public void onFailed(Throwable e) {
                                 if (isViewAttached()) {
                                     getView().hideLoadingDialog();
                                     // The error text comes from IYourSuvUtil.getErrorMessage
                                     // rather than from the raw exception.
                                     getView().showAddressError(IYourSuvUtil.getErrorMessage(e));
                                 }
                             }
                         }
                );
    }

    /**
     * 请求地址列表
     */
    public void loadAddressList(){
        if (isViewAttached()){
            getView().showLoadingDialog();
        }
        mallAddressNetService.getAddressList()
                .subscribe(new ResponseSubscriber<List<AddressItemBean>>() {
                    @Override
                    public void onNext(List<AddressItemBean> goodsPricePostageTemplates) {
                            if (isViewAttached()){
                                getView().hideLoadingDialog();
                                getView().showAddressList(goodsPricePostageTemplates);
                            }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                            if (isViewAttached()){
                                getView().hideLoadingDialog();
                                // Unlike modifyOrderAddress, this path shows the throwable's own
                                // getMessage() text.
                                getView().showToast(e.getMessage());
                            }
                    }
                });
    }
}
