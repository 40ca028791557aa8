/*
 * Loads paged owner score lists for a car series, optionally narrowed to a model year, a model and
 * a tag, and sends favourite requests for single scores. Callers set carSeriesId, the model ids,
 * tagId and pageId as public properties, then call loadScores, which copies them onto one reused
 * request. Each attached success is shown with the page it answers, and then pageId advances. With
 * no network or a failed call the view gets a null list, and only page 1 also reports the error.
 * The type flag passes through to the view unchanged.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarScoreGetRequest
import com.wellaren.iyoursuv.network.result.CarScoreListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult
import com.wellaren.iyoursuv.network.service.CarScoreNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesOwnerScoreView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarSeriesOwnerScorePresenter (private val context: Context)
    : MvpBasePresenter<CarSeriesOwnerScoreView>(){

    @Inject
    internal lateinit var carScoreNetService: CarScoreNetService

    private var request = CarScoreGetRequest()
    /**
     * This is the page the next loadScores asks for. It grows by one after each attached success
     * and is never reset here, so callers set it back to 1 to reload from the start.
     */
    var pageId = 1
    /**
     * Nullable; null is sent as 0, like the default, so no tag filter is applied.
     */
    var tagId:Int? = 0 //tag id
    var carSeriesId = 0
    var carModelYearId = 0
    var carModelId = 0

    fun setCarModelIds(carModelYearId: Int, carModelId: Int) {
        this.carModelYearId = carModelYearId
        this.carModelId = carModelId
    }

    fun loadScores(type: Boolean = false) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                val ownerScoreView = view!!
                ownerScoreView.showOwnerScoreList(pageId, null, type)
                if (pageId == 1) {
                    ownerScoreView.handleResultException(CommonResult.sNetException)
                }
            }

            return
        }

        request.carSerieId = carSeriesId
        // Ids of zero or below go out as 0, the same value as when unset; for example,
        // carModelYearId -1 is sent as 0.
        request.carModelYearId = if (carModelYearId > 0) carModelYearId else 0
        request.carModelId = if (carModelId > 0) carModelId else 0
        request.tagId = tagId ?: 0
        request.setPageId(pageId)

        carScoreNetService.getCarScoreList(request)
                .subscribe(object : ResponseSubscriber<CarScoreListResult>() {


                    override fun onNext(carScoreListResult: CarScoreListResult?) {

                        if (isViewAttached) {
                            val ownerScoreView = view!!
                            ownerScoreView.showOwnerScoreList(pageId, carScoreListResult, type)
                            // pageId is incremented only after the view has the list, so the view
                            // sees the page number the data belongs to.
                            pageId++
                        }
                    }

                    override fun onFailed(throwable: Throwable) {
                        if (isViewAttached) {
                            val ownerScoreView = view!!
                            ownerScoreView.showOwnerScoreList(pageId, null, type)
                            if (pageId == 1) {
                                ownerScoreView.handleResultException(throwable)
                            }
                        }
                    }
                })
    }

    /**
     * Without network nothing is sent, and both outcomes of the request are ignored.
     */
    fun favorCarScore(scoreId: Long) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        carScoreNetService.favorCarScore(scoreId).subscribe(
                object : ResponseSubscriber<CommonStatusOneResult?>() {
                    override fun onNext(commonStatusOneResult: CommonStatusOneResult?) {

                    }

                    override fun onFailed(throwable: Throwable) {

                    }
                })
    }

}
