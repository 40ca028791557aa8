/*
 * Loads a paged list of managers through platformNetService and follows or unfollows a user by id
 * through accountNetService, reporting the results to a Mosby view. Each method returns early when
 * the device is offline, and in that case the view receives nothing. Both service fields are
 * assigned by CfgroupManagersPresenter_MembersInjector after construction. Callbacks check
 * isViewAttached() before each view call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CfgroupManagerListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CfgroupManagersView;
import com.wellaren.library.utils.network.NetworkUtil;

public class CfgroupManagersPresenter extends
        MvpBasePresenter<CfgroupManagersView> {

    public Context context;

    public PlatformNetService platformNetService;
    public AccountNetService accountNetService;

    public CfgroupManagersPresenter(Context context) {
        this.context = context;
    }

    /**
     * offset is passed unchanged to the service. The loading dialog opens only after the
     * connectivity check passes.
     */
    public void loadManagerList(int offset) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            isViewAttached();
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.getCfgroupManagerList(offset)
                .subscribe(new ResponseSubscriber<CfgroupManagerListResult>() {
                    @Override
                    public void onNext(CfgroupManagerListResult result) {
                        // The dialog is hidden before the result is shown, and each step checks
                        // attachment on its own. Failure only hides the dialog.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showManagerList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * No loading dialog is opened here, yet the failure path calls hideLoadingDialog.
     */
    public void followUser(String targetId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            isViewAttached();
            return;
        }

        accountNetService.followUser(targetId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().onRemoveSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Same shape as followUser, but it calls cancelFollowUser on the service and reports success
     * through onAddSuccess.
     */
    public void cancelFollowUser(String targetId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            isViewAttached();
            return;
        }

        accountNetService.cancelFollowUser(targetId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().onAddSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
