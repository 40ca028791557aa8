/*
 * Backs the car discount screen. Each load method first checks network availability. When offline
 * it hands the view a null result, or a toast for the clue phone, and skips the service call.
 * Otherwise it subscribes to a CarNetService or AdNetService call and forwards the result, or null
 * on failure, only while a view is attached. The discount feed is paged by the score held in
 * discountRequest, where "-1" marks the first page. A first-page load fetches insert cards along
 * with the feed, takes feed ads from GlobalAdUtil and caches both lists. Every page then gets
 * cards and then ads spliced in, and insertCount and adCount carry the running offset from page to
 * page, so pages must load in order.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarDiscountBean
import com.wellaren.iyoursuv.model.bean.CarDiscountInsertCardBean
import com.wellaren.iyoursuv.network.request.AdRequest
import com.wellaren.iyoursuv.network.request.BaseCidRequest
import com.wellaren.iyoursuv.network.request.CarDiscountRequest
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest
import com.wellaren.iyoursuv.network.request.CluePhoneRequest
import com.wellaren.iyoursuv.network.request.SeriesMiniPriceInfoRequest
import com.wellaren.iyoursuv.network.result.AdResult
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult
import com.wellaren.iyoursuv.network.result.CarDiscountHeaderInfoResult
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult
import com.wellaren.iyoursuv.network.service.AdNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarDiscountView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers

class CarDiscountPresenter(private val context: Context) : MvpBasePresenter<CarDiscountView>() {

    /**
     * Both services are lateinit and must be assigned before any load or submit method runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService
    lateinit var adNetService: AdNetService
    /**
     * Its score is the paging cursor: "-1" requests the first page, and each shown response
     * replaces it with the returned score.
     */
    private var discountRequest = CarDiscountRequest()
    private val adRequest = AdRequest()
    private val cluePhoneRequest = CluePhoneRequest()
    /**
     * Cached on each first-page load and reused for later pages; when IYourSuvUtil.isListEmpty
     * reports it empty, no ads are spliced in.
     */
    private var adList: List<AdBean>? = null
    private var insertCards: List<CarDiscountInsertCardBean>? = null
    /**
     * Size of the feed so far, counted after both cards and ads are spliced into each page, so an
     * ad's sequence can be turned into an index within the current page.
     */
    private var adCount: Int = 0
    /**
     * Same running offset for insert cards, but taken before ads are spliced in, so it counts feed
     * items and cards only.
     */
    private var insertCount: Int = 0

    /**
     * The clue request carries a fixed channel value, and the score starts at "-1" so the first
     * loadDiscountData call is a first-page load.
     */
    init {
        cluePhoneRequest.channelParam = "brand-youhui1"
        discountRequest.setScore("-1")
    }

    /**
     * Sends the shared cluePhoneRequest; offline it only shows a toast. Success calls
     * setDiscountRefreshing(true) and failure setDiscountRefreshing(false).
     */
    fun submitCluePhone() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        carNetService.addCluePhone(cluePhoneRequest).subscribe(
            object : ResponseSubscriber<Any?>() {
                override fun onNext(t: Any?) {
                    if (isViewAttached) {
                        view!!.setDiscountRefreshing(true)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.setDiscountRefreshing(false)
                    }
                }
            }
        )
    }

    fun loadNearbyDealer() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showDiscountDealer(null)
            }
            return
        }
        // Asks for a single dealer (page 1, size 1) near the current coordinates, in the city from
        // LocationUtil.getCityDataBeanWithDef.
        val request = CarRefDealerRequest().apply {
            pageId = 1
            pageSize = 1
            latitude = LocationUtil.getLatitude()
            longitude = LocationUtil.getLongitude()
            cityId = LocationUtil.getCityDataBeanWithDef().id
        }
        carNetService.getCarRefDealers(request).subscribe(object : ResponseSubscriber<CarDealerNearbyResult?>() {
            override fun onNext(carDealerNearbyResult: CarDealerNearbyResult?) {
                if (isViewAttached) {
                    // Only the first dealer of the list is shown; a null result or null list gives
                    // null.
                    view!!.showDiscountDealer(
                        if (null != carDealerNearbyResult) carDealerNearbyResult.list?.get(0) else null
                    )
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showDiscountDealer(null)
                }
            }
        })
    }

    fun loadHotRecommend() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showHotRecommend(null)
            }
            return
        }
        val request = BaseCidRequest()
        carNetService.getHotRecommend(request).subscribe(
            object : ResponseSubscriber<CarHotRecommendResult?>() {
                override fun onNext(carHotRecommendResult: CarHotRecommendResult?) {
                    if (isViewAttached) {
                        view!!.showHotRecommend(carHotRecommendResult)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showHotRecommend(null)
                    }
                }
            })
    }

    fun loadAds() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showDiscountAds(null)
            }
            return
        }
        // The request object is reused across calls, so city and page key are rewritten before
        // each fetch.
        adRequest.cityId = LocationUtil.getCityDataBeanWithDef().id
        adRequest.page = "carhome_discount_banner"
        adNetService.getAdsAndUpdateCache(adRequest).subscribe(object : ResponseSubscriber<AdResult?>() {
            override fun onNext(adResult: AdResult?) {
                if (isViewAttached) {
                    // The raw ad list goes through GlobalAdUtil.pickOneAdPerSequence before
                    // display; a null result passes null ads into it.
                    view!!.showDiscountAds(GlobalAdUtil.pickOneAdPerSequence(adResult?.ads))
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view!!.showDiscountAds(null)
                }
            }
        })
    }

    /**
     * Returns the same instance submitCluePhone sends, so fields set on it apply to the next
     * submission.
     */
    fun getCluePhoneRequest(): CluePhoneRequest {
        return cluePhoneRequest
    }

    fun loadDiscountData() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // Offline, the view gets null with the current score, and the score is left
                // unchanged so a retry asks for the same page.
                view!!.showDiscountData(null, discountRequest.getScore())
            }
            return
        }
        // 第一页的时候，需要重新获取插入卡片
        if ("-1" == discountRequest.getScore()) {
            // Counters restart because positions in the freshly fetched cards and ads are counted
            // from the top of the feed.
            insertCount = 0
            adCount = 0
            discountRequest.cityId = LocationUtil.getCityDataBeanWithDef().id
            // Zip waits for both the insert cards and the first page; an error from either goes to
            // onFailed, so the page is never shown without its cards.
            Observable.zip(
                carNetService
                    .getCarDiscountInsertCards(discountRequest),
                carNetService
                    .getCarDiscountData(discountRequest),
                Func2<CommonListResult<CarDiscountInsertCardBean>?, CarDiscountDataResult?, CarDiscountDataResult?> { commonListResult, carDiscountDataResult ->
                    // insert data
                    setInsertCardList(this@CarDiscountPresenter, commonListResult?.list)
                    // insert ad data
                    setAdList(
                        this@CarDiscountPresenter,
                        GlobalAdUtil.getPageAds("carhome_discount_info")
                    )
                    // The lists are stored first because both insert methods read them from the
                    // fields. Cards go in before ads, so adCount includes card items while
                    // insertCount excludes ads.
                    applyInsertCardsTo(this@CarDiscountPresenter, carDiscountDataResult)
                    applyAdsTo(this@CarDiscountPresenter, carDiscountDataResult)
                    carDiscountDataResult
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<CarDiscountDataResult?>() {
                    override fun onNext(carDiscountDataResult: CarDiscountDataResult?) {
                        if (isViewAttached) {
                            // The view receives the score this page was requested with, then the
                            // cursor moves to the returned score, or stays when none comes back.
                            // The cursor only moves while a view is attached.
                            view!!.showDiscountData(carDiscountDataResult, discountRequest.getScore())
                            discountRequest.setScore(
                                carDiscountDataResult?.score ?: discountRequest.getScore()
                            )
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            // On failure the score is kept, so the next call retries the same
                            // page.
                            view!!.showDiscountData(null, discountRequest.getScore())
                        }
                    }
                })
        } else {
            // Later pages fetch only the feed and reuse the cards and ads cached by the last
            // first-page load.
            carNetService.getCarDiscountData(discountRequest)
                .map(object : Func1<CarDiscountDataResult?, CarDiscountDataResult?> {
                    override fun call(carDiscountDataResult: CarDiscountDataResult?): CarDiscountDataResult? {
                        // insertInsertCards changes the list in place and returns the object it
                        // was given, so passing carDiscountDataResult again to applyAdsTo still
                        // sees the inserted cards.
                        return applyInsertCardsTo(this@CarDiscountPresenter, carDiscountDataResult)
                            .run { applyAdsTo(this@CarDiscountPresenter, carDiscountDataResult) }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<CarDiscountDataResult?>() {
                    override fun onNext(carDiscountDataResult: CarDiscountDataResult?) {
                        if (isViewAttached) {
                            view!!.showDiscountData(carDiscountDataResult, discountRequest.getScore())
                            discountRequest.setScore(
                                carDiscountDataResult?.score ?: discountRequest.getScore()
                            )
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.showDiscountData(null, discountRequest.getScore())
                        }
                    }
                })
        }
    }

    /**
     * Returns the live request; setting its score back to "-1" makes the next loadDiscountData a
     * first-page load that refetches cards and ads.
     */
    fun getDiscountRequest(): CarDiscountRequest {
        return discountRequest
    }

    fun loadHeaderInfo() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showDiscountHeader(null)
            }
            return
        }
        carNetService.carDiscountHeaderInfo.subscribe(object : ResponseSubscriber<CarDiscountHeaderInfoResult?>() {
            override fun onNext(carDiscountHeaderInfoResult: CarDiscountHeaderInfoResult?) {
                if (isViewAttached) {
                    view!!.showDiscountHeader(carDiscountHeaderInfoResult)
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view!!.showDiscountHeader(null)
                }
            }
        })
    }

    /**
     * Splices cached ads into the page's list in place and returns the same object. A sequence is
     * a zero-based position in the whole feed, minus adCount. Example: adCount 0, page of 10,
     * sequences 3, 12, 25. 3 goes to index 3 (size 11), 12 exceeds 11 and stops the loop, and
     * adCount becomes 11. On the next 10-item page 3 gives -8 and is skipped, 12 goes to index 1,
     * 25 gives 14 > 11 and stops, and adCount becomes 22.
     */
    fun insertAds(carDiscountDataResult: CarDiscountDataResult?) : CarDiscountDataResult? {
        if (IYourSuvUtil.isListEmpty(adList)) {
            return carDiscountDataResult
        }
        // A null result or null list skips insertion and leaves adCount unchanged.
        carDiscountDataResult?.list?.let { originList ->
            var insertPos : Int
            for (adBean in adList!!) {
                // A null sequence throws here. Positions are checked against the list as it grows,
                // so earlier insertions on this page shift later ones.
                insertPos = adBean.sequence!!.toInt() - adCount
                // Negative positions belong to earlier pages. A position past the end stops the
                // loop, so the ads after it are not tried on this page; this places them correctly
                // only when adList is in ascending sequence order.
                if (insertPos < 0) {
                    // Just continue to next item
                    continue
                } else if (insertPos > originList.size) {
                    // Break out of the ad insertion loop.
                    break
                }
                val item = CarDiscountBean()
                item.adBean = adBean
                // A position equal to the size appends, so an empty page still takes an ad whose
                // position is 0.
                if (insertPos == originList.size) {
                    // Insert at the end of the list
                    originList.add(item)
                } else {
                    // Insert at the correct position
                    originList.add(insertPos, item)
                }
            }
            // Accumulate the offset for the next page
            adCount += originList.size
        }
        return carDiscountDataResult
    }

    /**
     * Same splice for insert cards, but sortnum is one-based, hence the extra -1. Example:
     * insertCount 0, page of 10, sortnums 1 and 5. The first goes to index 0 and the second to
     * index 4, giving size 12, and insertCount becomes 12.
     */
    fun insertInsertCards(carDiscountDataResult: CarDiscountDataResult?) : CarDiscountDataResult? {
        if (IYourSuvUtil.isListEmpty(insertCards)) {
            return carDiscountDataResult
        }

        carDiscountDataResult?.list?.let { originList ->
            var insertPos : Int
            for (insertCard in insertCards!!) {
                // A null sortnum throws here.
                insertPos = insertCard.sortnum!!.toInt() - 1 - insertCount
                if (insertPos < 0) {
                    // Just continue to next item
                    continue
                } else if (insertPos > originList.size) {
                    // Break out of the insert card insertion loop.
                    break
                }
                val item = CarDiscountBean()
                item.insertCarBean = insertCard
                if (insertPos == originList.size) {
                    // Insert at the end of the list
                    originList.add(item)
                } else {
                    // Insert at the correct position
                    originList.add(insertPos, item)
                }
            }
            // Accumulate the offset for the next page
            insertCount += originList.size
        }

        return carDiscountDataResult
    }

    /**
     * These helpers take the presenter explicitly; the shown calls always pass this presenter, so
     * they act on its own fields.
     */
    private fun setAdList(presenter: CarDiscountPresenter, adBeans : List<AdBean>?) {
        presenter.adList = adBeans
    }

    private fun setInsertCardList(presenter: CarDiscountPresenter, insertCards : List<CarDiscountInsertCardBean>?) {
        presenter.insertCards = insertCards
    }

    /**
     * Delegates to insertAds; a null result comes back as null.
     */
    private fun applyAdsTo(presenter: CarDiscountPresenter, carDiscountDataResult: CarDiscountDataResult?) : CarDiscountDataResult? {
        return presenter.insertAds(carDiscountDataResult)
    }

    private fun applyInsertCardsTo(presenter: CarDiscountPresenter, carDiscountDataResult: CarDiscountDataResult?) : CarDiscountDataResult? {
        return presenter.insertInsertCards(carDiscountDataResult)
    }

    /**
     * Either id may be null and is passed on unchanged; the city comes from LocationUtil as in the
     * other requests.
     */
    fun loadSeriesMiniPrice(carSeriesId: Int?, carModelId: Int?) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showSeriesMiniPrice(null)
            }
            return
        }
        val request = SeriesMiniPriceInfoRequest()
        request.cityId = LocationUtil.getCityDataBeanWithDef().id
        request.carSeriesId = carSeriesId
        request.carModelId = carModelId
        carNetService.getSeriesMiniPriceInfo(request).subscribe(
            object : ResponseSubscriber<SeriesMiniPriceInfoResult?>() {
                override fun onNext(seriesMiniPriceInfoResult: SeriesMiniPriceInfoResult?) {
                    if (isViewAttached) {
                        view!!.showSeriesMiniPrice(seriesMiniPriceInfoResult)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showSeriesMiniPrice(null)
                    }
                }
            })
    }

}
