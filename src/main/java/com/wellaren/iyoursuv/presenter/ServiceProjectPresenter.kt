/*
 * Loads car-service categories and a paged list of service items from WelfareNetService for a
 * ServiceProjectView. It uses the same paging scheme as the package presenter: pageId resets to 1
 * on refresh, is copied into the request, and grows by one after each non-empty page. When the
 * network is down, a refresh puts the view into its state-loading and error state with the shared
 * network exception, while a next-page load only shows a toast. A failed item request hides the
 * dialog and shows the empty project state.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarServiceSkuRequest
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServiceSkuResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.WelfareNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ServiceProjectView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class ServiceProjectPresenter(
        private val context: Context)
    : MvpBasePresenter<ServiceProjectView>() {

    /**
     * Filled by the injector and must be set before either load is called.
     */
    @Inject
    lateinit var welfareNetService: WelfareNetService

    /**
     * 服务项目列表pageId
     */
    private var pageId = 1


    /**
     * 加载服务项目
     */
    fun loadCategories() {
        // No network means no category request and no feedback to the view.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        view?.showLoadingDialog()
        welfareNetService.carServiceCategoryList.subscribe(object : ResponseSubscriber<CarServiceCategoryResult>() {
            override fun onNext(result: CarServiceCategoryResult) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.showCategory(result)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.handleResultException(e)
                }
            }
        })
    }

    /**
     * 查询服务项目列表，翻页查询
     */
    fun loadSkus(request: CarServiceSkuRequest, refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // On refresh the view gets showStateLoading and then CommonResult.sNetException;
                // on a next-page load it only gets a toast. pageId stays unchanged in both cases.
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
        // The caller's request object is modified in place, so it still carries this page number
        // after the call.
        request.pageId = pageId

        view?.showLoadingDialog()
        welfareNetService.getCarServiceSkuList(request).subscribe(object : ResponseSubscriber<CarServiceSkuResult>() {
            override fun onNext(result: CarServiceSkuResult) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    // The view gets pageId before the increment, which is the page number this
                    // request sent unless pageId was changed meanwhile.
                    view?.showSkuList(result, pageId)
                    // Example: page 3 returns items, so pageId becomes 4; an empty page 4 leaves
                    // it at 4 for the next call.
                    if (IYourSuvUtil.isListNotEmpty(result.list)) {
                        pageId++
                    }
                }
            }

            // The throwable is not forwarded to the view here; only the empty project state is
            // shown, and pageId is not advanced.
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()

                    view?.showProjectEmpty()
                }
            }
        })
    }
}
