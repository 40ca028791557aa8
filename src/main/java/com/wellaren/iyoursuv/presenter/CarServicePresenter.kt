/*
 * An empty presenter for a CarServiceView; the context argument is not stored.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.ui.view.CarServiceView

class CarServicePresenter(context : Context) : MvpBasePresenter<CarServiceView>() {

}
