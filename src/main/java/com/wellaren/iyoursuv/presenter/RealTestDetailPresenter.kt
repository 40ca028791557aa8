/*
 * Fetches one real-test detail record by id and hands it to the attached view. With no network it
 * skips the request and shows a null detail plus the shared network exception. A failed request
 * also shows a null detail and then the error. On every path where a view is attached,
 * showRealTestDetail is called first.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.RealTestDetailResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.RealTestDetailView
import com.wellaren.toolslib.utils.NetworkUtil

class RealTestDetailPresenter(private val context: Context) : MvpBasePresenter<RealTestDetailView>() {

    /**
     * Must be assigned before loadRealTestDetail is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService

    fun loadRealTestDetail(id: Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showRealTestDetail(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        carNetService.getRealTestDetail(id).subscribe(object : ResponseSubscriber<RealTestDetailResult>() {
            override fun onNext(detailResult: RealTestDetailResult?) {
                if (isViewAttached) {
                    view!!.showRealTestDetail(detailResult)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showRealTestDetail(null)
                    view!!.handleResultException(e)
                }
            }
        })
    }
}
