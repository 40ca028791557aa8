/*
 * Changes the signed-in user's password through the account service and reports the outcome to an
 * attached view. changePassword checks the network, shows the loading dialog and requires a
 * current user. It then subscribes to modifyPwd and hides the dialog on every reply. The
 * accountNetService field is set by the members injector after construction, so it must be in
 * place before changePassword is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MePersonPasswordModifyView;
import com.wellaren.library.utils.network.NetworkUtil;

public class MePersonPasswordModifyPresenter extends MvpBasePresenter<MePersonPasswordModifyView> {
    public AccountNetService accountNetService;

    public Context context;

    public MePersonPasswordModifyPresenter(Context context) {
        this.context = context;
    }


    /**
     * 更新密码
     */
    public void changePassword(String newPassword, String oldPassword) {
        // Offline, only onNetworkError is raised; the dialog is never shown.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }

        // The loading dialog is shown before the logged-in check, so returning early when there is
        // no current user hides it again and reports the failure.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        if (ObroNoContext.getInstance().getCurrUserInfo() == null) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                getView().onPasswordModified();
            }
            return;
        }

        // modifyPwd takes the old password first, the reverse of changePassword's own parameter
        // order.
        accountNetService.modifyPwd(oldPassword, newPassword).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onPasswordModified();
                }
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                // onPasswordModified is the callback for every failure path here, including a null
                // or unsuccessful result; onPasswordReset is raised only for a successful one.
                if (commonResult == null || !commonResult.isSuccessful()) {
                    if (isViewAttached()) {
                        getView().onPasswordModified();
                    }
                    return;
                }

                if (isViewAttached()) {
                    getView().onPasswordReset();
                }
            }
        });
    }
}
