/*
 * A presenter for a car series detail screen. It runs independent network loads for the series
 * detail with its tags, a middle banner, quotation status, minimum price info, hot search words, a
 * clue phone submission and the model list. Each load checks connectivity first; when offline it
 * pushes null, an error or a toast to the view instead of calling the network. Results reach the
 * view only while it is attached, and most failures become null so the view can show the section
 * as empty. The three service fields are lateinit and must be set before any load runs.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.model.bean.combine.CarSeriesCombineBean
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.request.BaseSeriesCityRequest
import com.wellaren.iyoursuv.network.request.CarModelRequest
import com.wellaren.iyoursuv.network.request.CluePhoneRequest
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest
import com.wellaren.iyoursuv.network.request.SeriesMiniPriceInfoRequest
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.QuotationStatusResult
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.network.service.CarScoreNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesDetailView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CarSeriesDetailPresenter(val context: Context) : MvpBasePresenter<CarSeriesDetailView>() {

    lateinit var carNetService: CarNetService
    lateinit var carScoreNetService: CarScoreNetService
    lateinit var mBigDataSearchNetService: BigDataSearchNetService
    /**
     * Created on the first ad click and reused for every later click.
     */
    private var statisticsPresenter: AdStatisticsExtraPresenter? = null
    /**
     * One shared request object whose seriesId is overwritten on each loadSeriesMidBanner call.
     */
    private val seriesRequest: BaseCarSeriesRequest = BaseCarSeriesRequest()
    /**
     * Sent unchanged on every hot word load; nothing in this class sets any field on it.
     */
    private val searchTipWordsRequest: SearchTipWordsRequest = SearchTipWordsRequest()

    /**
     * Fetches the detail and the tags in parallel and hands both to the view only after each has
     * emitted.
     */
    fun loadCarSeriesDetail(seriesId: Int, cityId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        val seriesDetailObservable = carNetService.getCarSeriesDetail(
            seriesId, cityId)
        val seriesTagObservable = carNetService.getCarSeriesTags(seriesId, cityId)
        // zip pairs the first detail with the first tags into one combined bean. If either source
        // fails, the whole stream fails and onFailed runs instead.
        val mergeObservable = Observable.zip<CarSeriesDetailBean, CarSeriesTagResult, CarSeriesCombineBean>(
                seriesDetailObservable, seriesTagObservable
        ) { bean, result ->
            CarSeriesCombineBean().apply { carSeriesDetailBean = bean; carSeriesTagResult = result }
        }

        mergeObservable.subscribe(object : ResponseSubscriber<CarSeriesCombineBean>() {
            public override fun onNext(combineBean: CarSeriesCombineBean) {
                if (isViewAttached) {
                    view!!.showSeriesDetail(combineBean.carSeriesDetailBean)
                    view!!.showSeriesTags(combineBean.carSeriesTagResult)
                }
            }

            // Only the detail is cleared on failure; showSeriesTags is not called, so any earlier
            // tags stay on screen.
            public override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showSeriesDetail(
                        null as CarSeriesDetailBean?
                    )
                    view!!.handleResultException(e)
                }
            }
        })
    }

    fun loadSeriesMidBanner(seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showMidBanners(null)
            }
            return
        }
        // Mutates the shared request, so the banner always reflects the most recent seriesId
        // passed in.
        seriesRequest.seriesId = seriesId
        carNetService.getSeriesMidBanner(seriesRequest).subscribe(object : ResponseSubscriber<CommonListResult<CarSeriesMidBannerBean>>() {
            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view!!.showMidBanners(null)
                }
            }

            override fun onNext(result: CommonListResult<CarSeriesMidBannerBean>?) {
                if (isViewAttached) {
                    view!!.showMidBanners(result)
                }
            }
        })
    }

    /**
     * Combines two status calls for the series in the current city, or in the default city
     * returned by getCityDataBeanWithDef.
     */
    fun loadQuotationStatus(seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showQuotationStatus(null as QuotationStatusResult?)
            }
            return
        }

        val request = BaseSeriesCityRequest()
        request.setSeriesId(seriesId)
        request.setCityId(LocationUtil.getCityDataBeanWithDef().getId())

        // Both calls send the same request object.
        val callCityObservable = carNetService.getSeriesQuotationStatus(request)
        val modelCityObservable = carNetService.getSeriesPriceStatus(request)

        // keeps the quotation result and takes its status from the price-status result
        rx.Observable.zip<QuotationStatusResult, QuotationStatusResult, QuotationStatusResult>(callCityObservable, modelCityObservable) {
            // If the quotation result is null, the price-status result is returned unchanged. If
            // the price-status result is null, the quotation result keeps its own status.
            callCityResult, modelCityResult ->
                if (callCityResult == null) {
                    return@zip modelCityResult
                }
                if (modelCityResult != null) {
                    callCityResult.setStatus(modelCityResult.getStatus())
                }
                return@zip callCityResult
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<QuotationStatusResult>() {
                // Only this chain here sets its schedulers explicitly: the work runs on the IO
                // scheduler and results arrive on the Android main thread.
                public override fun onNext(result: QuotationStatusResult?) {
                    if (isViewAttached) {
                        view!!.showQuotationStatus(result)
                    }
                }

                public override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showQuotationStatus(null as QuotationStatusResult?)
                    }
                }
            })
    }

    /**
     * bean may be null and is passed straight to recordClick.
     */
    fun sendAdStatistics(bean: AdBean?) {
        if (statisticsPresenter == null) {
            statisticsPresenter = AdStatisticsExtraPresenter(context)
        }
        statisticsPresenter!!.recordClick(bean)
    }

    /**
     * Either id may be null and is forwarded as is. The city comes from the current or default
     * location, and priceType is fixed at 2.
     */
    fun loadMiniPriceInfo(carSeriesId: Int?, carModelId: Int?) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showSeriesMiniPriceInfo(null as SeriesMiniPriceInfoResult?)
            }
            return
        }

        val request = SeriesMiniPriceInfoRequest()
        request.setCityId(LocationUtil.getCityDataBeanWithDef().getId())
        request.carSeriesId = carSeriesId
        request.carModelId = carModelId
        request.priceType = 2

        carNetService.getSeriesMiniPriceInfo(request).subscribe(object : ResponseSubscriber<SeriesMiniPriceInfoResult>() {
            public override fun onNext(result: SeriesMiniPriceInfoResult?) {
                if (isViewAttached) {
                    view!!.showSeriesMiniPriceInfo(result)
                }
            }

            public override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showSeriesMiniPriceInfo(null as SeriesMiniPriceInfoResult?)
                }
            }
        })
    }

    fun loadHotWords() {
        // The connectivity check uses the toolslib NetworkUtil, while the other methods here use
        // the library NetworkUtil.
        if (!com.wellaren.toolslib.utils.NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showHotWords(null as List<HotWordBean>?)
            }
            return
        }
        mBigDataSearchNetService.
            getSupportDiscoveryWordList(searchTipWordsRequest).
            subscribe(object : ResponseSubscriber<CommonListResult<HotWordBean>>() {
            public override fun onNext(result: CommonListResult<HotWordBean>?) {
                if (isViewAttached) {
                    // A null result is passed to the view as a null list, the same as offline or
                    // failure.
                    view?.showHotWords(if (result != null) result.getList() else null)
                }
            }

            public override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view?.showHotWords(null as List<HotWordBean>?)
                }
            }
        })
    }

    /**
     * When offline, only the network error toast is shown and setSeriesLoading is never called.
     */
    fun addCluePhone(cluePhoneRequest: CluePhoneRequest) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        carNetService.addCluePhone(cluePhoneRequest).subscribe(object : ResponseSubscriber<Any>() {
            public override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.setSeriesLoading(false)
                }
            }

            public override fun onNext(result: Any?) {
                if (isViewAttached) {
                    // Success calls setSeriesLoading(true) and failure calls
                    // setSeriesLoading(false); the response body itself is ignored.
                    view!!.setSeriesLoading(true)
                }
            }
        })
    }

    fun loadCarModelList(seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showSeriesModelList(null as CarModelListResult?)
            }
            return
        }

        // A fresh request is built on each call, with the series id and request type 11.
        val carRequest = CarModelRequest()
        carRequest.setSeriesId(seriesId)
        carRequest.setReqType(11)

        carNetService.getCarModelList(carRequest).subscribe(object : ResponseSubscriber<CarModelListResult>() {
            public override fun onNext(result: CarModelListResult?) {
                if (isViewAttached) {
                    view!!.showSeriesModelList(result)
                }
            }

            // Failure and offline both give the view a null result, so it cannot tell the two
            // apart.
            public override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view!!.showSeriesModelList(null as CarModelListResult?)
                }
            }
        })
    }
}
