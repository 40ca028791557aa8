/*
 * Fetches area, city and street address lists from a logistics backend through a Retrofit
 * LocationApiService with a fixed base URL. Each method turns its JDAddressRequest into a common
 * field map, calls the matching endpoint and awaits it on the IO dispatcher, so any coroutine may
 * call it. All three methods share one lazily built service.
 */
package com.wellaren.iyoursuv.network.service

import android.content.Context
import com.wellaren.iyoursuv.extensions.await
import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.network.request.JDAddressRequest
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationNetApiSourceService constructor(private val mContext: Context) {

    /**
     * Built on first access with this instance's Context, so no Retrofit setup runs until a fetch
     * method is called.
     */
    private val mLocationService : LocationApiService by lazy {
        RetrofitUtil.createRetrofit(mContext, LocationApiService::class.java, "https://api.app.example/obrono_mall_logistic/")
    }

    /**
     * The result of await becomes the returned list, and anything await throws reaches the caller.
     */
    suspend fun getJDAreaList(request: JDAddressRequest): List<AddressBean> = withContext(Dispatchers.IO) {
        val rqtFieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val areaList = mLocationService.getAreaList(rqtFieldMap)
        areaList.await()
    }

    suspend fun getJDCityList(request: JDAddressRequest): List<AddressBean> = withContext(Dispatchers.IO) {
        val rqtFieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val cityList = mLocationService.getCityList(rqtFieldMap)
        cityList.await()
    }

    suspend fun getJDStreetList(request: JDAddressRequest): List<AddressBean> = withContext(Dispatchers.IO) {
        val rqtFieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val streetList = mLocationService.getStreetList(rqtFieldMap)
        streetList.await()
    }
}
