/*
 * Loads the hot car-friend zones page by page, using score as the cursor. Each request sends the
 * current score, a fixed page size and the search name. After a non-empty page, score becomes the
 * score of that page's last item, so the next call continues from there. When offline, the view
 * gets a null list, but the request is still sent.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.network.request.CarSeriesRelatedZoneRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarFriendsZoneView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil

class CarFriendsZonePresenter(private val context: Context) :
    MvpBasePresenter<CarFriendsZoneView>() {
    lateinit var platformNetService: PlatformNetService
    private val zoneRequest = CarSeriesRelatedZoneRequest()
    /**
     * Paging cursor that starts at "-1"; setting it back to that value repeats the first request's
     * cursor.
     */
    var score = "-1"

    fun loadZoneList(searchName: String?) {
        // There is no return here, so after the null list the network call below still runs and
        // may also reach the view.
        if (!NetworkUtil.isNetworkConnected(context) && isViewAttached) {
            view?.showFriendsZone(null, score)
        }
        zoneRequest.score = score
        zoneRequest.pageSize = 15
        // A null search name is sent as an empty string.
        zoneRequest.name = searchName ?: ""
        platformNetService.getCarSeriesHotZoneList(zoneRequest)
            .subscribe(object : ResponseSubscriber<CommonListResult<CarSeriesRelatedZoneBean>?>() {
                override fun onNext(result: CommonListResult<CarSeriesRelatedZoneBean>?) {
                    if (isViewAttached) {
                        // The view receives the score this request used, before it moves to the
                        // new page's last score.
                        view?.showFriendsZone(result?.getList(), score)
                        if (IYourSuvUtil.isListNotEmpty(result?.getList())) {
                            val size = result!!.getList().size
                            val zoneBean = result.getList()[size - 1]
                            if (zoneBean != null) {
                                // A last item with a null score sets the cursor to an empty
                                // string.
                                score = zoneBean.score ?: ""
                            }
                        }
                    }
                }

                override fun onFailed(e: Throwable?) {
                    if (isViewAttached) {
                        // On failure the cursor is left unchanged, so the next call asks for the
                        // same page.
                        view?.showFriendsZone(null, score)
                    }
                }
            })
    }
}
