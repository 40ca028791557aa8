/*
 * Loads the packages of one order and hands them to a ShoppingOrderLogisticsDetailView.
 * loadOrderPackages checks connectivity with the stored Context, writes the order number into a
 * reused request object, and sends it through the mall service injected after construction. Its
 * needToast flag chooses how errors reach the view: as text through showExpressNo, or as an
 * exception through handleResultException.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class ShoppingOrderLogisticsDetailPresenter extends MvpBasePresenter<ShoppingOrderLogisticsDetailView> {
    public Context context;
    public MallNetService mallNetService;
    /**
     * A single request object is created in the constructor, and each load overwrites its order
     * number.
     */
    public OnlyOrderNoRequest orderNoRequest;

    public ShoppingOrderLogisticsDetailPresenter(Context context) {
        orderNoRequest = new OnlyOrderNoRequest();
        this.context = context;
    }

    public void loadOrderPackages(String orderNo, final boolean needToast) {
        // Offline, no request is sent. With needToast set the view gets a fixed no-network text;
        // otherwise it gets the shared network exception.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateLoading();
                if (needToast) {
                    getView().showExpressNo("当前网络不可用，请连接后重试！");
                } else {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }

        orderNoRequest.setOrderNo(orderNo);
        mallNetService.getOrderPackageList(orderNoRequest).subscribe(new ResponseSubscriber<List<ShopOrderPackageBean>>() {
            @Override
            public void onNext(List<ShopOrderPackageBean> result) {
                if (isViewAttached()) {
                    // Every outcome, offline included, calls showStateLoading before showing
                    // packages or the error.
                    getView().showStateLoading();
                    getView().showPackages(result);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().showStateLoading();
                    if (needToast) {
                        // With needToast the error is reduced to a message string; otherwise the
                        // whole Throwable goes to the view.
                        getView().showExpressNo(IYourSuvUtil.getErrorMessage(t));
                    } else {
                        getView().handleResultException(t);
                    }
                }
            }
        });
    }
}
