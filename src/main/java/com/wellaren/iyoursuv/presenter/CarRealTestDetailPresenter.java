package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.CarRealTestDetailView;

import javax.inject.Inject;

/**
 * Presenter that holds only a Context and the injected NetService so far.
 */
public class CarRealTestDetailPresenter extends MvpBasePresenter<CarRealTestDetailView> {
    @Inject
    NetService mNetService;


    private Context mContext;

    CarRealTestDetailPresenter(Context ctx) {
        mContext = ctx;
    }
}
