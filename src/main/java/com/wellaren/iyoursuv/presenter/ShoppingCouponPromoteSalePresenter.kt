/*
 * Loads the goods on promotion for one coupon, page by page, by calling
 * MallNetApiSourceService.getShopAllGoods inside a coroutine scope owned by the presenter. A
 * single ShopRequest is reused and rewritten with the coupon number and page before each launch.
 * pageId follows the refresh-then-advance scheme of the other list presenters, but each launch
 * captures its own page number, so a late response is matched to the page it asked for. detachView
 * cancels the scope, which stops any load still running.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.ShopRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService
import com.wellaren.iyoursuv.ui.view.ShoppingCouponPromoteSaleView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShoppingCouponPromoteSalePresenter(
        private val mContext: Context)
    : MvpBasePresenter<ShoppingCouponPromoteSaleView>() {

    /**
     * Injected; must be set before loadCouponGoods runs.
     */
    @Inject
    lateinit var mMallNetService: MallNetApiSourceService

    /**
     * One request object is reused for every load, and its fields are overwritten on each call.
     */
    private val shopRequest = ShopRequest()

    private var pageId = 1

    // CoroutineScope是为挂起函数协程化包装运行环境
    private val mPresenterScope: CoroutineScope by lazy {
        // Created on first use. Dispatchers.Main runs each launched body and its view calls on the
        // main thread, and the single Job lets one cancel() stop every load started from this
        // scope.
        CoroutineScope(Dispatchers.Main+ Job())
    }

    /**
     * 加载优惠券促销品
     */
    fun loadCouponGoods(couponNo: String, refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                // On refresh the view gets its state-loading view and the shared network
                // exception; a next-page load only shows a toast. In both cases pageId is
                // untouched and nothing is launched.
                if (refresh) {
                    view?.showStateLoading()
                    view?.handleResultException(CommonResult.sNetException)
                } else {
                    view?.showNetworkErrorToast()
                }
            }
            return
        }
        if (refresh) {
            pageId = 1
        }
        shopRequest.couponNo = couponNo
        shopRequest.pageId = pageId
        // The page number is captured here, so each result is reported with the page it requested.
        val page = pageId
        // The block runs after this method returns, so a refresh may reset pageId before this
        // response arrives.
        mPresenterScope.launch {
            try {
                val t = mMallNetService.getShopAllGoods(shopRequest)
                if (isViewAttached) {
                    view?.showPromoteGoods(t, page)
                    // pageId advances only if no other call moved it since this launch. Example:
                    // page 2 is requested, a refresh resets pageId to 1, then the page-2 response
                    // arrives; 1 != 2, so pageId stays 1 for the refreshed list.
                    if (IYourSuvUtil.isListNotEmpty(t?.list) && pageId == page) {
                        pageId = page + 1
                    }
                }
            } catch (throwable: Throwable) {
                // 异常捕获 - 类型Throwable
                if (isViewAttached) {
                    // The captured page, which is not advanced on failure, tells the view which
                    // page failed.
                    view?.showPromoteError(throwable, page)
                }
            }
        }
    }

    /**
     * Cancelling stops a pending request so no result reaches a detached view. The scope is not
     * recreated, so loads started on this presenter afterwards do not run.
     */
    override fun detachView(retainInstance: Boolean) {
        // 页面推出取消协程
        mPresenterScope.cancel()
        super.detachView(retainInstance)
    }
}
