/*
 * Loads a dealer's main-brand detail for a chosen shop and brand, shows it on
 * CarDealerMainBrandsView, and caches the brand's series list. Callers set shopId and brandId
 * before calling loadDealerMainBrand, which copies them into a reused request. The cached list
 * feeds filterSeriesById and getSeriesList. Until a load has succeeded, the cache is empty and
 * filtering returns null.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.network.request.CarDealerRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarDealerMainBrandsView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.network.NetworkUtil

import java.util.ArrayList

class CarDealerMainBrandsPresenter(private val context: Context) : MvpBasePresenter<CarDealerMainBrandsView>() {
    lateinit var carNetService: CarNetService
    /**
     * Both ids start as null and are sent as they are if the setters are never called.
     */
    private var shopId: Int? = null
    private var brandId: Int? = null
    /**
     * Written only by a successful load or by setSeriesList, and read by filterSeriesById.
     */
    private var seriesList: List<CarSeriesSimpleBean>? = null
    private val dealerRequest = CarDealerRequest()

    fun setBrandId(brandId: Int?) {
        this.brandId = brandId
    }

    fun setShopId(shopId: Int?) {
        this.shopId = shopId
    }

    fun getShopId(): Int? {
        return shopId
    }

    fun loadDealerMainBrand() {
        // When offline, the view gets a null brand plus the shared network exception from
        // CommonResult, and the cached series list keeps its old value.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showMainBrand(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (isViewAttached) {
            // The content state is shown before the request, so a later failure's null brand and
            // exception arrive after it.
            view!!.showStateContent()
        }

        dealerRequest.shopId = shopId
        dealerRequest.brandId = brandId
        carNetService.getDealerMainBrandDetail(dealerRequest)
                .subscribe(object : ResponseSubscriber<CarBrandBean>() {
                    override fun onNext(brandBean: CarBrandBean?) {
                        // The cache is updated even when no view is attached, and a null brand or
                        // a brand without series sets it to null.
                        setSeriesList(brandBean?.seriesList)
                        if (isViewAttached) {
                            view!!.showMainBrand(brandBean)
                        }
                    }

                    // On failure the cached series list is left unchanged, so filterSeriesById may
                    // still search an earlier brand's series.
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showMainBrand(null)
                            view!!.handleResultException(e)
                        }
                    }
                })
    }

    fun getSeriesList(): List<CarSeriesSimpleBean>? {
        return seriesList
    }

    fun setSeriesList(seriesList: List<CarSeriesSimpleBean>?) {
        this.seriesList = seriesList
    }

    // Returns a list holding only the first series with the given id
    fun filterSeriesById(seriesId: Int): List<CarSeriesSimpleBean>? {
        // A null or empty cache gives null, while a non-empty cache with no match gives an empty
        // list; for cached ids [3, 5, 5] and seriesId 5 the result holds only the first 5.
        if (IYourSuvUtil.isListEmpty(seriesList)) {
            return null
        } else {
            val finalList : MutableList<CarSeriesSimpleBean> = ArrayList()
            for (series in seriesList!!) {
                // Null entries in the cached list are skipped rather than compared.
                if (series != null && seriesId == series.seriesId) {
                    finalList.add(series)
                    break
                }
            }
            return finalList
        }
    }
}
