/*
 * Loads rankings of one type through ExpNetService's listener-based call and renders the caller's
 * own number and the ranking list on the attached view. Network availability is checked first
 * against the stored Context, so the service is called only when a network exists. expNetService
 * must be injected before loadRankingByType is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.ui.view.DisRankListView;
import com.wellaren.library.utils.network.NetworkUtil;

public class DisRankListPresenter extends MvpBasePresenter<DisRankListView> {
    public Context context;

    public ExpNetService expNetService;

    public DisRankListPresenter(Context context) {
        this.context = context;
    }

    public void loadRankingByType(final int type) {
        // With no network, the view receives the shared network exception result and the method
        // returns without calling the service.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (isViewAttached()) {
            getView().showStateContent();
        }

        expNetService.getRankInfoByType(type, new Ret2S1pF0pListener<RankNetRqtResult>() {
            @Override
            public void onSuccess(RankNetRqtResult rankNetRqtResult) {
                // A reply counts only when the reply, its result and that result's isOk are all
                // present and true. Any other reply renders an empty self number and a null list.
                if (rankNetRqtResult != null
                        && rankNetRqtResult.getResult() != null
                        && rankNetRqtResult.getResult().isOk()) {

                    if (isViewAttached()) {
                        getView().renderRankings(rankNetRqtResult.getSelfNum(),
                                rankNetRqtResult.getRankings());
                        getView().showStateLoading();
                    }
                } else {
                    if (isViewAttached()) {
                        getView().renderRankings("", null);
                        getView().showStateLoading();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showStateLoading();
                    getView().showEmptyRankings();
                }
            }
        });
    }

}
