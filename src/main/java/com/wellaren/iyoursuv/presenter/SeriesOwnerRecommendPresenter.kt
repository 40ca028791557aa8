/*
 * Drives a car-series feed that mixes posts and car scores, plus a related-zone panel, post likes
 * and score favors. getContentList fetches one page keyed by the page cursor. It wraps car-score
 * entries in new PostBeans, takes embedded posts with the entry's score, and drops display -2
 * posts not written by the current uid. Each delivered list goes to the view with the cursor and
 * pageIndex. Then pageIndex counts up and page moves to the last item's score. loadPage resets
 * both and refreshes from a given cursor. All three lateinit services must be set before their
 * methods run.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.network.request.CarSeriesContentListRequest
import com.wellaren.iyoursuv.network.request.CarSeriesRelatedZoneRequest
import com.wellaren.iyoursuv.network.request.GetPostListV2Request
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.network.service.CarScoreNetService
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.SeriesOwnerRecommendView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SeriesOwnerRecommendPresenter(private val context: Context) : MvpBasePresenter<SeriesOwnerRecommendView>() {

    val postRequest = GetPostListV2Request()
    val contentRequest = CarSeriesContentListRequest()
    private val relatedZoneRequest = CarSeriesRelatedZoneRequest()
    /**
     * pageIndex starts at 1, is reset to 1 by loadPage and grows by one after every delivered
     * list.
     */
    private var pageIndex = 1
    var page = "-1"
    var carSeriesId = 0
    lateinit var platformNetService: PlatformNetService
    lateinit var carScoreNetService: CarScoreNetService
    lateinit var carNetService: CarNetService

    fun loadRelatedZone() {
        // A carSeriesId of 0 or less skips the request, and the view gets null just as it does on
        // failure.
        if (carSeriesId <= 0 || !NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showRelatedZone(null)
            }
            return
        }
        relatedZoneRequest.carSeriesId = carSeriesId
        platformNetService.getCarSeriesRelatedZone(relatedZoneRequest)
                .subscribe(object : ResponseSubscriber<CarSeriesRelatedZoneBean>() {
                    override fun onNext(result: CarSeriesRelatedZoneBean?) {
                        if (isViewAttached) {
                            view!!.showRelatedZone(result)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.showRelatedZone(null)
                        }
                    }
                })
    }

    /**
     * The favor is sent without feedback: offline it returns silently, and both success and
     * failure are ignored.
     */
    fun favorCarScore(scoreId: Long) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        carScoreNetService.favorCarScore(scoreId)
                .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
                    override fun onNext(result: CommonStatusOneResult?) {
                    }

                    override fun onFailed(e: Throwable) {
                    }
                })
    }

    fun likePost(postId: Long) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            platformNetService.likePost(postId)
                    .subscribe(object : ResponseSubscriber<EmptyResult>() {
                        override fun onNext(result: EmptyResult?) {
                        }

                        // Only failure reaches the view, as a toast with the error's message.
                        override fun onFailed(e: Throwable) {
                            if (isViewAttached) {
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

    /**
     * Example: loadPage("-1") requests score "-1" with needFill 0 as page 1, while loadPage("123")
     * requests score "123" with needFill 1.
     */
    fun loadPage(page: String) {
        this.page = page
        pageIndex = 1
        getContentList(true)
    }

    fun getContentList(refresh: Boolean = false) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // Offline, the view gets the current cursor and pageIndex, and neither changes.
                view!!.showRecommendMessage(page, pageIndex)
            }
            return
        }
        contentRequest.score = page
        contentRequest.needFill = 0
        // needFill is 1 only for a refresh that starts from a cursor other than "-1"; a plain
        // getContentList() always sends 0.
        if (refresh && "-1" != page) {
            contentRequest.needFill = 1
        }
        carNetService.getCarSeriesV2ContentList(contentRequest)
                .map {
                    // postList stays null for a null response or an empty list, so the view then
                    // gets null rather than an empty list.
                    var postList: MutableList<PostBean>? = null
                    if (null != it && !IYourSuvUtil.isListEmpty(it.list)) {
                        postList = mutableListOf()
                        val uid = ObroNoContext.getInstance().uid
                        for (mixBean in it.list) {
                            if (mixBean == null) {
                                continue
                            }
                            // A car-score entry becomes a fresh PostBean that carries the whole
                            // mix entry and its score, rather than using mixBean.post.
                            if (mixBean.carScore != null) {
                                val post = PostBean().apply {
                                    scorePostMixBean = mixBean
                                    score = mixBean.score
                                }
                                postList.add(post)
                            } else {
                                val post = mixBean.post
                                post?.let {
                                    // The post's score is overwritten with the entry's score, so
                                    // the next cursor always comes from the feed's own scores.
                                    it.score = mixBean.score
                                    // Posts with display -2 are kept only for their own author
                                    if (it.display == -2) {
                                        if (LocalTextUtil.isNotEmpty(uid) &&
                                                uid == it.user?.uid) {
                                            postList.add(it)
                                        }
                                        // return@let skips the unconditional add below for a
                                        // hidden post.
                                        return@let
                                    }
                                    postList.add(it)
                                }
                            }
                        }
                    }
                    return@map postList
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<List<PostBean>?>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showRecommendMessage(page, pageIndex)
                        }
                    }

                    override fun onNext(result: List<PostBean>?) {
                        if (isViewAttached) {
                            view!!.showRecommendList(result, page, pageIndex)
                            // pageIndex grows even when the delivered list is null or empty.
                            ++pageIndex
                            if (IYourSuvUtil.isListNotEmpty(result) && !result.isNullOrEmpty()) {
                                val lastPostBean = result[result.size - 1]
                                // If the last item has a null score, the cursor falls back to
                                // "-1", and the next call asks for the first page again.
                                page = lastPostBean?.score ?: "-1"
                            }
                        }
                    }
                })
    }
}
