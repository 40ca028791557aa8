/*
 * Loads pages of posts ordered by a score cursor for a view, and lets the user like a post.
 * getPostListV2 copies the current cursor into a shared request. It fetches on the io scheduler
 * and drops null entries and display -2 posts whose author uid differs from the current uid. The
 * view then gets the filtered result on the main thread, along with the cursor that was sent.
 * After a non-empty page the cursor moves to that page's last score, so repeated calls page
 * forward. The value "-1" marks the first page and decides whether a failure goes to
 * handleResultException or to a network-error toast.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.network.request.GetPostListV2Request
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostListResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.SeriesOwnerPostView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SeriesOwnerPostPresenter(private val context: Context) : MvpBasePresenter<SeriesOwnerPostView>() {

    /**
     * The one request object is reused by every call; only score is rewritten each time, so
     * sortType 1 set here stays for all pages.
     */
    val request = GetPostListV2Request().apply {
        sortType = 1
    }

    /**
     * "-1" is the first-page cursor; because the field is public, setting it back to "-1" makes
     * the next call load from the top again.
     */
    var score: String? = "-1"
    lateinit var platformNetService: PlatformNetService

    fun getPostListV2() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            request.score = score
            // platformNetService is lateinit and must be assigned before this call, otherwise
            // Kotlin throws UninitializedPropertyAccessException.
            platformNetService.getPostListV2(request)
                    .map {
                        // A null response or an empty list passes through the map unchanged.
                        if (null != it && !IYourSuvUtil.isListEmpty(it.list)) {
                            val postList: MutableList<PostBean> = mutableListOf()
                            val uid = ObroNoContext.getInstance().uid
                            for (post in it.list) {
                                if (post == null) {
                                    continue
                                }
                                // Posts with display -2 are kept only for their own author
                                if (post.display == -2) {
                                    // When uid is empty, no display -2 post is kept, even one
                                    // whose user uid is also empty.
                                    if (LocalTextUtil.isNotEmpty(uid) &&
                                            uid == post.user?.uid) {
                                        postList.add(post)
                                    }
                                } else {
                                    postList.add(post)
                                }
                            }
                            it.list = postList
                        }
                        return@map it
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<PostListResult>() {
                        override fun onNext(result: PostListResult?) {
                            if (isViewAttached) {
                                // The view receives the cursor this request used, because score
                                // only advances after this call.
                                view!!.showPostList(result, score)
                                if (IYourSuvUtil.isListNotEmpty(result?.list)) {
                                    // The cursor becomes the last item's score of the filtered
                                    // list, and stays unchanged when the list is empty, so the
                                    // same page would be requested again.
                                    score = result?.list?.lastOrNull()?.score
                                }
                            }
                        }

                        override fun onFailed(e: Throwable) {
                            if (isViewAttached) {
                                view!!.showPostList(null, score)
                                // With score "-1" nothing has loaded yet, so the view gets the
                                // exception itself; on later pages only a toast is shown.
                                if ("-1" == score) {
                                    view!!.handleResultException(e)
                                } else {
                                    view!!.showNetworkErrorToast()
                                }
                            }
                        }
                    })
        } else {
            // The offline branch mirrors onFailed and uses the shared CommonResult.sNetException
            // as the first-page error.
            if (isViewAttached) {
                view!!.showPostList(null, score)
                if ("-1" == score) {
                    view!!.handleResultException(CommonResult.sNetException)
                } else {
                    view!!.showNetworkErrorToast()
                }
            }
        }
    }

    /**
     * A like changes no local state; offline, the user only sees the network-error toast.
     */
    fun likePost(postId: Long) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The call runs on the io scheduler and results arrive on the main thread; success
            // needs no view update.
            platformNetService.likePost(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<EmptyResult>() {
                        override fun onNext(result: EmptyResult?) {
                        }

                        override fun onFailed(e: Throwable) {
                            if (isViewAttached) {
                                // Failure text comes from IYourSuvUtil.getErrorMessage applied to
                                // the thrown error.
                                view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                            }
                        }
                    })
        } else {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
        }
    }
}
