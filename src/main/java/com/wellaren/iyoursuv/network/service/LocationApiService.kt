/*
 * Declares address lookups for areas, cities and streets that return Retrofit Call objects rather
 * than Observables, so the caller must execute or enqueue each Call itself.
 */
package com.wellaren.iyoursuv.network.service

import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.network.result.CommonResult

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LocationApiService {

    /**
     * All three lookups share one form-encoded POST shape and the same List<AddressBean> payload
     * type.
     */
    @FormUrlEncoded
    @POST("jd/address/area/list")
    fun getAreaList(@FieldMap params: Map<String, String>)
            : Call<CommonResult<List<AddressBean>>>


    @FormUrlEncoded
    @POST("jd/address/city/list")
    fun getCityList(@FieldMap params: Map<String, String>)
            : Call<CommonResult<List<AddressBean>>>

    @FormUrlEncoded
    @POST("jd/address/street/list")
    fun getStreetList(@FieldMap params: Map<String, String>)
            : Call<CommonResult<List<AddressBean>>>


}
