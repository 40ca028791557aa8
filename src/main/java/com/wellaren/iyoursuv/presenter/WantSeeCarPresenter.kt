/*
 * Presenter that sends a want-to-see-car request and loads the years of a car series through
 * carNetService, then passes the results to the attached WantSeeCarView. carNetService is lateinit
 * and must be assigned before either method runs. Callers fill wantSeeCarRequest or
 * carSeriesDetailRequest before calling the matching method. Each callback checks isViewAttached,
 * so a detached view gets no updates.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean
import com.wellaren.iyoursuv.network.request.CarSeriesDetailRequest
import com.wellaren.iyoursuv.network.request.WantSeeCarRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.WantSeeCarView

class WantSeeCarPresenter(context: Context
) : MvpBasePresenter<WantSeeCarView>() {
    lateinit var carNetService: CarNetService
    /**
     * Only this class can swap in a new request object; outside code edits its fields in place.
     */
    var wantSeeCarRequest = WantSeeCarRequest()
        private set
    val carSeriesDetailRequest = CarSeriesDetailRequest()
    
    
    fun submitWantSeeCar() {
        carNetService.addWantSeeCar(wantSeeCarRequest).subscribe(object :ResponseSubscriber<Any?>() {
            override fun onNext(aguard: Any?) {
                if(isViewAttached) {
                    // A successful submit calls setRefreshing(true), while a failure calls
                    // setRefreshing(false).
                    view!!.setRefreshing(true)
                }
            }
            override fun onFailed(e: Throwable) {
                if(isViewAttached) {
                    view!!.setRefreshing(false)
                }
            }
        })
    }

    fun loadCarSeriesYears() {
        carNetService.getCarSeriesYear(carSeriesDetailRequest).subscribe(object :ResponseSubscriber<CommonListResult<QASelectThemeBean>?>() {
            override fun onNext(bean: CommonListResult<QASelectThemeBean>?) {
                if(isViewAttached) {
                    // A null result passes null to showThemes, which is the same call the failure
                    // path makes.
                    view!!.showThemes(bean?.list)
                }
            }
            override fun onFailed(e: Throwable) {
                if(isViewAttached) {
                    view!!.showThemes(null)
                }
            }
        })
    }
}
