/*
 * Sends a code to AccountNetService for a BindWXView, either to bind (bindWX) or to confirm a
 * binding (confirmBindWX). Both methods skip the request and show a network error toast when
 * offline. Both report null to the view when the request fails. Only confirmBindWX shows a loading
 * dialog first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.WXLoginRequest;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.BindWXView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class BindWXPresenter extends MvpBasePresenter<BindWXView> {
    /**
     * Injected after construction; both methods use it without a null check.
     */
    public AccountNetService accountNetService;
    
    public Context context;
    
    public BindWXPresenter(Context context) {
        this.context = context;
    }
    
    public void bindWX(String code) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            
            return;
        }
        // A fresh request object on each call, carrying only the code.
        WXLoginRequest wxLoginRequest = new WXLoginRequest();
        wxLoginRequest.setCode(code);
        accountNetService.bindWX(wxLoginRequest).subscribe(new ResponseSubscriber<BindResult>() {
            @Override
            public void onNext(BindResult bindResult) {
                if (isViewAttached()) {
                    getView().showBindWXResult(bindResult);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().showBindWXResult(null);
                }
            }
        });
    }

    public void confirmBindWX(String code) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }

        // Neither callback below hides this dialog; showConfirmWXResult is the only view call that
        // follows.
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }

        WXLoginRequest wxLoginRequest = new WXLoginRequest();
        wxLoginRequest.setCode(code);
        accountNetService.confirmBindWX(wxLoginRequest).subscribe(new ResponseSubscriber<ConfirmBindWXResult>() {
            @Override
            public void onNext(ConfirmBindWXResult result) {
                if (isViewAttached()) {
                    getView().showConfirmWXResult(result);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                // Success and failure share showConfirmWXResult, with null marking failure.
                if (isViewAttached()) {
                    getView().showConfirmWXResult(null);
                }
            }
        });
    }
}
