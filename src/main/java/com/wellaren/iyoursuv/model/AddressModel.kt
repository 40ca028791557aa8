/*
 * Fetches city, area and street lists for a cascading address picker, one level per call, and
 * reports each list or failure to a GetNextCallback. Each fetch first checks connectivity. With no
 * network it shows a toast and fails the callback at once, without launching any work. Otherwise
 * it launches a coroutine in a scope owned by the model on Dispatchers.Default, so callbacks run
 * on a background thread. onDestroy cancels that scope, and later launches in it do not start.
 */
package com.wellaren.iyoursuv.model

import android.content.Context
import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.network.request.JDAddressRequest
import com.wellaren.iyoursuv.network.service.LocationNetApiSourceService
import com.wellaren.iyoursuv.ui.customview.address.GetNextCallback
import com.wellaren.library.view.toast.CommonToast
import com.wellaren.toolslib.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AddressModel constructor(private val mContext: Context) {
    /**
     * Lazy, so the scope and its Job are created on first use; the Job lets onDestroy cancel every
     * fetch in this scope at once.
     */
    private val mModelScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + Job()) }
    lateinit var mLocationNetService: LocationNetApiSourceService
    private var mCommonToast: CommonToast? = null

    init {
        mLocationNetService = LocationNetApiSourceService(mContext)
        if (mCommonToast == null) {
            mCommonToast = CommonToast(mContext)
        }
    }

    /**
     * provinceId goes in as the first JDAddressRequest argument, and the service's list is passed
     * to onPageAppended unchanged.
     */
    fun getJDCityList(provinceId : Int, mCallback : GetNextCallback<List<AddressBean>>? = null) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mCommonToast!!.show("当前网络不可用，请连接后重试！")
            mCallback?.onFetchFailed()
            return
        }
        mModelScope.launch {
            // Any Throwable from the service call, or from onPageAppended itself, ends in
            // onFetchFailed.
            try {
                val cityList = mLocationNetService.getJDCityList(JDAddressRequest(provinceId))
                mCallback?.onPageAppended(cityList)
            }
            catch (t : Throwable) {
                mCallback?.onFetchFailed()
            }
        }
    }

    fun getJDAreaList(cityId : Int, mCallback : GetNextCallback<List<AddressBean>>? = null) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mCommonToast!!.show("当前网络不可用，请连接后重试！")
            mCallback?.onFetchFailed()
            return
        }
        mModelScope.launch {
            try {
                // Only the second request field is filled, with cityId; the first stays null.
                val areaList = mLocationNetService.getJDAreaList(JDAddressRequest(null, cityId))
                mCallback?.onPageAppended(areaList)
            }
            catch (t : Throwable) {
                mCallback?.onFetchFailed()
            }
        }
    }

    fun getJDStreetList(townId : Int, mCallback : GetNextCallback<List<AddressBean>>? = null) {

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mCommonToast!!.show("当前网络不可用，请连接后重试！")
            mCallback?.onFetchFailed()
            return
        }
        mModelScope.launch {

            try {

                // Only the third request field is filled, with townId; the first two stay null.
                val streetList = mLocationNetService.getJDStreetList(JDAddressRequest(null, null, townId))
                mCallback?.onPageAppended(streetList)
            }
            catch (t : Throwable) {
                mCallback?.onFetchFailed()
            }
        }
    }

    /**
     * Cancels every fetch still running; call it when the owner goes away.
     */
    fun onDestroy() {
        mModelScope.cancel()
    }
}
