/*
 * Reads the collected activities through ActivityUtil on the io scheduler and hands the list to
 * the attached StatsExtraView on the main thread. The ActivityUtil is created with the presenter
 * and stays held until detachView releases it, so loads are meant to run between attach and
 * detach.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.ui.view.StatsExtraView
import com.wellaren.library.utils.app.ActivityUtil
import com.wellaren.library.utils.app.CollectedActivityBean
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class StatsExtraPresenter <V : StatsExtraView>(private val mContext : Context) : MvpBasePresenter<V>(){

    /**
     * Kept nullable so detachView can release it; loadCollectedActivities reaches it only through
     * a safe call.
     */
    private var mActivityUtil : ActivityUtil? = ActivityUtil(mContext)

    fun loadCollectedActivities(){
        if (isViewAttached) {
            view?.showStateContent()
        }
        // The read runs on the io scheduler, and the result comes back on the Android main thread,
        // where the view is touched.
        Observable.create(object : Observable.OnSubscribe<ArrayList<CollectedActivityBean>> {
            override fun call(subscriber: Subscriber<in ArrayList<CollectedActivityBean>>?) {
                subscriber?.onNext(mActivityUtil?.getActivitiesFromApp())
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :Action1<ArrayList<CollectedActivityBean>>{
            override fun call(activityList: ArrayList<CollectedActivityBean>?) {
                // The view can detach while the read runs, so attachment is checked again when the
                // list arrives.
                if (isViewAttached) {
                    view?.showStateLoading()
                    view?.showCollectedActivities(activityList!!)
                }
            }
        })
    }

    override fun detachView(retainInstance: Boolean) {
        // The utility is detached and its reference cleared before the base class detaches the
        // view.
        mActivityUtil?.detachApplication()
        mActivityUtil = null
        super.detachView(retainInstance)
    }
}
