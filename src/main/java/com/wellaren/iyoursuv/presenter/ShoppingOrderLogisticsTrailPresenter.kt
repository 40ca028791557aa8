/*
 * Fetches the logistics trail of one shipment and hands it, or any failure, to the attached view.
 * The network is checked first. The logistic and order numbers then go into a single reused
 * request, and the call runs in a main-dispatcher coroutine. Every outcome calls showStateLoading
 * before the trail or error is shown. detachView cancels the scope.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.ShoppingOrderOnlyLogisticNoRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsTrailView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShoppingOrderLogisticsTrailPresenter(private val mContext: Context):
        MvpBasePresenter<ShoppingOrderLogisticsTrailView>() {

  @Inject
  lateinit var mMallNetService: MallNetApiSourceService
  private val request = ShoppingOrderOnlyLogisticNoRequest()
  private val mPresenterScope by lazy {
    CoroutineScope(Dispatchers.Main + Job())
  }

  fun loadLogisticsTrail(logisticNo: String, orderNo: String?) {
    // Offline, the view gets the shared network-exception result through the same handler that
    // request failures use.
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      if (isViewAttached) {
        view!!.showStateLoading()
        view!!.handleResultException(CommonResult.sNetException)
      }
      return
    }
    // The request object is shared across calls, so these fields are overwritten on each load;
    // orderNo may be null.
    request.logisticNo = logisticNo
    request.orderNo = orderNo
    mPresenterScope.launch {
      try {
        val trail = mMallNetService.getLogisticsTrail(request)
        if (isViewAttached) {
          view!!.showStateLoading()
          view!!.showLogisticsTrail(trail)
        }
      } catch (e: Throwable) {
        // Any Throwable from the service call reaches handleResultException, the same path as the
        // offline case.
        if (isViewAttached) {
          view!!.showStateLoading()
          view!!.handleResultException(e)
        }
      }
    }
  }

  override fun detachView(retainInstance: Boolean) {
    mPresenterScope.cancel()
    super.detachView(retainInstance)
  }
}
