/*
 * Shows a paged list of cars for sale and resolves the category id for a group. The filter setters
 * change one shared SaleModelsListRequest. loadSaleModels adds the current location and page to
 * it, inserts ads into the returned models on an IO thread, and hands the list to the view on the
 * main thread. pageId moves forward only after an attached view receives a page, and the ad
 * offsets reset whenever the response reports page 1. carNetService and refCarWXGroupModel are
 * lateinit and must be assigned before any load runs.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.RefCarWXGroupModel
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean
import com.wellaren.iyoursuv.model.bean.SaleModelBean
import com.wellaren.iyoursuv.network.request.SaleModelsListRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.SaleModelsListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarForSaleInfoView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.network.NetworkUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class CarForSaleInfoPresenter(private val context: Context) :
    MvpBasePresenter<CarForSaleInfoView>() {
    lateinit var carNetService: CarNetService
    lateinit var refCarWXGroupModel: RefCarWXGroupModel

    /**
     * One request object is kept across loads, so each filter stays set until it is overwritten,
     * and changing a filter does not reset pageId.
     */
    val saleModelsRequest = SaleModelsListRequest()
    // Items shown so far (models plus inserted ads); ad sequences are counted from here
    private var adjustedOffset = 0
    // Models shown so far, without ads
    private var modelCount = 0
    /**
     * Next page to request; it starts at 1 and only onNext increments it.
     */
    var pageId = 1
    /**
     * While this is null, the province and city ids from any earlier load stay on the request.
     */
    var location: LocationCityBean? = null

    /**
     * Cache key for loadRefCarGroup; because it starts at 0, a first call with groupId 0 shows
     * categoryId 0 without any lookup.
     */
    private var groupId: Int = 0
    private var categoryId: Int = 0

    fun loadRefCarGroup(groupId: Int) {
        // A repeat of the stored group reuses the cached categoryId and skips the lookup.
        if (groupId == this.groupId) {
            if (isViewAttached) {
                view?.showSaleInfoPage(categoryId)
            }
            return
        }
        // The id is stored before the response arrives, so a second call for the same group while
        // the lookup is pending shows the old categoryId.
        this.groupId = groupId
        val groupIdList = ArrayList<Int>()
        groupIdList.add(groupId)
        refCarWXGroupModel.getRefCarWXGroupList(groupIdList, object :
            Ret1C1pListener<CommonListResult<RefCarWXGroupBean>> {
            override fun callBack(result: CommonListResult<RefCarWXGroupBean>?) {
                categoryId = extractGroupCategoryId(result)
                if (isViewAttached) {
                    view?.showSaleInfoPage(categoryId)
                }
            }
        })
    }


    fun getSort(): Int {
        return saleModelsRequest.getSort()
    }

    fun setModelId(modelId: Int) {
        saleModelsRequest.setModelId(modelId)
    }

    fun setPriceId(priceId: Int) {
        saleModelsRequest.setPriceId(priceId)
    }

    fun setSeriesId(seriesId: Int) {
        saleModelsRequest.setSeriesId(seriesId)
    }

    fun setBrandId(brandId: Int) {
        saleModelsRequest.setBrandId(brandId)
    }

    fun setRankIds(rankId: Int) {
        val rankIdList = ArrayList<Int>()
        // A rankId of zero or less sends an empty list, which clears the rank filter.
        if (rankId > 0) {
            rankIdList.add(rankId)
        }
        saleModelsRequest.setRankIds(rankIdList)
    }

    fun setIsRand(isRand: Int) {
        saleModelsRequest.setIsRand(isRand)
    }

    fun loadSaleModels() {
        // With no network, the view still gets a null list; page 1 gets the full error state and
        // later pages only a toast.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showSaleModels(null, pageId)
                if (pageId == 1) {
                    view?.handleResultException(CommonResult.sNetException)
                } else {
                    view?.showNetworkErrorToast()
                }
            }
            return
        } else {
            if (isViewAttached && pageId == 1) {
                view?.showStateContent()
            }
        }
        // A local copy lets the mutable property be smart-cast to non-null.
        val location = location
        if (location != null) {
            // Exactly one of the two ids is set; the other is zeroed, so a province-wide choice
            // never keeps an old city id.
            if (location.isAllProvince) {
                saleModelsRequest.setProvinceId(location.provinceId)
                saleModelsRequest.setCityId(0)
            } else {
                saleModelsRequest.setCityId(location.id)
                saleModelsRequest.setProvinceId(0)
            }
        }
        saleModelsRequest.setPageId(pageId)

        carNetService.getSaleModelsList(saleModelsRequest)
            .map(object : Func1<SaleModelsListResult?, SaleModelsListResult?> {
                override fun call(listResult: SaleModelsListResult?): SaleModelsListResult? {
                    return insertAdsIntoModels(listResult)
                }

            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<SaleModelsListResult?>() {
                override fun onNext(result: SaleModelsListResult?) {
                    if (isViewAttached) {
                        view?.showSaleModels(result, pageId)
                        // If the view has detached, the page is dropped without advancing, so the
                        // next load asks for the same page again.
                        pageId++
                    }
                }

                // pageId does not advance on failure; pages after the first get only a null list
                // and no error.
                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view?.showSaleModels(null, pageId)
                        if (pageId == 1) {
                            view?.handleResultException(e)
                        }
                    }
                }
            })
    }

    /**
     * Returns true only when the sort actually changes, so the caller can skip a reload.
     */
    fun setSortIfChanged(sort: Int): Boolean {
        if (saleModelsRequest.getSort() != sort) {
            saleModelsRequest.setSort(sort)
            return true
        }
        return false
    }

    /**
     * Changes listResult.models in place; null or empty results pass through without touching the
     * offsets.
     */
    private fun insertAdsIntoModels(listResult: SaleModelsListResult?): SaleModelsListResult? {
        if (listResult == null || IYourSuvUtil.isListEmpty(listResult.models)) {
            return listResult
        }
        val models = listResult.models

        // The reset follows the page id in the response, not pageId.
        val curPage = listResult.getPageId()
        if (curPage == 1) {
            adjustedOffset = 0
            modelCount = 0
        }

        val size = models!!.size
        // A page of 15 or more counts as full; a shorter page still opens a 15-slot ad window.
        // Example: on page 1, 15 models give the window 0–15; if two ads come back, adjustedOffset
        // becomes 17, and page 2 uses the window 17–32.
        val hasMore = (size >= 15)
        val count = if (hasMore) size else Math.max(size, 15)
        val offset = adjustedOffset
        val cmpOffset = adjustedOffset + count
        val adBeans = GlobalAdUtil.pickAdsInSequenceRange(
            "cars_dealer_preference",
            offset, cmpOffset, hasMore
        )
        // adBeans.size includes any null entries, even though the loop below skips them.
        adjustedOffset += size + adBeans.size
        modelCount += size
        // Each ad goes to its sequence position relative to this page's start, or to the end
        for (adBean in adBeans) {
            if (adBean == null) {
                continue
            }
            val saleModelBean = SaleModelBean()
            saleModelBean.adBean = adBean
            // The sequence is turned into an index within this page. Each insert grows models, so
            // later indices already count earlier ads, matching adjustedOffset, which counts ads
            // too. Indices past the end are appended.
            val index = adBean.sequence - offset

            if (index < 0) {
                continue
            }
            if (index < models.size) {
                models.add(index, saleModelBean)
            } else {
                models.add(saleModelBean)
            }
        }
        return listResult
    }

    /**
     * Returns the category id of the first group bean, or 0 when the result, the list, the bean or
     * its category is null or empty.
     */
    private fun extractGroupCategoryId(result: CommonListResult<RefCarWXGroupBean>?): Int {
        var categoryId = 0
        if (result != null && !IYourSuvUtil.isListEmpty(result.getList())) {
            val refCarWXGroupBean = result.getList()[0]
            if (refCarWXGroupBean != null) {
                val groupCategoryBean = refCarWXGroupBean.getGroupCategoryResp()
                if (groupCategoryBean != null) {
                    categoryId = groupCategoryBean.getId()
                }
            }
        }
        return categoryId
    }
}
