/*
 * Requests the areas the user follows from the network service and reports the outcome to an
 * attached view. A loading dialog is shown before the request and hidden in both callbacks. The
 * view then gets either the returned post user tags or a failure call. Each view call is guarded
 * by isViewAttached, because the asynchronous callback can arrive after the view has detached.
 * mNetService must be injected before getAreasHaveAttentioned runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeAreaAttentionedView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeAreaAttentionedPresenter extends MvpBasePresenter<MeAreaAttentionedView> {

    private Context mContext;
    @Inject
    NetService mNetService;

    MeAreaAttentionedPresenter(Context context) {
        mContext = context;
    }

    public void getAreasHaveAttentioned() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mNetService.getAreasHaveAttentioned(new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(DiscussOperationNetRqtResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                // Success needs a non-null body, a non-null status and isOk; any other response,
                // including a null body, goes to failedGetAreasAttentioned.
                if (result != null && result.getResult() != null && result.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().successGetAreasAttentioned(result.getPostUserTags());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().failedGetAreasAttentioned();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().failedGetAreasAttentioned();
                }
            }
        });
    }
}
