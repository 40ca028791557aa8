/*
 * Holds a Context and checks connectivity before loading a user's heat rank. When offline, it
 * calls onHeatRankLoaded on an attached view and returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.DisUserHeatRankView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

/**
 * Presenter whose injected network service is not used yet.
 */
public class DisUserHeatRankPresenter extends MvpBasePresenter<DisUserHeatRankView> {
    @Inject
    NetService mNetService;

    public Context context;

    public DisUserHeatRankPresenter(Context context) {
        this.context = context;
    }

    public void loadHeatRank(long userId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onHeatRankLoaded();
            }
            return;
        }
    }
}
