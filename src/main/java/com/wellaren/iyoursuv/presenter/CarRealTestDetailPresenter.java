package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarRealTestDetailView;

/**
 * Presenter that holds only a Context so far.
 */
public class CarRealTestDetailPresenter extends MvpBasePresenter<CarRealTestDetailView> {

    private Context mContext;

    CarRealTestDetailPresenter(Context ctx) {
        mContext = ctx;
    }
}
