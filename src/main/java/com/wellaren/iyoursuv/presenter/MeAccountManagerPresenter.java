/*
 * Handles an account-management screen: it fetches which accounts are bound, and sends a WeChat
 * code to change or confirm the bound WeChat account. Each action first checks connectivity and
 * reports being offline to the view without sending any request. Results and failures both reach
 * the view, with null standing for failure, and only while the view is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.WXLoginRequest;
import com.wellaren.iyoursuv.network.result.AccBindingStatusResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeAccountManagerView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MeAccountManagerPresenter extends MvpBasePresenter<MeAccountManagerView> {

    /**
     * Assigned by the members injector after construction; each method copies it into a local
     * before use.
     */
    public AccountNetService accountNetService;

    public Context context;

    /**
     * The context is kept only for the connectivity checks.
     */
    public MeAccountManagerPresenter(Context context) {
        this.context = context;
    }

    /**
     * Offline, this reports null status directly rather than showing a toast, so the view handles
     * null as "unknown".
     */
    public void loadBindingStatus(){

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showBindingStatus(null);
            }
            return;
        }

        if (isViewAttached()) {
            // Switches the view to its content state before the request, so the old status stays
            // visible until the new one arrives.
            getView().showStateContent();
        }
        AccountNetService accountNetService = this.accountNetService;
        accountNetService
                .getAccBindingStatus()
                .subscribe(new ResponseSubscriber<AccBindingStatusResult>() {
                    @Override
                    public void onNext(AccBindingStatusResult result) {
                        if (isViewAttached()) {
                            getView().showBindingStatus(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().showBindingStatus(null);
                        }
                    }
                });
    }

    /**
     * Sends the given code as a change request for the bound WeChat account; a null BindResult
     * tells the view that the call failed.
     */
    public void modifyWeChatBinding(String weCharCode) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        // The code is wrapped in a request object, as this service expects.
        WXLoginRequest request = new WXLoginRequest();
        request.setCode(weCharCode);
        AccountNetService accountNetService = this.accountNetService;
        accountNetService.modifyBoundWX(request)
                .subscribe(new ResponseSubscriber<BindResult>() {

                    @Override
                    public void onNext(BindResult result) {
                        if (isViewAttached()) {
                            getView().showBindResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().showBindResult(null);
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog before the confirm request. Both paths then report through
     * showWxBindResult, null on failure, and that view call is the only signal that the request
     * has ended.
     */
    public void confirmWeChatBinding(String authCode){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        WXLoginRequest request = new WXLoginRequest();
        request.setCode(authCode);
        AccountNetService accountNetService = this.accountNetService;
        // Confirmation uses a different endpoint and result type from modifyWeChatBinding, so the
        // view handles the two through separate callbacks.
        accountNetService.confirmModifyBoundWX(request)
                .subscribe(new ResponseSubscriber<ConfirmBindWXResult>() {
                    @Override
                    public void onNext(ConfirmBindWXResult result) {
                        if (isViewAttached()) {
                            getView().showWxBindResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().showWxBindResult(null);
                        }
                    }
                });
    }
}
