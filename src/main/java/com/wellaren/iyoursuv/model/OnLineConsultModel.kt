/*
 * Loads a recommended dealer for the user's current location and passes it to ICallBack.
 * getRecommendDealer stops early with null when offline. Otherwise it fills the reused request
 * with province and city ids from LocationUtil and subscribes to CarNetService. Null reaches the
 * callback both when offline and when the request fails, so null alone does not tell the two
 * apart.
 */
package com.wellaren.iyoursuv.model

import android.content.Context
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.network.request.RecommendDealerRequest
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil

class OnLineConsultModel {
    private val context : Context

    var callBack : ICallBack? = null
    interface ICallBack{
        fun resultGetData(data: RecommendDealerBean?)
    }
    /**
     * One request instance is shared by all calls; each call overwrites its province and city ids.
     */
    private val recommendRequest: RecommendDealerRequest = RecommendDealerRequest()
    private var carNetService : CarNetService? = null

    constructor(context: Context) {
        this.context = context
        carNetService = CarNetService(context)
    }

    fun getRecommendDealer() {
        if (!NetworkUtil.isNetworkAvailable(context)){
            callBack?.resultGetData(null)
            return
        }

        // Province and city ids come from two separate reads of
        // LocationUtil.getCityDataBeanWithDef.
        val provinceBean: LocationCityBean = LocationUtil.getCityDataBeanWithDef()
        val request = recommendRequest
        request.provinceId = provinceBean.provinceId
        val cityBean: LocationCityBean = LocationUtil.getCityDataBeanWithDef()
        request.cityId = cityBean.id

        carNetService!!.getRecommendDealer(request).subscribe(object : ResponseSubscriber<RecommendDealerBean?>() {
            // A request failure is reported as null, the same as the offline case.
            override fun onFailed(e: Throwable?) {
                callBack?.resultGetData(null)
            }

            override fun onNext(bean: RecommendDealerBean?) {
                callBack?.resultGetData(bean)
            }

        })
    }
}
