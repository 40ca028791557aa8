/*
 * Drives a MyCfgroupView through platformNetService by loading one page of groups and by setting a
 * group's top value. Both operations check the network first and close the loading dialog on every
 * outcome: offline, failure or success. Neither one opens the dialog. Only a successful list load
 * calls showGroups, and updateCfgroupTop reports nothing else to the view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyCfgroupView;
import com.wellaren.library.utils.network.NetworkUtil;

public class MyCfgroupPresenter extends MvpBasePresenter<MyCfgroupView> {

    /**
     * Set by MyCfgroupPresenter_MembersInjector after construction; both methods dereference it.
     */
    public PlatformNetService platformNetService;

    public Context context;

    public MyCfgroupPresenter(Context context) {
        this.context = context;
    }

    /**
     * Without a network it returns early after closing any loading dialog.
     */
    public void loadMyCfgroupList(int page) {
        // Offline, no request is sent and page is ignored.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        platformNetService.getMyCfgroupList(page)
                .subscribe(new ResponseSubscriber<CommonListResult<CFGroupBean>>() {
                    // On failure showGroups is not called, so the view hears nothing beyond the
                    // dialog closing.
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<CFGroupBean> result) {
                        // The dialog is closed before the groups are delivered; each step checks
                        // attachment on its own.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showGroups(result);
                        }
                    }
                });
    }

    /**
     * cfgroupId and top go to setCfgroupTop unchanged, and the EmptyResult is discarded.
     */
    public void updateCfgroupTop(int cfgroupId,int top) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        platformNetService.setCfgroupTop(cfgroupId,top)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
