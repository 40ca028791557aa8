/*
 * Loads the full ranking set through ExpNetService, always requesting type 1, and renders it on
 * the attached view. Before sending the request, it checks through the stored Context that a
 * network is available. expNetService must be injected before loadAllRankings is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.ui.view.DisRankView;
import com.wellaren.library.utils.network.NetworkUtil;

public class DisRankPresenter extends MvpBasePresenter<DisRankView> {

    public Context context;

    public ExpNetService expNetService;

    public DisRankPresenter(Context context) {
        this.context = context;
    }

    public void loadAllRankings() {
        // With no network, the view receives the shared network exception and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        expNetService.getRankInfoByType(1, new Ret2S1pF0pListener<RankNetRqtResult>() {
            @Override
            public void onSuccess(RankNetRqtResult rankNetRqtResult) {
                // Only a non-null reply whose result is present and reports isOk renders its full
                // rankings; any other reply passes null to the view. A failed request shows the
                // empty view instead.
                if (rankNetRqtResult != null
                        && rankNetRqtResult.getResult() != null
                        && rankNetRqtResult.getResult().isOk()) {

                    if (isViewAttached()) {
                        getView().renderAllRankings(rankNetRqtResult.getAllRankings());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().renderAllRankings(null);
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showEmptyView();
                }
            }
        });
    }

}
