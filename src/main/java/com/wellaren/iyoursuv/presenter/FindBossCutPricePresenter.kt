/*
 * Backs a price-inquiry screen. The setters and addRefShop fill one shared CluePhoneRequest, and
 * submitCluePhone then sends it. Each load method fetches one kind of data (dealers, recommended
 * dealer, saved phones, similar series, whole price or city list) and hands it to its own view
 * method. Apart from submitCluePhone, which reports true or false, each subscriber calls the same
 * view method on success and on failure, passing null on failure. Five of the seven network calls
 * first check connectivity and report the offline state without sending anything. The injected
 * services must be set before any call, and the request objects are reused and overwritten from
 * call to call.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest
import com.wellaren.iyoursuv.network.request.CluePhoneRequest
import com.wellaren.iyoursuv.network.request.RecommendDealerRequest
import com.wellaren.iyoursuv.network.request.ShopIdRequest
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.MyPhonesResult
import com.wellaren.iyoursuv.network.service.AccountNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.network.service.LocationNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.FindBossCutPriceView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class FindBossCutPricePresenter(val context: Context) :
  MvpBasePresenter<FindBossCutPriceView>() {

  /**
   * The three services are lateinit and injected from outside, so calling any load or submit
   * method before injection throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var carNetService: CarNetService

  @Inject lateinit var locationNetService: LocationNetService

  @Inject lateinit var accountNetService: AccountNetService

  /**
   * Copied into cluePhoneRequest only at submit time, and only when it is non-empty.
   */
  private var recommendSeriesIdList: List<Int>? = null
  private set

  /**
   * The shared clue request. The set methods and addRefShop fill its fields in any order, and
   * submitCluePhone adds the phone and sends it, so those calls must come first; the inquiry type
   * is fixed in init.
   */
  val cluePhoneRequest = CluePhoneRequest()

  /**
   * Collects every shop passed to addRefShop for as long as the presenter lives; nothing here
   * removes entries, so a repeated id is kept as a duplicate.
   */
  val refShops: MutableList<ShopIdRequest>
  val recommendDealerRequest = RecommendDealerRequest()
  val carRefDealerRequest = CarRefDealerRequest()
  val wholePriceBean = WholePriceBean()
  /**
   * Copied into carRefDealerRequest on each loadCarRefDealers call; nothing in this class changes
   * it from 1.
   */
  private var pageId = 1
  val baseCarSeriesRequest = BaseCarSeriesRequest()

  init {
    this.refShops = ArrayList()
    cluePhoneRequest.inquiryType = "16"
  }

  fun setRecommendSeriesIdList(list: List<Int>?) {
    this.recommendSeriesIdList = list
  }

  fun setCarSeries(carSeriesId: Int?, carSeriesName: String?) {
    cluePhoneRequest.carSeriesId = carSeriesId
    cluePhoneRequest.carSeriesName = carSeriesName
  }

  fun setCity(cityId: Int?, cityName: String?) {
    cluePhoneRequest.cityId = cityId
    cluePhoneRequest.cityName = cityName
  }

  fun setRegion(regionId: String?, regionName: String?) {
    cluePhoneRequest.regionId = regionId
    cluePhoneRequest.regionName = regionName
  }

  fun setCarModel(carModelId: Int?, carModelName: String?) {
    cluePhoneRequest.carModelId = carModelId
    cluePhoneRequest.carModelName = carModelName
  }


  /**
   * Wraps the id, null allowed, in a ShopIdRequest and appends it, then points the request at the
   * same list object; for example, three calls leave three entries in cluePhoneRequest.refShops.
   */
  fun addRefShop(shopId: Int?) {
    val shopIdRequest = ShopIdRequest()
    shopIdRequest.shopId = shopId
    refShops.add(shopIdRequest)
    cluePhoneRequest.refShops = refShops
  }

  /**
   * When offline, the view shows a toast and the phone is not stored. Once a response arrives, the
   * view receives setBossLoading(true) on success and setBossLoading(false) on failure.
   */
  fun submitCluePhone(phone: String?) {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached) {
        view!!.showNetworkErrorToast()
      }
      return
    }
    cluePhoneRequest.phone = phone
    // A null or empty list leaves whatever list the reused request already holds from an earlier
    // submit.
    if (IYourSuvUtil.isListNotEmpty(recommendSeriesIdList)) {
      cluePhoneRequest.recommendSeriesidList = recommendSeriesIdList
    }
    // Each callback checks isViewAttached because the response can arrive after the view has
    // detached; Mosby's view is null then, and the !! would throw.
    carNetService.addCluePhone(cluePhoneRequest).subscribe(object : ResponseSubscriber<Any>() {
      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view!!.setBossLoading(false)
        }
      }

      override fun onNext(result: Any?) {
        if (isViewAttached) {
          view!!.setBossLoading(true)
        }
      }
    })
  }

  /**
   * Sends without a connectivity check; showBossDealers gets the result's list, or null when the
   * request fails or the result is null.
   */
  fun loadCarRefDealers() {
    carRefDealerRequest.pageId = pageId
    carNetService.getCarRefDealers(carRefDealerRequest).subscribe(object : ResponseSubscriber<CarDealerNearbyResult>() {
      override fun onNext(result: CarDealerNearbyResult?) {
        if (isViewAttached) {
          view!!.showBossDealers(result?.list)
        }
      }

      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view!!.showBossDealers(null)
        }
      }
    })
  }


  fun loadRecommendDealers() {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached) {
        view!!.showNetworkErrorToast()
      }
      return
    }

    carNetService.getRecommendDealer(recommendDealerRequest).subscribe(object : ResponseSubscriber<RecommendDealerBean>() {
      override fun onNext(result: RecommendDealerBean?) {
        if (isViewAttached) {
          view!!.showRecommendDealer(result)
        }
      }

      override fun onFailed(e: Throwable?) {
        if (isViewAttached) {
          view!!.showRecommendDealer(null)
        }
      }
    })

  }

  /**
   * Offline is reported as showMyPhones(null), the same call a failed request makes, so the view
   * sees both cases alike.
   */
  fun loadMyPhones() {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached) {
        view!!.showMyPhones(null)
      }
      return
    }
    accountNetService.myPhones.subscribe(object : ResponseSubscriber<MyPhonesResult>() {
      override fun onNext(result: MyPhonesResult?) {
        if (isViewAttached) {
          view!!.showMyPhones(result)
        }
      }

      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view!!.showMyPhones(null)
        }
      }
    })
  }


  /**
   * baseCarSeriesRequest is reused, so this call overwrites the series id left by any earlier
   * call.
   */
  fun loadSimilarSeries(carSeriesId: Int) {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached) {
        view?.showBossSeriesSearch(null)
      }
      return
    }

    baseCarSeriesRequest.carSeriesId = carSeriesId
    carNetService.getSeriesSimilarSeriesList(baseCarSeriesRequest).subscribe(object : ResponseSubscriber<CommonListResult<CarSeriesSearchDetailBean>>() {
      override fun onNext(result: CommonListResult<CarSeriesSearchDetailBean>?) {
        if (isViewAttached) {
          view?.showBossSeriesSearch(result?.list)
        }
      }

      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view?.showBossSeriesSearch(null)
        }
      }
    })
  }

  /**
   * wholePriceBean serves both as the request, with its id set here, and as the response type.
   */
  fun loadWholePrice(id: Int) {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached) {
        view?.showBossWholePrice(null)
      }
      return
    }
    wholePriceBean.id = id
    carNetService.getWholePriceClueList(wholePriceBean).subscribe(object : ResponseSubscriber<WholePriceBean>() {
      override fun onNext(bean: WholePriceBean?) {
        if (isViewAttached) {
          view?.showBossWholePrice(bean)
        }
      }

      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view?.showBossWholePrice(null)
        }
      }
    })
  }

  /**
   * No connectivity check here; showBossProvinces gets the province list, or null on failure.
   */
  fun loadCityList() {
    locationNetService.cityList.subscribe(object : ResponseSubscriber<CommonListResult<LocationProvinceBean>>() {
      override fun onNext(result: CommonListResult<LocationProvinceBean>?) {
        val beanList = result?.list
        if (isViewAttached) {
          view!!.showBossProvinces(beanList)
        }
      }

      override fun onFailed(e: Throwable) {
        if (isViewAttached) {
          view!!.showBossProvinces(null)
        }
      }
    })
  }

}
