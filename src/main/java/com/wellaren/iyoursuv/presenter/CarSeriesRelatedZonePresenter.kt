/*
 * Loads pages of zones related to a car series from the platform service and shows them, with a
 * certification flag, on CarSeriesRelatedZoneView. pageId starts at 1 and advances only when a
 * response has a non-empty list, so an empty page is asked for again on the next call. An invalid
 * id, no network and a failed call all show a null list and a null flag with the current page, and
 * no error is reported to the view.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarSeriesRelatedZoneRequest
import com.wellaren.iyoursuv.network.result.CarSeriesRelatedZoneListResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesRelatedZoneView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarSeriesRelatedZonePresenter(private val mContext: Context) :
        MvpBasePresenter<CarSeriesRelatedZoneView>() {

    @Inject
    lateinit var platformNetService: PlatformNetService

    val request = CarSeriesRelatedZoneRequest()
    var pageId = 1

    fun loadRelatedZone(carSeriesId: Int) {
        // A series id of 0 or below is handled like no network, so nothing is sent.
        if (carSeriesId <= 0 || !NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                val relatedZoneView = view
                relatedZoneView?.showRelatedZones(null, null, pageId)
            }
            return
        }
        request.setCarSeriesId(carSeriesId)
        request.setPageId(pageId)
        platformNetService.getCarSeriesRelatedZoneList(request)
                .subscribe(object : ResponseSubscriber<CarSeriesRelatedZoneListResult>() {
                    override fun onNext(result: CarSeriesRelatedZoneListResult?) {
                        if (isViewAttached) {
                            val relatedZoneView = view
                            // result may be null, so both the list and isCert can reach the view
                            // as null.
                            relatedZoneView?.showRelatedZones(result?.list, result?.isCert, pageId)
                            if (IYourSuvUtil.isListNotEmpty(result?.list)) {
                                pageId++
                            }
                        }
                    }

                    override fun onFailed(t: Throwable?) {
                        if (isViewAttached) {
                            val relatedZoneView = view
                            relatedZoneView?.showRelatedZones(null, null, pageId)
                        }
                    }
                })
    }
}
