/*
 * Declares the menu tab endpoint as a Retrofit interface returning an RxJava Observable rather
 * than a Call.
 */
package com.wellaren.iyoursuv.network.service

import com.wellaren.iyoursuv.model.bean.MenuTabBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * It emits the CommonResult wrapper as received and leaves the unwrapping to the caller.
 */
interface SystemApiService {

    /**
     * 菜单Tab标签列表
     */
    @FormUrlEncoded
    @POST("menu/list")
    fun getMenuTabList(
            @FieldMap paramMap: Map<String, String>
    ): Observable<CommonResult<CommonListResult<MenuTabBean>>>
}
