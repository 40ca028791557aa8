/*
 * Shows one RefCarWXGroupBean recommendation for a car series, and asks CarNetService for it at
 * most once per series id. The first item of a non-empty response is stored as JSON in
 * channelStylePreference under "car_series" plus the id, and later calls read that string and make
 * no request. Offline, a null id, an id of zero or below, an empty response and a failure all show
 * null.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean
import com.wellaren.iyoursuv.model.preference.PreferencesImpl
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.NewsRecommendCarSeriesView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.network.NetworkUtil
import com.wellaren.library.utils.value.LocalTextUtil

class NewsRecommendCarSeriesPresenter(private val context: Context) : MvpBasePresenter<NewsRecommendCarSeriesView>() {

    lateinit var mCarNetService: CarNetService
    private val carSeriesRequest = BaseCarSeriesRequest()
    /**
     * Reused for each request: it is cleared and refilled so it holds exactly the one series id.
     */
    private val carSeriesIds = ArrayList<Int>()

    fun loadRecommendCarSeries(carSeriesId: Int?) {
        // The network check comes before the cache lookup, so when offline a series with a stored
        // recommendation still shows null.
        if (!NetworkUtil.isNetworkAvailable(context) || carSeriesId == null || carSeriesId <= 0) {
            if (isViewAttached) {
                view?.showWxGroupRecommend(null)
            }
            return
        }


        // For example, carSeriesId 42 is read from and written to the key "car_series42".
        val responseCache = PreferencesImpl.getInstance().channelStylePreference.getString(
                "car_series$carSeriesId", null)
        //每个车系的微信群推荐只会请求一次
        if (LocalTextUtil.isNotEmpty(responseCache)) {
            if (isViewAttached) {
                view?.showWxGroupRecommend(
                        JsonUtil.jsonToObject(responseCache, RefCarWXGroupBean::class.java))
            }
            return
        }

        carSeriesIds.clear()
        carSeriesIds.add(carSeriesId)
        carSeriesRequest.carSeriesIds = carSeriesIds
        carSeriesRequest.reqType = 1
        mCarNetService.getNewsRecommendCarOwnerSaid(carSeriesRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<RefCarWXGroupBean>>() {
                    override fun onNext(result: CommonListResult<RefCarWXGroupBean>?) {
                        if (isViewAttached) {
                            // An empty or null list is not stored, so the next call for this
                            // series sends the request again.
                            if (IYourSuvUtil.isListEmpty(result?.list)) {
                                view?.showWxGroupRecommend(null)
                                return
                            }
                            // Only the first item of the list is shown and stored, and any others
                            // are ignored.
                            view?.showWxGroupRecommend(result!!.list!![0])

                            // The value is stored only while the view is attached. A response that
                            // arrives after detach is dropped and not cached, so the series is
                            // requested again later.
                            PreferencesImpl.getInstance().channelStylePreference.putString(
                                    "car_series$carSeriesId", JsonUtil.objectToJson(result!!.list!![0]))
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view?.showWxGroupRecommend(null)
                        }
                    }
                })
    }
}
