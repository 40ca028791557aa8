/*
 * Fetches the promotion configuration from a fixed JSON address and passes it to the view. The
 * request runs on the I/O scheduler and its results are delivered on the Android main thread.
 * Offline or on failure the view gets null, so it has a single path for having no configuration.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.result.PromotionConfigResult
import com.wellaren.iyoursuv.network.service.ResNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRankView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CarRankPresenter(val context: Context) : MvpBasePresenter<CarRankView>() {

    @Inject
    lateinit var resNetService: ResNetService

    fun loadPromotionConfig() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showPromotionConfig(null)
            }
            return
        }
        // subscribeOn moves the network call to Schedulers.io, and observeOn brings onNext and
        // onFailed back to the main thread, where the view calls are made.
        resNetService.getPromotionConfig("https://res.promo.example/static/common/app_promotion/app_promotion_config.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<PromotionConfigResult>() {
                    override fun onNext(result: PromotionConfigResult?) {
                        if (isViewAttached) {
                            view?.showPromotionConfig(result)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showPromotionConfig(null)
                        }
                    }
                })
    }
}
