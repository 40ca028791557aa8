package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateNewsView;

import javax.inject.Inject;

/**
 * Presenter that holds only a Context and the injected NetService so far.
 */
public class CarNearbyStateNewsPresenter extends MvpBasePresenter<CarNearbyStateNewsView> {
    @Inject
    NetService mNetService;


    private Context mContext;

    CarNearbyStateNewsPresenter(Context ctx) {
        mContext = ctx;
    }
}
