/*
 * Loads paged lists for a user's detail tabs (drafts, liked, published and collected items) and
 * single post or draft details, deletes drafts, and reports each outcome to UserDetailsTabView.
 * All four list loads share one score cursor: a refresh or resetScore sets it to "-1", and each
 * non-empty page moves it to its last item's score, so the next non-refresh call gets the
 * following page. The liked, published and collected loads send targetUidRequest, whose uid and
 * originType come from setUid and setOriginType. Both services are lateinit and must be assigned
 * before any load. Each load first checks the network, and each callback checks view attachment
 * again.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.request.PostDetailRequest
import com.wellaren.iyoursuv.network.request.TargetUidRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostListResult
import com.wellaren.iyoursuv.network.service.DataCenterNetService
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.UserDetailsTabView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil

class UserDetailsTabPresenter(private val context: Context) : MvpBasePresenter<UserDetailsTabView>() {


    /**
     * Assigned from outside the class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCenterNetService: DataCenterNetService

    /**
     * Same rule as dataCenterNetService: it must be assigned before any draft or post call.
     */
    lateinit var platformNetService :PlatformNetService

    // Paging cursor: score of the last loaded item, "-1" requests the first page
    private var score: String = "-1"

    /**
     * One instance is reused for every liked, published and collected request, so uid and
     * originType persist between calls; only score is rewritten per load.
     */
    private val targetUidRequest = TargetUidRequest()

    /**
     * Reused by loadPostDetail, which overwrites id and cityId on every call.
     */
    private val postDetailRequest = PostDetailRequest()

    /**
     * Passes the view the page, its total count and the score the page was requested with, because
     * the cursor is advanced only after showUserPosts returns.
     */
    fun loadDraftList(refresh: Boolean) {
        // When offline, the view gets a null list with count 0 plus the network exception, and the
        // cursor is left as it was.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showUserPosts(null,0,score)
                view!!.handleResultException(CommonResult.sNetException)

            }
            return
        }
        // A refresh restarts from the first page. Only refreshes show the loading dialog, but
        // every callback hides it.
        if (refresh) {
            score = "-1"
            if (isViewAttached) { view!!.showLoadingDialog() }
        }
        platformNetService.getDraftList(score).subscribe(object : ResponseSubscriber<PostListResult>() {
            public override fun onNext(result: PostListResult?){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    // A null result is shown as an empty page and does not move the cursor.
                    if (null == result) {
                        view!!.showUserPosts(null,0,score)
                        return
                    }
                    view!!.showUserPosts(result.list,result.totalSize.toLong(),score)
                    // If the page ends in an item scored "120", the next non-refresh call requests
                    // "120". An empty page leaves the cursor unchanged, so calling again asks for
                    // the same page.
                    if (IYourSuvUtil.isListNotEmpty(result.list)) {
                        val res = result.list[result.list.size - 1]
                        if (null != res) {
                            score = res.score
                        }
                    }
                }
            }

            // On failure the view gets an empty page with the unchanged cursor, so a later call
            // requests the same page again.
            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showUserPosts(null,0,score)
                }
            }
        })
    }

    /**
     * Uses the same paging pattern as loadDraftList, but through targetUidRequest, and the view
     * gets the whole result, null included, rather than a list and a total.
     */
    fun loadUseLikeList(refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showRefreshedPublishes(null,score)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (refresh) {
            score = "-1"
            if (isViewAttached) { view!!.showLoadingDialog() }
        }
        // The cursor travels inside the shared request object, so it is copied in just before each
        // call.
        targetUidRequest.score = score
        dataCenterNetService.getUseLikeList(targetUidRequest).subscribe(object : ResponseSubscriber<CommonListResult<UserPublishBean>>() {
            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showRefreshedPublishes(null,score)
                }
            }

            public override fun onNext(result: CommonListResult<UserPublishBean>?){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showRefreshedPublishes(result,score)
                    if (null != result && IYourSuvUtil.isListNotEmpty(result!!.list)) {
                        val publishBean = result.list[result.list.size - 1]
                        if (null != publishBean) {
                            score = publishBean.score!!
                        }
                    }
                }
            }
        })
    }

    /**
     * The next list load of any kind starts from the first page, since all four list loads share
     * this cursor.
     */
    fun resetScore() {
        score = "-1"
    }


    /**
     * Handles results and the cursor exactly as loadUseLikeList does; only the endpoint and the
     * view method differ.
     */
    fun loadUserPublishList(refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showPublishList(null,score)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (refresh) {
            score = "-1"
            if (isViewAttached) { view!!.showLoadingDialog() }
        }
        targetUidRequest.score = score
        dataCenterNetService.getUserPublishList(targetUidRequest).subscribe(object :
            ResponseSubscriber<CommonListResult<UserPublishBean>>() {
            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showPublishList(null,score)
                }
            }

            public override fun onNext(result: CommonListResult<UserPublishBean>?){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showPublishList(result,score)
                    if (null != result && IYourSuvUtil.isListNotEmpty(result!!.list)) {
                        val publishBean = result.list[result.list.size - 1]
                        if (null != publishBean) {
                            score = publishBean.score!!
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads collected items with the same cursor handling as the other list loads, and the view
     * receives them through showMorePublishes.
     */
    fun loadUserCollectList(refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showMorePublishes(null,score)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (refresh) {
            score = "-1"
            if (isViewAttached) { view!!.showLoadingDialog() }
        }
        targetUidRequest.score = score
        dataCenterNetService.getUserCollectList(targetUidRequest).subscribe(object :
            ResponseSubscriber<CommonListResult<UserPublishBean>>() {
            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showMorePublishes(null,score)
                }
            }

            public override fun onNext(result: CommonListResult<UserPublishBean>?){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showMorePublishes(result,score)
                    if (null != result && IYourSuvUtil.isListNotEmpty(result!!.list)) {
                        val publishBean = result.list[result.list.size - 1]
                        if (null != publishBean) {
                            score = publishBean.score!!
                        }
                    }
                }
            }
        })
    }

    /**
     * Stored on the shared request, so it applies to every later liked, published or collected
     * load until it is changed.
     */
    fun setUid(uid: String?) {
        targetUidRequest.uid = (uid)
    }

    /**
     * Fetches one draft by id and passes it to showPostUpdated. When offline, it only shows the
     * network error toast, without opening the loading dialog.
     */
    fun loadDraftDetail(draftId: Long) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) { view!!.showNetworkErrorToast() }
            return
        }
        if (isViewAttached) { view!!.showLoadingDialog() }
        platformNetService.getDraftDetail(draftId).subscribe(object : ResponseSubscriber<PostBean>() {
            public override fun onNext(result: PostBean){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showPostUpdated(result)
                }
            }

            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                }
            }
        })
    }

    /**
     * Deletes all given drafts in one request. On success the view receives the tabCount argument
     * exactly as the caller passed it, not a count from the server.
     */
    fun deleteDrafts(draftIds: List<Long>, tabCount: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) { view!!.showNetworkErrorToast() }
            return
        }
        if (isViewAttached) { view!!.showLoadingDialog() }
        platformNetService.deleteDraft(draftIds).subscribe(object : ResponseSubscriber<EmptyResult>() {
            public override fun onFailed(e : Throwable){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                }
            }

            public override fun onNext(result: EmptyResult?){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showTabCount(tabCount)
                }
            }
        })
    }

    /**
     * Always requests the first page ("-1") without touching the shared cursor and uses only
     * totalSize, so a null result reports 0. There is no network check before the request.
     */
    fun loadDraftCount() {
        platformNetService.getDraftList("-1").subscribe(object : ResponseSubscriber<PostListResult>() {
            public override fun onNext(result: PostListResult?){
                if (isViewAttached) {
                    var size = 0L
                    if (result != null) {
                        size = result.totalSize.toLong()
                    }
                    view!!.setUserId(size)
                }
            }
            public override fun onFailed(e : Throwable){
                // A failed request leaves the shown count unchanged
            }
        })
    }

    /**
     * Like setUid, this stays on the shared request for all later liked, published and collected
     * loads.
     */
    fun setOriginType(originType: Int?) {
        targetUidRequest.originType = originType
    }

    /**
     * Fills the reused request with the post id and the id of the city bean from
     * LocationUtil.getCityDataBeanWithDef, then picks the endpoint by source.
     */
    fun loadPostDetail(postId: Long, source: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) { view!!.showToast(context.getResources().getString(R.string.network_error)) }
            return
        }
        if (isViewAttached) { view!!.showLoadingDialog() }
        postDetailRequest.id = postId
        val locationCityBean: LocationCityBean = LocationUtil.getCityDataBeanWithDef()
        postDetailRequest.cityId = locationCityBean.id
        // One subscriber serves both endpoints, so either one delivers its PostBean to showPost
        // and its errors as a toast.
        val observer = object : ResponseSubscriber<PostBean>() {
            public override fun onNext(result: PostBean){
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showPost(result)
                }
            }

            override fun onFailed(e: Throwable) {
                if (view != null) {
                    view!!.hideLoadingDialog()
                    view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                }
            }
        }
        // Sources 1 and 2 load the audit detail, all others the regular detail
        if (source == 1 || source == 2) {
            platformNetService.getPostAuditDetail(postDetailRequest).subscribe(observer)
        } else {
            platformNetService.getPostV3Detail(postDetailRequest).subscribe(observer)
        }
    }
}
