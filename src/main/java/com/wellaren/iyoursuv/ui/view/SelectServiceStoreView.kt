/*
 * Callbacks a presenter uses to hand a store selection screen its paged store list, address list,
 * load failures, empty state and city result.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.ServiceStoreBean
import com.wellaren.iyoursuv.model.bean.address.AddressBean

interface SelectServiceStoreView : NetworkStateMvpView {

    fun showServiceStores(serviceStoreBeans: List<ServiceStoreBean>, curPage: Int)

    fun showAddresses(addressBeanList: List<AddressBean>)

    fun showLoadError(t: Throwable, curPage: Int)

    fun showEmptyState()

    fun showCityResult(ret: Boolean, errorMessage: String?)

}
