/*
 * Fetches one real-test ranking list for a chosen rank id and passes it to an attached view. A
 * single request object is created with the presenter and kept for its lifetime, so setRankId
 * changes what the next loadRank asks for. Offline, or when the call fails, the view gets a null
 * list together with an exception to show.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRealTestRankView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarRealTestRankPresenter(val context: Context) : MvpBasePresenter<CarRealTestRankView>() {

    val request: CarRealTestRankRequest = CarRealTestRankRequest()

    @Inject
    protected lateinit var carNetService: CarNetService

    var page: Int = 0

    fun setRankId(rankId: Int) {
        request.rankId = rankId
    }

    /**
     * Maps rankId 18, 17, 8 and 7 to fixed labels; any other value, or null, gets the catch-all
     * label.
     */
    val rankName: String
        get() {
            val rankId = request.rankId
            return if (rankId != null && rankId == 18) {
                "轿车"
            } else if (rankId != null && rankId == 17) {
                "SUV"
            } else if (rankId != null && rankId == 8) {
                "跑车"
            } else if (rankId != null && rankId == 7) {
                "MPV"
            } else {
                "全部"
            }
        }

    fun getRankId(): Int {
        return request.rankId
    }

    fun loadRank() {
        // Offline, the service is never called, and the view receives null and the shared network
        // exception.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view!!.showRealTestRank(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        if (isViewAttached()) {
            // The content state is shown before the request starts, on every call rather than only
            // on a first load.
            view!!.showStateContent()
        }
        carNetService.getRealTestRank(request).subscribe(object : ResponseSubscriber<CommonListResult<CarRealTestRankBean>?>() {

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view!!.showRealTestRank(null)
                    view!!.handleResultException(e)
                }
            }

            override fun onNext(t: CommonListResult<CarRealTestRankBean>?) {
                if (isViewAttached()) {
                    view!!.showRealTestRank(t)
                }
            }
        })
    }
}
