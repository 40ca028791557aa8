package com.wellaren.iyoursuv.ui.customview.address

import com.wellaren.iyoursuv.model.bean.address.AddressBean

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface GetNextCallback {
    fun onFetchStarted() {}

    fun onFetchSucceeded(list: List<AddressBean>) {}

    fun onFetchEmpty() {}
    fun onFetchCompleted(list: List<AddressBean>) {}
    fun onFetchFailed() {}

    fun onPageAppended(list: List<AddressBean>) {}
}
