/*
 * Loads three separate parts of the car-picking screen (discount ads, hot recommendations and
 * toolbar entries) on top of CarBrandSelPresenter, which also supplies context and carNetService.
 * Each loader has the same shape: offline or on failure the view gets null for that part,
 * otherwise it gets the service result. The view is touched only while attached. The ad and cid
 * requests are fields reused by every call, and only the ad request is filled here, with a city id
 * and a page key before each load.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.network.request.AdRequest
import com.wellaren.iyoursuv.network.request.BaseCidRequest
import com.wellaren.iyoursuv.network.result.AdResult
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.AdNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarPickView
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarPickPresenter(context: Context) : CarBrandSelPresenter<CarPickView>(context) {

    @Inject lateinit var adNetService: AdNetService

    /**
     * Reused across loadAds calls; its city id and page key are rewritten on each call.
     */
    val adRequest = AdRequest()
    /**
     * Sent unchanged to getHotRecommend; nothing in this class sets its fields.
     */
    val baseCidRequest = BaseCidRequest()

    fun loadAds() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showDiscountAds(null)
            }
            return
        }

        // The city id is read from LocationUtil every time ads load, not once at construction.
        val bean = LocationUtil.getCityDataBeanWithDef()
        adRequest.cityId = bean.id
        adRequest.page = "choose_car"
        adNetService.getAdsAndUpdateCache(adRequest)
                .subscribe(object : ResponseSubscriber<AdResult>() {
                    override fun onNext(result: AdResult?) {
                        if (isViewAttached) {
                            // The raw ad list is narrowed by GlobalAdUtil.pickOneAdPerSequence
                            // before display; a null result passes null into it.
                            view!!.showDiscountAds(GlobalAdUtil.pickOneAdPerSequence(result?.ads))
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.showDiscountAds(null)
                        }
                    }
                })
    }

    fun loadHotRecommend() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showPickHotRecommend(null)
            }
            return
        }
        carNetService!!
                .getHotRecommend(baseCidRequest)
                .subscribe(object : ResponseSubscriber<CarHotRecommendResult?>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showPickHotRecommend(null)
                        }
                    }

                    override fun onNext(result: CarHotRecommendResult?) {
                        if (isViewAttached) {
                            view!!.showPickHotRecommend(result)
                        }
                    }
                })
    }

    fun loadToolBar() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showPickToolBars(null)
            }
            return
        }
        carNetService!!
                .getCarHomeToolBar()
                .subscribe(object : ResponseSubscriber<CommonListResult<NewsToolBarBean>?>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showPickToolBars(null)
                        }
                    }

                    override fun onNext(result: CommonListResult<NewsToolBarBean>?) {
                        // The list is taken before the attach check, so a null result and a null
                        // list both reach the view as null.
                        val list = result?.list
                        if (isViewAttached) {
                            view!!.showPickToolBars(list)
                        }
                    }
                })
    }
}
