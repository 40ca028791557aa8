/*
 * Drives the payment-success screen: it checks an order's payment status, fetches that order's
 * coupon details, claims the order's coupon and pages through recommended goods, passing each
 * result to the attached view. Every call first checks the network, then runs the suspending
 * service call in a coroutine on the main thread, so view callbacks need no thread switch. The
 * three order-based calls share one request object and set its order number just before launching.
 * The coroutine scope lives until detachView cancels it.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.wellaren.iyoursuv.network.request.BasePageRequest
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService
import com.wellaren.iyoursuv.ui.view.ShoppingOrderPaymentSuccessView
import com.wellaren.toolslib.utils.NetworkUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShoppingOrderPaymentSuccessPresenter(private val mContext: Context)
    : ReceiveWelfarePresenter<ShoppingOrderPaymentSuccessView>(mContext) {

    private val orderNoRequest = OnlyOrderNoRequest()
    /**
     * Must be assigned before any fetch. An unassigned service throws inside each try block, so it
     * follows that call's failure path instead of crashing.
     */
    lateinit var mMallNetService : MallNetApiSourceService

    /**
     * Created on first use with a single Job, so one cancel() in detachView stops every request
     * still running.
     */
    private val mPresenterScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + Job())
    }

    fun getOrderPayStatus(orderNo: String) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // When offline, no loading dialog is shown, so the view only gets the state reset and
            // the network error.
            if (isViewAttached) {
                view?.showStateLoading()
                view?.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (isViewAttached) {
            view?.showLoadingDialog()
        }
        orderNoRequest.setOrderNo(orderNo)
        mPresenterScope.launch(block = {
            try {
                val resultBean = mMallNetService.getOrderPayStatus(orderNoRequest)
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    // Both outcomes hide the dialog and call showStateLoading before reporting, so
                    // the view always leaves the loading dialog the same way.
                    view?.showStateLoading()
                    view?.showPaymentStatus(resultBean)
                }
            } catch (ex: Throwable) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.showStateLoading()
                    view?.handleResultException(ex)
                    // After the error is handled, null is still passed, so the view can render a
                    // failed payment status as well as the error.
                    view?.showPaymentStatus(null)
                }
            }
        })
    }

    fun fetchCouponDetail(orderNo: String) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return
        }
        orderNoRequest.setOrderNo(orderNo)
        // Failures are dropped silently, so coupon details appear only when the call succeeds.
        mPresenterScope.launch(block = {
            try {
                val resultBean = mMallNetService.fetchCouponDetail(orderNoRequest)
                if (isViewAttached) {
                    view?.showCouponReceived(resultBean)
                }
            } catch (ex: Throwable) {
            }
        })
    }

    fun fetchRecommendGoods(nextPageId: Int) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return
        }
        val request = BasePageRequest()
        request.setPageId(nextPageId)
        // Page size is fixed at 20. Only the page id comes from the caller.
        request.setPageSize(20)
        mPresenterScope.launch(block = {
            try {
                val resultBean = mMallNetService.fetchRecommendGoods(request)
                if (isViewAttached) {
                    view?.showRecommendGoods(resultBean)
                }
            } catch (ex: Throwable) {
            }
        })
    }

    fun fetchCoupon(orderNo: String) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return
        }
        orderNoRequest.setOrderNo(orderNo)
        mPresenterScope.launch(block = {
            try {
                val resultBean = mMallNetService.fetchCoupon(orderNoRequest)
                if (isViewAttached) {
                    view?.showFetchedCoupon(resultBean)
                }
            } catch (ex: Throwable) {
                if (isViewAttached) {
                    // The exception message may be null, and it is passed on as it is.
                    view?.showToast(ex.message)
                }
            }
        })
    }

    override fun detachView(retainInstance: Boolean) {
        // Cancelling before super stops pending requests from calling back. Once cancelled, the
        // scope starts no new coroutines, so this presenter cannot fetch again after detach.
        mPresenterScope.cancel()
        super.detachView(retainInstance)
    }

}
