/*
 * Pages through a list of invited-user answers, 15 per page. Each page is filtered on the io
 * thread: items with isDisplayOK are kept, items with isDisplayOnlySelfSee are kept only when the
 * answer's user uid equals the logged-in uid, and all other items and nulls are dropped.
 * nextPageId is the page to ask for next. It is reset to 1 when loadNewData is true, and it moves
 * on only in onNext, when the raw page's last item was non-null and no newer request has started
 * since. requestPageId records the most recent request so that a late response cannot move the
 * cursor.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.QADetailBean
import com.wellaren.iyoursuv.network.request.BasePageRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.QAListResult
import com.wellaren.iyoursuv.network.service.QANetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.QAInviteUserAnswerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QAInviteUserAnswerPresenter(private val context: Context) : MvpBasePresenter<QAInviteUserAnswerView>() {

    lateinit var mQANetService: QANetService
    private val pageRequest = BasePageRequest()
    /**
     * Overwritten by every call and compared in onNext to find out whether this response belongs
     * to the latest request.
     */
    private var requestPageId: Int = 1
    private var nextPageId = 1

    init {
        // Set once, so every page request asks for 15 items.
        pageRequest.pageSize = 15
    }

    fun loadInviteUsers(loadNewData: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // When offline, the unchanged nextPageId is reported and no request is made.
                view?.showInvitedUserAnswers(null, nextPageId)
                view?.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (loadNewData) {
            nextPageId = 1
        }

        requestPageId = nextPageId
        pageRequest.pageId = requestPageId
        // Captured per call, so the callbacks report the page they asked for even after a newer
        // call has changed requestPageId.
        val pageId = requestPageId
        // Local to this call and shared by the map step and onNext. It is set on the io thread and
        // read later on the main thread.
        var advance = false

        mQANetService.getQAInviteUserList(pageRequest)
                .subscribeOn(Schedulers.io())
                .map { result ->
                    if (result != null && !IYourSuvUtil.isListEmpty(result.list)) {
                        // The login uid is read once per page. If it is null, no self-only answer
                        // is kept.
                        val loginUid = ObroNoContext.getInstance().uid
                        val src = result.list
                        val dst = ArrayList<QADetailBean>()
                        // The loop runs over the raw list, so the last-item check uses the size
                        // before filtering. For example, 15 raw items with 3 dropped still set
                        // advance if item 14 is non-null, and the view gets 12 items.
                        for (i in src.indices) {
                            val answer = src[i]
                            if (answer != null) {
                                // The page advances at most once, and only when the
                                // last item is non-null; a page whose last item is null does not
                                // advance.
                                if (i + 1 == src.size) {
                                    advance = true
                                }
                                if (answer.isDisplayOK) {
                                    dst.add(answer)
                                } else {
                                    val user = answer.user
                                    val uid = user?.uid

                                    if (answer.isDisplayOnlySelfSee && loginUid != null && loginUid == uid) {
                                        dst.add(answer)
                                    }
                                }
                            }
                        }
                        // The filtered list replaces the response's list in place, so the view
                        // never sees the dropped items.
                        result.list = dst
                    }
                    // A null result or an empty list passes through unchanged with advance still
                    // false, so the next call asks for the same page again.
                    result
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<QAListResult>() {
                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            // On failure nextPageId is not rolled back; it only moves on once a
                            // response for the current request has been delivered.
                            view?.showInvitedUserAnswers(null, pageId)
                        }
                    }

                    override fun onNext(result: QAListResult?) {
                        // Example: a call for page 2 is still in flight when loadNewData resets
                        // requestPageId to 1. Page 2's response then fails the check and leaves
                        // nextPageId alone, and page 1's response later sets nextPageId to 2.
                        if (advance && requestPageId == pageId) {
                            // nextPageId is set from the captured page, not incremented, so a
                            // repeated response for the same page cannot skip a page.
                            nextPageId = pageId + 1
                        }
                        if (isViewAttached) {
                            view?.showInvitedUserAnswers(result, pageId)
                        }
                    }
                })
    }
}
