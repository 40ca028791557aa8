/*
 * Loads service-type detail for one order item and hands it to the attached view. When offline, it
 * shows a network toast and reports CommonResult.sNetException as an error without calling the
 * service. Otherwise it shows a loading dialog, and hides it again on both success and failure
 * before passing on the bean or the error.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderServiceShowJDBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderServiceShowJDRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderServiceView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class ShoppingOrderServicePresenter extends MvpBasePresenter<ShoppingOrderServiceView> {

    /**
     * Assigned by the members injector after construction. loadJDServiceTypeDetail needs it before
     * it reaches the network.
     */
    public MallNetService mallNetService;

    public Context context;

    /**
     * Reused across calls, and only its order item number is overwritten each time.
     */
    public ShoppingOrderServiceShowJDRequest showJDRequest =
            new ShoppingOrderServiceShowJDRequest();

    public ShoppingOrderServicePresenter(Context context) {
        super();
        this.context = context;
    }

    public void loadJDServiceTypeDetail(String orderItemNo){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showError(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()){
            getView().showLoadingDialog();
        }
        showJDRequest.setOrderItemNo(orderItemNo);
        // Both callbacks check isViewAttached, so a detached view receives neither the bean nor
        // the error.
        mallNetService.getJDServiceTypeDetail(showJDRequest).subscribe(
                new ResponseSubscriber<ShoppingOrderServiceShowJDBean>() {
                    @Override
                    public void onNext(ShoppingOrderServiceShowJDBean bean) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showServiceInfo(bean);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showError(e);
                        }
                    }
                });
    }
}
