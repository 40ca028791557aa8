/*
 * A presenter for a car series score screen. It checks whether the logged-in user has already
 * scored the series, fetches the series' group info, loads paged score lists and sends favor
 * actions. The two service fields are lateinit, so they must be assigned before any network method
 * is called. carSeriesId, the model ids, tagId and pageId are mutable state that each
 * loadCarScores call reads. The repeat check and the group info are kept in fields instead of
 * being pushed to the view.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean
import com.wellaren.iyoursuv.network.request.CarScoreGetRequest
import com.wellaren.iyoursuv.network.result.CarScoreListResult
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult
import com.wellaren.iyoursuv.network.service.CarScoreNetService
import com.wellaren.iyoursuv.network.service.WXGroupNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarScoreView
import com.wellaren.toolslib.utils.NetworkUtil

class CarScorePresenter(val context: Context) : MvpBasePresenter<CarScoreView>() {
   var carSeriesId = 0
   private var carModelYearId = 0
   var carModelId = 0
      private set
   var repeated = false
      private set
   var friendGroup: WXCarFriendGroupBean? = null
   lateinit var carScoreNetService: CarScoreNetService
   lateinit var wXGroupNetService: WXGroupNetService
   var pageId = 1
   var tagId: Int? = 0
   private var request: CarScoreGetRequest = CarScoreGetRequest()

   /**
    * Returns early when nobody is logged in, and a failed call does nothing, so in both cases
    * repeated keeps its previous value.
    */
   fun checkScoreRepeat() {
      if (!ObroNoContext.getInstance().isLoggedIn) {
         return
      }
      carScoreNetService.checkWhetherScored(carSeriesId, null)
         .subscribe(object : ResponseSubscriber<CheckWhetherScoredResult>() {
            public override fun onNext(result: CheckWhetherScoredResult?) {
               // A null result counts as not repeated and resets the flag to false.
               repeated = if (result != null) result.isRepeat() else false
            }

            public override fun onFailed(e: Throwable) {}
         })
   }

   /**
    * When offline or on failure, friendGroup keeps its previous value. A successful call with a
    * null body overwrites it with null.
    */
   fun loadGroupInfo() {
      if (!NetworkUtil.isNetworkAvailable(context)) {
         return
      }
      wXGroupNetService.getCarSeriesWXGroupInfo(carSeriesId)
         .subscribe(object : ResponseSubscriber<WXCarFriendGroupBean>() {
            public override fun onNext(bean: WXCarFriendGroupBean?) {
               friendGroup = bean
            }

            public override fun onFailed(e: Throwable) {}
         })
   }

    /**
     * Requests the page numbered pageId. refresh is only passed through to the view. When offline,
     * an empty page is shown, plus a network error on the first page only.
     */
    fun loadCarScores(refresh:Boolean = false) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showScoreList(pageId, null as CarScoreListResult?, refresh)
                if (pageId == 1) {
                    view!!.handleResultException(CommonResult.sNetException)
                }
            }
            return
        }
        request.setCarSerieId(carSeriesId)
        // Non-positive ids are sent as 0, so a year id of -1 goes out as 0.
        request.setCarModelYearId(if (carModelYearId > 0) carModelYearId else 0)
        request.setCarModelId(if (carModelId > 0) carModelId else 0)
        // tagId is nullable; if it is null, the !! throws here before any request is made.
        request.setTagId(tagId!!)
        request.setPageId(pageId)
        carScoreNetService.getCarScoreList(request)
            .subscribe(object : ResponseSubscriber<CarScoreListResult>() {
                public override fun onNext(result: CarScoreListResult?) {
                    if (isViewAttached) {
                        view!!.showScoreList(pageId, result, refresh)
                        // pageId advances only when the page reaches an attached view. For
                        // example, page 1 is shown and the next call asks for page 2. If the view
                        // is detached, the result is dropped and the same page is requested again.
                        pageId++
                    }
                }

                // A failure leaves pageId unchanged, so a retry fetches the same page. The error
                // is shown only when the first page fails.
                public override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showScoreList(pageId, null, refresh)
                        if (pageId == 1) {
                            view!!.handleResultException(e)
                        }
                    }
                }
            })
    }

   /**
    * The new ids take effect on the next loadCarScores call. This does not reset pageId.
    */
   fun setCarModelIds(yearId: Int, modelId: Int) {
      this.carModelYearId = yearId
      this.carModelId = modelId
   }

   /**
    * The result and any error are ignored, and when offline the method returns without notifying
    * the view.
    */
   fun favorCarScore(carScoreId: Long) {
      if (!NetworkUtil.isNetworkAvailable(context)) {
         return
      }
      carScoreNetService.favorCarScore(carScoreId)
         .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
            public override fun onNext(result: CommonStatusOneResult?) {}

            public override fun onFailed(e: Throwable) {}
         })
   }
}
