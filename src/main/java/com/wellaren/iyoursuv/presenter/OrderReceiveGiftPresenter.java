/*
 * Loads the return-integration detail of one order for the gift view. loadDetail checks
 * connectivity, shows the loading dialog and sends the reused detailRequest through
 * MallNetService. On either outcome it hides the dialog and switches the view to its loading
 * state, then shows the result or hands over the error. It extends MvpBasePresenter directly, and
 * its only @Inject field is mallNetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ReturnIntegrationDetailRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.ReturnIntegrationDetailResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.OrderReceiveGiftView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class OrderReceiveGiftPresenter extends MvpBasePresenter<OrderReceiveGiftView> {

    /**
     * Reused across calls; setOrderNo overwrites its order number each time.
     */
    public ReturnIntegrationDetailRequest detailRequest = new ReturnIntegrationDetailRequest();
    public Context mContext;
    @Inject
    public MallNetService mallNetService;


    public OrderReceiveGiftPresenter(Context context) {
        this.mContext = context;
    }

    public void loadDetail(String orderNo) {
        // Offline, the view gets both handleResultException with CommonResult.sNetException and a
        // toast, and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        detailRequest.setOrderNo(orderNo);
        mallNetService.getReturnIntegrationDetail(detailRequest)
                .subscribe(new ResponseSubscriber<ReturnIntegrationDetailResult>(){
                    @Override
                    public void onNext(ReturnIntegrationDetailResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showStateLoading();
                            getView().showGiftDetail(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showStateLoading();
                            // Errors go through handleResultException, the same entry point the
                            // offline case uses.
                            getView().handleResultException(e);
                        }
                    }
                });
    }
}
