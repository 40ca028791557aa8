/*
 * Fetches search guide words for the current user and stores them in the shared user preferences
 * as JSON under the key guide_word_list, instead of handing them to the view. Nothing is requested
 * offline and failures are ignored, so any list already saved stays in place.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.preference.PreferencesImpl
import com.wellaren.iyoursuv.network.request.BaseCidUidRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarPresenter(val context: Context?) : MvpBasePresenter<CarView>() {

    @Inject
    lateinit var mBigDataSearchNetService: BigDataSearchNetService

    private val baseCidUidRequest: BaseCidUidRequest

    init {
        baseCidUidRequest = BaseCidUidRequest()
    }

    fun loadGuideWords() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        // The uid is read from the ObroNoContext singleton on each call rather than fixed when the
        // request object is built.
        baseCidUidRequest.uid = ObroNoContext.getInstance().uid
        mBigDataSearchNetService.getGuideWordList(baseCidUidRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<String>>() {
                    override fun onFailed(e: Throwable) {

                    }

                    override fun onNext(strings: CommonListResult<String>?) {
                        // The list is saved only while a view is attached and only when it is
                        // non-empty, so an empty response never overwrites a stored list.
                        if (isViewAttached && null != strings && IYourSuvUtil.isListNotEmpty(strings.list)) {
                            PreferencesImpl.getInstance().allUserCommonPreference
                                    .putString("guide_word_list",
                                            JsonUtil.objectToJson(strings.list))
                        }
                    }
                })
    }
}
