/*
 * Loads pages of Q&A items for a view, keyed by a score cursor. loadQAList sends the cursor stored
 * by the previous response. Inside map it records the last raw item's score as the next cursor. It
 * also keeps only items that are isDisplayOK, or isDisplayOnlySelfSee items whose poster uid
 * equals the current uid. The view gets the filtered result with the cursor that was sent. Offline
 * calls and failed requests leave the view untouched.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.QADetailBean
import com.wellaren.iyoursuv.network.request.QAListRequest
import com.wellaren.iyoursuv.network.result.QAListResult
import com.wellaren.iyoursuv.network.service.QANetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.SeriesOwnerQAView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SeriesOwnerQAPresenter(private val context: Context) : MvpBasePresenter<SeriesOwnerQAView>() {

    val request = QAListRequest()

    /**
     * score is the cursor of the request in flight, and lastScore is the cursor for the next one.
     */
    private var score: String = "-1"
    private var lastScore: String = "-1"

    lateinit var qaNetService: QANetService

    fun loadQAList(refresh: Boolean) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (refresh) {
                // Refresh sets both cursors to "-1", so the next line keeps "-1" and paging
                // restarts at the first page.
                score = "-1"
                lastScore = score
            }
            // Without refresh, the cursor is whatever the previous response's map stored in
            // lastScore.
            score = lastScore
            request.score = score
            qaNetService.getQAList(request)
                    .map {
                        if (null != it && !IYourSuvUtil.isListEmpty(it.list)) {
                            val uid = ObroNoContext.getInstance().uid
                            val qa_size = it.list.size
                            val list: MutableList<QADetailBean> = mutableListOf()
                            for (i in 0 until qa_size) {
                                val qa = it.list[i]
                                if (qa != null) {
                                    // The last item's score is the paging cursor for the next request
                                    if (i + 1 == qa_size) {
                                        // The cursor comes from the raw list before filtering, so
                                        // a hidden last item still moves paging on; a null last
                                        // item leaves lastScore as it was. Example: with three
                                        // items where index 2 is hidden, lastScore becomes that
                                        // item's score.
                                        lastScore = qa.score
                                    }
                                    if (qa.isDisplayOK) {
                                        list.add(qa)
                                    } else {
                                        val selfUid = qa.user?.uid
                                        if (qa.isDisplayOnlySelfSee &&
                                                uid != null &&
                                                uid == selfUid) {
                                            list.add(qa)
                                        }
                                    }
                                }
                            }
                            it.list = list
                        }
                        return@map it
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<QAListResult>() {
                        override fun onNext(result: QAListResult?) {
                            if (isViewAttached) {
                                // score is still this request's cursor here, because lastScore
                                // already holds the next one.
                                view!!.showQAList(result, score)
                            }
                        }

                        override fun onFailed(e: Throwable) {
                        }
                    })
        }
    }
}
