/*
 * Keeps a car series request whose id callers set through setCarSeriesId, next to an injected
 * CarNetService; this presenter itself issues no network call.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.ui.view.CarSeriesRealTestView
import javax.inject.Inject

class CarSeriesRealTestPresenter (context: Context)
    : MvpBasePresenter<CarSeriesRealTestView>(){

    @Inject
    lateinit var carNetService: CarNetService

    val request = BaseCarSeriesRequest()

    fun setCarSeriesId(carSeriesId:Int) {
        request.setCarSeriesId(carSeriesId)
    }
}
