/*
 * Backs a shop special/config screen with four independent calls to MallNetService: loading the
 * main shop config by id, committing a treasure, querying the treasure status and loading a page
 * of special goods. Each call first checks NetworkUtil and then forwards results to
 * ShopSpecialConfigView only while a view is attached. The presenter keeps no paging state, so the
 * caller supplies the page for the goods list. Errors from the config and goods calls become a
 * title text via IYourSuvUtil.parseMsgFromThrowable, while errors from the two treasure calls
 * produce no view update.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.BaseIdRequest
import com.wellaren.iyoursuv.network.request.ShopSpecialRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult
import com.wellaren.iyoursuv.network.result.MainShopConfigResult
import com.wellaren.iyoursuv.network.service.MallNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ShopSpecialConfigView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class ShopSpecialConfigPresenter(
     private val context: Context)
    : MvpBasePresenter<ShopSpecialConfigView>() {

    /**
     * Injected; the lateinit property must be set before any of the four calls.
     */
    @Inject
    lateinit var mMallNetService: MallNetService

    /**
     * Requests the config for a shop id given as text; without a network it returns without
     * touching the view.
     */
    fun loadMainShopConfig(id: String) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        view?.showStateContent()
        val request = BaseIdRequest().apply {
            // id must be decimal text within Long range; otherwise toLong() throws
            // NumberFormatException here, before any request is made.
            this.id = id.toLong()
        }
        mMallNetService.getMainShopConfig(request).subscribe(object : ResponseSubscriber<MainShopConfigResult>() {
            // The result is nullable and is passed to showShopConfig unchanged, so the view
            // receives null whenever the response carries none.
            override fun onNext(t: MainShopConfigResult?) {
                if (isViewAttached) {
                    view?.showStateLoading()
                    view?.showShopConfig(t)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    // Both outcomes call showStateLoading; on failure the parsed error text is
                    // shown as the title instead of a config.
                    view?.showStateLoading()
                    // The title text is parsed from the throwable.
                    view?.showTitle(IYourSuvUtil.parseMsgFromThrowable(e))
                }
            }
        })
    }

    /**
     * Sends the treasure commit; a missing network or a failed request gives the view no feedback.
     */
    fun commitTreasure() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        mMallNetService.commitTreasure().subscribe(object : ResponseSubscriber<Int>() {
            override fun onNext(treasureStatus: Int) {
                // Only a positive status switches the view's tab, and that status value itself is
                // passed as the tab argument; zero or negative values are ignored.
                if (isViewAttached && treasureStatus > 0) {
                    view?.setCurrentTab(treasureStatus)
                }
            }

            override fun onFailed(e: Throwable) {

            }
        })
    }

    /**
     * Queries the treasure status; only a status of exactly 0 calls setRefreshing(true), any other
     * value or error leaves the view alone.
     */
    fun queryTreasureStatus() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        mMallNetService.getTreasureStatus().subscribe(object : ResponseSubscriber<Int>() {
            override fun onNext(treasureStatus: Int) {
                if (isViewAttached && treasureStatus == 0) {
                    view?.setRefreshing(true)
                }
            }

            override fun onFailed(e: Throwable) {

            }
        })
    }

    /**
     * Loads one page of goods for a special; the page and car model come from the caller, not from
     * presenter state.
     */
    fun loadGoodsSpecialList(specialId: Long, pageId: Int, carModelId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // With no network the shared network exception goes through the same view method a
                // request error would use; the !! is reached only after isViewAttached is true.
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        val shopSpecialRequest = ShopSpecialRequest().apply {
            this.specialId = specialId
            this.pageId = pageId
            this.carModelId = carModelId
        }

        mMallNetService.getGoodsSpecialList(shopSpecialRequest).subscribe(object : ResponseSubscriber<GoodsSpecialListResult>() {
            override fun onNext(t: GoodsSpecialListResult?) {
                if (isViewAttached) {
                    view?.showSpecialGoods(t)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showTitle(IYourSuvUtil.parseMsgFromThrowable(e))
                    // On failure the view gets the parsed message as its title and then null
                    // goods, a value a successful response can also deliver.
                    view?.showSpecialGoods(null)
                }
            }
        })
    }

}
