/*
 * Mosby presenter for a brand-filter view that so far only keeps the Context passed to its
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarFilterBrandView;

public class CarFilterBrandPresenter extends MvpBasePresenter<CarFilterBrandView> {

    private Context mContext;

    public CarFilterBrandPresenter(Context ctx) {
        mContext = ctx;
    }
}
