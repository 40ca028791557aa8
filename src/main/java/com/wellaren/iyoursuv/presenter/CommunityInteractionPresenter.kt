/*
 * Loads the community interaction post list for a CommunityInteractionView in pages of 15, using
 * score as a cursor. Each successful response stores the last post's score, and the next
 * loadInteractionList call sends it. A refresh resets the cursor to "-1" so the first page is
 * fetched again. mPlatformNetService is injected and must be set before loading.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.network.request.GetUserPostListRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CommunityInteractionView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CommunityInteractionPresenter(private val mContext: Context) : MvpBasePresenter<CommunityInteractionView>() {

    @Inject
    lateinit var mPlatformNetService: PlatformNetService

    private val postListRequest = GetUserPostListRequest()
    // Score of the last loaded post, "-1" for the first page
    private var score = "-1"

    fun loadInteractionList(isRefresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                // When offline, no request is sent and score is kept. A refresh shows the loading
                // state, the network error and empty themes, while a load-more only shows empty
                // themes.
                if (isRefresh) {
                    view?.showStateLoading()
                    view?.handleResultException(CommonResult.sNetException)
                    view?.showThemesEmpty()
                } else {
                    view?.showThemesEmpty()
                }
            }
            return
        }
        if (isRefresh) {
            // The cursor is reset only when online, so a failed offline refresh keeps the old
            // cursor.
            score = "-1"
            if (isViewAttached) {
                view?.showStateContent()
            }
        }
        postListRequest.pageSize = 15
        postListRequest.score = score
        mPlatformNetService.getInteractionList(postListRequest).subscribe(object :
                ResponseSubscriber<CommonListResult<PostThemeBean>>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showStateLoading()
                    // On failure the view gets a null list with the cursor that was requested.
                    view?.showThemes(null, score)
                }
            }

            override fun onNext(result: CommonListResult<PostThemeBean>?) {
                if (isViewAttached) {
                    view?.showStateLoading()
                    // The view gets the cursor this page was requested with, before it advances
                    // below. For example, a refresh shows its posts with "-1", and score then
                    // becomes the last post's score.
                    view?.showThemes(result?.list, score)
                    if (null != result) {
                        if (IYourSuvUtil.isListNotEmpty(result.list)) {
                            // A null result, an empty list or a null last post leaves score
                            // unchanged, so the next load asks with the same cursor again.
                            if (null != result.list[result.list.size - 1]) {
                                score = result.list[result.list.size - 1].score
                            }
                        }
                    }
                }
            }
        })

    }

}
