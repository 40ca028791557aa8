/*
 * Drives a car-service package screen: it fetches the package categories and a paged package list
 * from WelfareNetService and hands each result or error to the attached ServicePackageView. Both
 * loads skip the request when NetworkUtil reports no network. Both also wrap the call in the
 * view's loading dialog. The only state is pageId, which loadPackages resets on refresh, writes
 * into the request and advances after a non-empty page, so successive non-refresh calls walk
 * forward through the pages. welfareNetService must be injected before either load runs.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarServicePackageRequest
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServicePackageResult
import com.wellaren.iyoursuv.network.service.WelfareNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ServicePackageView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class ServicePackagePresenter(private val context: Context)
    : MvpBasePresenter<ServicePackageView>() {

    /**
     * Filled by the injector; a load called before injection throws
     * UninitializedPropertyAccessException from the lateinit access.
     */
    @Inject
    lateinit var welfareNetService: WelfareNetService

    /**
     * 套餐列表的pageId
     */
    private var pageId = 1

    /**
     * 加载套餐服务类目
     */
    fun loadCategories() {
        // Without a network the categories are not requested, and the view gets no dialog or
        // message.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        view?.showLoadingDialog()
        welfareNetService.carServicePackageCategoryList.subscribe(object : ResponseSubscriber<CarServiceCategoryResult>() {
            override fun onNext(result: CarServiceCategoryResult) {
                // The response can arrive after the view has detached; then the result is dropped
                // and nothing is shown.
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.showCategories(result)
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
     * 加载套餐包列表，翻页查询
     */
    fun loadPackages(request: CarServicePackageRequest, refresh: Boolean) {
        // Unlike loadCategories, a missing network here shows a toast when a view is attached, and
        // pageId is left unchanged.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        // A refresh restarts at page 1; otherwise the stored pageId is the next page to ask for.
        if (refresh) {
            pageId = 1
        }
        request.pageId = pageId

        view?.showLoadingDialog()
        welfareNetService.getCarServicePackageList(request).subscribe(object : ResponseSubscriber<CarServicePackageResult>() {
            override fun onNext(result: CarServicePackageResult) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    // pageId is read before it is advanced, so the view receives the number of the
                    // page just loaded. Example: refresh sets 1, ten items arrive, the view gets 1
                    // and pageId becomes 2.
                    view?.showServicePackages(result, pageId)
                    // An empty page does not advance pageId, so the next non-refresh call asks for
                    // the same page again.
                    if (IYourSuvUtil.isListNotEmpty(result.list)) {
                        pageId++
                    }
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.handleResultException(e)
                    // On failure pageId stays put, and after the error the view is also switched
                    // to its empty package state.
                    view?.showPackageEmpty()
                }
            }
        })
    }


}
