/*
 * Loads the post chosen-type list for a DisHotSortActivityView and checks for a network connection
 * first. When offline, it shows null types and passes CommonResult.sNetException to the view's
 * error handling without sending any request. Otherwise it puts the view into its content state,
 * sends the request through the injected platformNetService, and on failure reports null types
 * plus the actual throwable.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DisHotSortActivityView;
import com.wellaren.library.utils.network.NetworkUtil;

public class DisHotSortActivityPresenter extends MvpBasePresenter<DisHotSortActivityView> {

    public PlatformNetService platformNetService;

    /**
     * Used only for the connectivity check before the request.
     */
    public Context context;

    public DisHotSortActivityPresenter(Context context) {
        this.context = context;
    }

    public void loadPostChosenTypes() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                // The types are cleared with null before the error is handled; the same order is
                // used in the failure callback.
                getView().showChosenTypes(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The content state is set before the request is sent, not when it returns.
        if (isViewAttached()) {
            getView().showStateContent();
        }

        platformNetService.getPostChosenTypeList().subscribe(new ResponseSubscriber<PostChosenTypeListResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showChosenTypes(null);
                    getView().handleResultException(e);
                }
            }

            @Override
            public void onNext(PostChosenTypeListResult postChosenTypeListResult) {
                // The result is passed as it is; callbacks do nothing once the view has detached.
                if (isViewAttached()) {
                    getView().showChosenTypes(postChosenTypeListResult);
                }
            }
        });
    }

}
