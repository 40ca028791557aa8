/*
 * Loads the descriptions of real-test parameters and passes their list to the view, showing the
 * content state first.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRealTestDescriptionView
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class CarRealTestDescriptionPresenter(val context: Context) : MvpBasePresenter<CarRealTestDescriptionView>() {

    @Inject lateinit var carNetService: CarNetService

    fun loadDescription() {
        if (!NetworkUtil.isNetworkAvailable(context) && isViewAttached) {
            view!!.showNetworkErrorToast()
            return
        }

        // The content state is shown when the request starts, not when it returns.
        if (isViewAttached) {
            view?.showStateContent()
        }
        carNetService.newRealTestParamDesc.subscribe(object : ResponseSubscriber<CommonListResult<RealTestParamDescriptionBean>>() {
            // A failure sends null to the view.
            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view?.showParamDescriptions(null)
                }
            }

            override fun onNext(data: CommonListResult<RealTestParamDescriptionBean>?) {
                // A null response sends nothing, unlike a failure, which sends null; a non-null
                // response can still carry a null list, which is passed on as is.
                if (null != data && isViewAttached) {
                    view?.showParamDescriptions(data.list)
                }
            }
        })
    }
}
