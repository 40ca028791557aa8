/*
 * Loads a user's coupons page by page for the attached view and reports each result or error back
 * to it. Each call writes the status and current page into one reused request, then fetches it in
 * a coroutine on the main dispatcher. The page counter is shared across calls: a refresh resets it
 * to 1. detachView cancels the scope's Job, so loads started after it launch nothing.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.StatusPageRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService
import com.wellaren.iyoursuv.ui.view.ShoppingMineCouponView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShoppingMineCouponPresenter(private val mContext: Context): MvpBasePresenter<ShoppingMineCouponView>() {

  @Inject
  lateinit var mMallNetService: MallNetApiSourceService
  private val request = StatusPageRequest()
  private var pageId = 1
  private val mPresenterScope by lazy {
    CoroutineScope(Dispatchers.Main + Job())
  }

  fun loadCouponUserList(status: Int, isRefresh: Boolean) {
    // With no network, a refresh shows the loading state and the shared network-exception result,
    // while a load-more shows only a toast.
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      if(isViewAttached) {
        if(isRefresh) {
          view?.showStateLoading()
          view?.handleResultException(CommonResult.sNetException)
        }else {
          view?.showNetworkErrorToast()
        }
      }
      return
    }
    if(isRefresh) {
      pageId = 1
    }
    request.status = status
    request.pageId = pageId
    // Example: a refresh requests page 1, and if items come back the next load-more requests page
    // 2. An empty page leaves pageId unchanged, so the same page is requested again.
    mPresenterScope.launch {
      try {
        val result = mMallNetService.getCouponUserList(request)
        if(isViewAttached) {
          view?.showCoupons(result?.list, pageId)
          // Move to the next page only when this page returned items
          if(IYourSuvUtil.isListNotEmpty(result?.list)) {
            pageId ++
          }
        }
      } catch (e: Throwable) {
        if(isViewAttached) {
          // pageId is not advanced on failure, so the error carries the page that failed and a
          // retry requests that same page.
          view?.showCouponError(e, pageId)
        }
      }
    }
  }

  override fun detachView(retainInstance: Boolean) {
    mPresenterScope.cancel()
    super.detachView(retainInstance)
  }

}
