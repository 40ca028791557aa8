/*
 * Wraps SystemApiService for UI callers. It builds the service lazily against a fixed base URL and
 * exposes the menu tab request as an Observable that already has its threading and result
 * unwrapping applied.
 */
package com.wellaren.iyoursuv.network.service

import android.content.Context
import com.wellaren.iyoursuv.model.bean.MenuTabBean
import com.wellaren.iyoursuv.network.request.BaseCidRequest
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SystemNetApiService constructor(private val mContext: Context) {

    private val mSystemApiService : SystemApiService by lazy {
        RetrofitUtil.createRetrofit(mContext, SystemApiService::class.java,
                "https://api.app.example/obrono_sysenv/")
    }

    /**
     * The request runs on the IO scheduler and its results arrive on the Android main thread.
     * CommonResultFunc1 maps each CommonResult to its CommonListResult payload. Nothing is sent
     * until the Observable is subscribed.
     */
    fun getMenuTabList(request: BaseCidRequest): Observable<CommonListResult<MenuTabBean>> {
        val rqtFieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request)
        return mSystemApiService.getMenuTabList(rqtFieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CommonResultFunc1())
    }
}
