package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateNewsView;

/**
 * Presenter that holds only a Context so far.
 */
public class CarNearbyStateNewsPresenter extends MvpBasePresenter<CarNearbyStateNewsView> {

    private Context mContext;

    CarNearbyStateNewsPresenter(Context ctx) {
        mContext = ctx;
    }
}
