/*
 * Drives a service-store picker: it loads provinces, loads a paged store list, and adds an item to
 * the cart, sending each result to the attached view. Provinces and cart use Rx subscriptions. The
 * store list runs as a suspend call inside presenterScope, which detachView cancels before the
 * view is detached. The private page counter belongs to the store list only; a refresh resets it
 * to 1 and a non-empty page advances it.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.ItemService
import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.network.request.ServiceStoreRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.service.MallAddressNetService
import com.wellaren.iyoursuv.network.service.MallCartNetService
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.SelectServiceStoreView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectServiceStorePresenter(private val context: Context) : MvpBasePresenter<SelectServiceStoreView>() {

    /**
     * All three services must be assigned before use, and each is read by one method: the address
     * service by loadProvinces, the API source by loadServiceStoreList, and the cart service by
     * addIntoCart.
     */
    lateinit var mallAddressNetService: MallAddressNetService
    lateinit var mallNetApiSourceService: MallNetApiSourceService
    lateinit var mallCartNetService: MallCartNetService
    private var page = 1
    /**
     * Created on first use. Runs on Main, so the view is updated on the UI thread after the
     * suspend call returns; cancelling this scope in detachView stops any that are still running.
     */
    private val presenterScope by lazy { CoroutineScope(Dispatchers.Main + Job()) }


    fun loadProvinces() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            // No network, a failed call and an empty province list all end in the same empty
            // state.
            if (isViewAttached) {
                view!!.showEmptyState()
            }
            return
        }

        mallAddressNetService.getJDAddressProvince()
                .subscribe(object : ResponseSubscriber<List<AddressBean>>() {
                    override fun onNext(t: List<AddressBean>?) {
                        if (isViewAttached) {
                            if (IYourSuvUtil.isListEmpty(t)) {
                                view?.showEmptyState()
                            } else {
                                view?.showAddresses(t!!)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view?.showEmptyState()
                        }
                    }
                })
    }

    /**
     * 根据serviceId来获取服务站列表
     */
    fun loadServiceStoreList(serviceId: Int, cityName: String, longitude: Double, latitude: Double,
                             typeIdStr: String, refresh: Boolean) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                // A refresh with no network shows the loading state together with the network
                // exception, while a load-more only shows a toast.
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
            page = 1
        }
        val serviceStoreRequest = ServiceStoreRequest()
        serviceStoreRequest.pageId = page
        // Coordinates are sent as strings through Double.toString; for example, 116.4 becomes
        // "116.4".
        serviceStoreRequest.longitude = longitude.toString()
        serviceStoreRequest.latitude = latitude.toString()
        // A serviceId of -1 sends isCzzCard = 1 and leaves serviceId unset; any other value is
        // sent as serviceId.
        if (serviceId == -1) {
            serviceStoreRequest.isCzzCard = 1
        } else {
            serviceStoreRequest.serviceId = serviceId
        }
        serviceStoreRequest.city = cityName
        serviceStoreRequest.typeId = typeIdStr

        //协程方式
        presenterScope.launch {
            // Any Exception from the suspend call, cancellation included, is caught and passed to
            // showLoadError with the current page, provided a view is still attached.
            try {
                val serviceStoreListResult = mallNetApiSourceService.getServiceStoreList(serviceStoreRequest)
                if (isViewAttached) {
                    // The page passed is the one just loaded. Page advances only when that list is
                    // non-empty, so an empty last page is requested again on the next load-more.
                    view?.showServiceStores(serviceStoreListResult.list, page)
                    if (IYourSuvUtil.isListNotEmpty(serviceStoreListResult.list)) {
                        page++
                    }
                }
            } catch (e: Exception) {
                if (isViewAttached) {
                    view?.showLoadError(e, page)
                }
            }
        }
    }

    fun addIntoCart(memberId: Long, cartSource: Int, itemId: Int, num: Int, marketId: Int,
                    storeId: Int, buyType: String?, services: List<ItemService>?, type: Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        // Success and failure both go to showCityResult: true with no message on success, or false
        // with the message taken from the error.
        mallCartNetService.addIntoCart(memberId, cartSource, itemId, num, marketId, storeId, buyType, services, type)
            .subscribe(object : ResponseSubscriber<EmptyResult>() {
                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view?.showCityResult(false, IYourSuvUtil.getErrorMessage(e))
                    }
                }

                override fun onNext(t: EmptyResult?) {
                    if (isViewAttached) {
                        view?.showCityResult(true, null)
                    }
                }
            })
    }

    override fun detachView(retainInstance: Boolean) {
        // Cancelling first stops pending store-list calls. The lazy scope is not recreated, so
        // launches after this point do not run.
        presenterScope.cancel()
        super.detachView(retainInstance)
    }
}
