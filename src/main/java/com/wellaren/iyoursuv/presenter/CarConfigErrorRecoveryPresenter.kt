/*
 * Sends a car configuration error report through ReportNewNetService and tells the attached view
 * whether it succeeded through showRecoveryState. A single FeedbackInfoBean is built on the first
 * online submission and reused for every later one, with only its text fields replaced each time.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.FeedbackInfoBean
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.service.ReportNewNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarConfigErrorRecoveryView
import com.wellaren.library.utils.network.NetworkUtil

class CarConfigErrorRecoveryPresenter(val context: Context) : MvpBasePresenter<CarConfigErrorRecoveryView>() {
    /**
     * Must be set before submitFeedback runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportNewNetService: ReportNewNetService

    private var feedbackInfo : FeedbackInfoBean? = null

    fun submitFeedback(serial: String?, brief: String?) {
        // When offline, the view shows a network error toast, and no feedback object is created or
        // sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        // The bean is created on the first online submission only, with its type fixed at 7; later
        // calls keep that type.
        if (feedbackInfo == null) {
            feedbackInfo = FeedbackInfoBean()
            feedbackInfo!!.type = 7
        }

        // content and remark are overwritten on every call, so a null serial or brief replaces any
        // earlier value rather than keeping it.
        feedbackInfo!!.content = serial
        feedbackInfo!!.remark = brief
        reportNewNetService.addFeedback(feedbackInfo)
                .subscribe(object : ResponseSubscriber<EmptyResult>() {
                    override fun onNext(emptyResult: EmptyResult?) {
                        if (isViewAttached) {
                            view!!.showRecoveryState(true)
                        }
                    }

                    // Any failure reported by ResponseSubscriber becomes showRecoveryState(false).
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showRecoveryState(false)
                        }
                    }
                })
    }
}
