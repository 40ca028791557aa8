/*
 * Presenter for CarSeriesOwnerView that adds nothing to MvpBasePresenter; the context argument is
 * not kept.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.ui.view.CarSeriesOwnerView

class CarSeriesOwnerPresenter(context: Context) :
        MvpBasePresenter<CarSeriesOwnerView>() {
}
