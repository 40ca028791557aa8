/*
 * Presenter for a short-video pager screen. It sends comment, reply, like, favourite, collect,
 * follow and report requests through injected network services and passes each outcome to the
 * attached ShortVideoPagerView. Article comments page through a shared NewsCommentsRequest using
 * the lastId and loadedCount cursor fields. When too few comments survive filtering, a page can
 * trigger the next page on its own. Post follows page by a separate score cursor. Comments with
 * images go through three steps: fetch an upload token, compress and upload the images, then post
 * the comment with the resulting URLs. All lateinit services and models must be assigned before
 * the matching method runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener
import com.wellaren.iyoursuv.model.NewsDetailModel
import com.wellaren.iyoursuv.model.PostDetailModel
import com.wellaren.iyoursuv.model.ToolsModel
import com.wellaren.iyoursuv.model.bean.CommentListBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest
import com.wellaren.iyoursuv.network.request.NewsCommentsRequest
import com.wellaren.iyoursuv.network.request.NewsOperateRequest
import com.wellaren.iyoursuv.network.result.AddPostResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.result.GetPostCommentListRequest
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult
import com.wellaren.iyoursuv.network.result.NewsCommentsResult
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.result.PostFollowListResult
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.service.AccountNetService
import com.wellaren.iyoursuv.network.service.NewsNetService
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.network.service.ReportNewNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener
import com.wellaren.library.utils.bitmap.BitmapUtil
import com.wellaren.toolslib.utils.NetworkUtil
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback
import com.zxy.tiny.core.FileBatchCompressEngine

/**
 * Callbacks check isViewAttached or view != null before touching the view, because responses can
 * arrive after the view is detached.
 */
class ShortVideoPagerPresenter(private val context: Context) : MvpBasePresenter<ShortVideoPagerView>() {

    /**
     * Set to 0 by loadNewsComments, then taken from the last unfiltered item of each page;
     * loadNewsCommentsBySort sends it as the paging cursor.
     */
    private var lastId: Int = 0                         // 最后一个评论ID
    /**
     * Counts only comments kept by filterEffectiveNewsComments. It is reset only in
     * loadNewsComments and is compared with pageSize to decide whether to fetch another page.
     */
    private var loadedCount: Int = 0                    // 已加载评论的总条数
    /**
     * Created on first use by configureCommentsRequest and then reused, so every comment load
     * overwrites the same instance.
     */
    private var commentsRequest: NewsCommentsRequest? = null
    private var operateRequest: NewsOperateRequest? = null
    /**
     * Threshold for chained loading: while fewer than 10 filtered comments have been gathered,
     * another page is requested.
     */
    private val pageSize: Int = 10

    /**
     * Must be assigned before likePost, likeFollow, setPostFavorite, addPostFollow or
     * loadPostFollows is called.
     */
    lateinit var platformNetService: PlatformNetService
    /**
     * Reused for every post-follow page; loadPostFollows overwrites all four of its fields before
     * each request.
     */
    private val postCommentListRequest: GetPostCommentListRequest =
        GetPostCommentListRequest()
    /**
     * Cursor for post-follow paging. "-1" marks the first page and is restored by
     * reloadPostFollows. It becomes null after a page whose last item or list is missing.
     */
    private var score: String? = "-1"//上次加载到的最后一条跟帖的score
    /**
     * Used only by requestUploadToken; comment image tokens come from mToolsModel.
     */
    lateinit var toolsModel: ToolsModel
    lateinit var accountNetService: AccountNetService
    lateinit var mNewsNetService: NewsNetService
    /**
     * One instance is shared by every commentArticle call and is also exposed through
     * commentRequest2, so a reader sees whatever the last comment set.
     */
    private val commentRequest: NewsOperateRequest =
        NewsOperateRequest()
    /**
     * Shared the same way by replyComment and exposed through replyRequest2.
     */
    private var replyRequest: NewsOperateRequest =
        NewsOperateRequest()
    /**
     * Sent as commentSort by both comment loaders and changed only through setCommentSort.
     */
    private var commentSort = 4             //评论分页排序

    lateinit var mToolsModel: ToolsModel

    /**
     * Holds the task returned by the latest multi-image upload; each new upload replaces it.
     */
    private var uploadTask: QiniuUploadUtil.MultiUploadTask? = null

    lateinit var reportNewNetService: ReportNewNetService




    /**
     * Fetches a token for post-follow images. A valid result goes to showUploadToken. A null or
     * invalid result shows a fixed retry message, and a failure shows the service's own message.
     */
    fun requestUploadToken() {
        toolsModel.getQiNiuToken("ycyh_platform_post_follow_image", object : Ret2S1pF1pListener<QiNiuTokenResult, String> {
            override fun onSuccess(result: QiNiuTokenResult?) {
                if (result != null && result.isValid && isViewAttached) {
                    view!!.showUploadToken(result)
                } else if (isViewAttached) {
                    view!!.showPostContent("上传失败，请稍后重试")
                }
            }

            override fun onFailed(s: String?) {
                if (isViewAttached) {
                    view!!.showPostContent(s)
                }
            }
        })
    }

    //点赞
    fun likePost(postId: Long) {
        // Checks connectivity first. With no network, the like control is reported disabled and no
        // request is sent. Afterwards, success reports it enabled and failure reports it disabled
        // along with a toast.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.setLikeEnabled(false)
            }
            return
        }
        platformNetService.likePost(postId)
                .subscribe(object : ResponseSubscriber<EmptyResult>() {
                    override fun onFailed(e: Throwable) {
                        if (view != null) {
                            view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                            view!!.setLikeEnabled(false)
                        }
                    }

                    override fun onNext(result: EmptyResult?) {
                        if (view != null) {
                            view!!.setLikeEnabled(true)
                        }
                    }
                })
    }


    /**
     * Loads the first page with battleId 0, so loadNewsComments reads from commentList rather than
     * hotList.
     */
    fun loadFirstCommentPage(articleId: Long) {
        loadCommentsPage(articleId, 0)
    }

    /**
     * Returns the live shared request, not a copy; its fields reflect the most recent
     * commentArticle call.
     */
    val commentRequest2: NewsOperateRequest
        get() = commentRequest

    /**
     * Returns the live replyRequest that replyComment fills.
     */
    val replyRequest2: NewsOperateRequest
        get() = replyRequest

    /**
     * Passes a null commentId, which clears any commentId left on the shared request by an earlier
     * call.
     */
    fun loadCommentsPage(articleId: Long, battleId : Int) {
        loadNewsComments(articleId, battleId, null)
    }

    /**
     * Continues paging with sort 2. Because 2 is not 1, loadNewsCommentsBySort follows its
     * commentList branch for the next page.
     */
    fun loadCommentsSortedByHeat(articleId: Long) {
        loadNewsCommentsBySort(articleId, 2)
    }


    /**
     * Sends the like request and ignores both outcomes; the view is never updated.
     */
    fun likeFollow(id: Long) {
        platformNetService.likeFollow(id)
            .subscribe(object : ResponseSubscriber<EmptyResult>() {
                override fun onFailed(e: Throwable) {

                }

                override fun onNext(result: EmptyResult?) {

                }
            })
    }

    // 点赞帖子
    fun setPostFavorite(articleId: Long, isFavor: Int) {
        // isFavor selects which view toggle reports the outcome. 1 drives setCommentEnabled; any
        // other value drives setFollowEnabled. The toggle is set true on success and false on
        // failure.
        platformNetService.setPosFavorite(articleId, isFavor)
            .subscribe(object : ResponseSubscriber<EmptyResult>() {
                override fun onFailed(e: Throwable?) {
                    if (isViewAttached) {
                        if(isFavor == 1) {
                            view!!.setCommentEnabled(false)
                        } else {
                            view!!.setFollowEnabled(false)
                        }
                    }
                }

                override fun onNext(result: EmptyResult?) {
                    if (isViewAttached) {
                        if(isFavor == 1) {
                            view!!.setCommentEnabled(true)
                        } else {
                            view!!.setFollowEnabled(true)

                        }
                    }
                }
            })
    }

    fun favorArticle(articleId: Long) {
        // Only a non-null, successful result enables the share toggle; an unsuccessful result and
        // a transport failure both disable it.
        mNewsNetService.favorNewsArticle(articleId)
                .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
                    override fun onNext(result: CommonStatusOneResult?) {
                        if (result != null && result.isSuccessful) {
                            if (isViewAttached) {
                                view!!.setShareEnabled(true)
                            }
                        } else {
                            if (isViewAttached) {
                                view!!.setShareEnabled(false)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.setShareEnabled(false)
                        }
                    }
                })
    }

    // 上传图片
    fun uploadCommentImages(articleId: Long, battleId: Int?, content: String?, imgList: List<String>) {
        // First step of posting a comment with images. A valid token while the view is attached
        // starts compression and upload. Any other outcome ends in showCommentPublishFailed, which
        // again requires an attached view.
        mToolsModel.getQiNiuToken("ycyh_news_comment_image", object : Ret2S1pF1pListener<QiNiuTokenResult, String> {
            override fun onSuccess(result: QiNiuTokenResult?) {
                if (result != null && result.isValid && isViewAttached) {
                    uploadPicsThenCommentArticle(articleId, battleId, content, result, imgList)
                } else {
                    showCommentPublishFailed(null)
                }
            }

            override fun onFailed(s: String?) {
                showCommentPublishFailed(s)
            }
        })
    }

    /**
     * Reports a failed publish through the same showReplyResult channel used by commentArticle. It
     * passes a null result, floorNum 0 and an empty message when msg is null.
     */
    private fun showCommentPublishFailed(msg: String?) {
        if (isViewAttached) {
            val statArgsBean = StatArgsBean()
            statArgsBean.floorNum = 0
            view!!.showReplyResult(null, msg ?: "", statArgsBean)
        }
    }

    // 设置评论排序
    fun setCommentSort(sort: Int) {
        // Takes effect on the next comment request, because configureCommentsRequest reads
        // commentSort only when a load starts.
        this.commentSort = sort
    }

    fun addPostFollow(request: AddPostFollowRequest) {
        // A result counts as success only when status equals 1, and then its info goes to
        // showAwards. A null result or any other status calls showCommentFailed with the server
        // msg, or null.
        platformNetService.addPostFollow(request)
                .subscribe(object : ResponseSubscriber<AddPostResult>() {
                    override fun onNext(result: AddPostResult?) {
                        if (result != null && result.status == 1) {
                            if (isViewAttached) {
                                view!!.showAwards(result.info)
                            }
                        } else {
                            if (isViewAttached) {
                                view!!.showCommentFailed(if(result != null) result.msg else null)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (view != null) {
                            view!!.showCommentFailed(IYourSuvUtil.getErrorMessage(e))
                        }
                    }
                })
    }

    /**
     * Restores the "-1" first-page cursor before loading, so the list starts over.
     */
    fun reloadPostFollows(postId: Long, sortType: Int, postFollowId: Int) {
        score = "-1"
        loadPostFollows(postId, sortType, postFollowId)
    }


    /**
     * Offline, this hides the loading dialog and shows the network toast without sending.
     * Otherwise it reports with type 1, an empty text field and the reason as a string, and hides
     * the dialog on either outcome.
     */
    fun reportComment(objectId: Int, commentPid: Int, commentId: Int, reason: Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            view!!.hideLoadingDialog()
            view!!.showNetworkErrorToast()
            return
        }
        reportNewNetService.reportComment(1, objectId,commentPid,commentId, "",reason.toString())
            .subscribe(object : ResponseSubscriber<EmptyResult>() {
                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        view!!.showPostContent(IYourSuvUtil.getErrorMessage(e))
                    }
                }

                override fun onNext(result: EmptyResult?) {
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        view!!.showSubmitDone()
                    }
                }
            })
    }

    /**
     * Same report call with type 0 and no connectivity check. A failure shows a toast here instead
     * of showPostContent, and no loading dialog is hidden.
     */
    fun reportCommentOther(objectId: Int, commentPid: Int, commentId: Int, reason: Int) {
        reportNewNetService.reportComment(0,objectId,commentPid,commentId, "",reason.toString())
            .subscribe(object : ResponseSubscriber<EmptyResult>() {
                override fun onFailed(e: Throwable?) {
                    if (isViewAttached) {
                        view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                    }
                }

                override fun onNext(result: EmptyResult?) {
                    if (isViewAttached) {
                        view!!.showSubmitDone()
                    }
                }
            })
    }
    // 收藏资讯
    fun collectArticle(articleId: Long) {
        // The favourite toggle is reported enabled only on a successful result. Offline, failing
        // or unsuccessful calls all report it disabled.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.setFavoriteEnabled(false)
            }
            return
        }
        mNewsNetService.collectNewsArticle(articleId)
                .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
                    override fun onNext(result: CommonStatusOneResult?) {
                        if (result != null && result.isSuccessful) {
                            if (isViewAttached) {
                                view!!.setFavoriteEnabled(true)
                            }
                        } else {
                            if (isViewAttached) {
                                view!!.setFavoriteEnabled(false)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.setFavoriteEnabled(false)
                        }
                    }

                })
    }

    // 取消收藏资讯
    fun cancelCollectArticle(articleId: Long) {
        // Reports the outcome through setMuted: true only on a successful result, false when
        // offline, on failure or on an unsuccessful result.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.setMuted(false)
            }
            return
        }
        mNewsNetService.cancelCollectNewsArticle(articleId)
                .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
                    override fun onNext(result: CommonStatusOneResult?) {
                        if (result != null && result.isSuccessful) {
                            if (isViewAttached) {
                                view!!.setMuted(true)
                            }
                        } else {
                            if (isViewAttached) {
                                view!!.setMuted(false)
                            }
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.setMuted(false)
                        }
                    }

                })
    }


    // 关注发帖人
    fun followUser(uid: String) {
        // Reports the follow outcome through setDownloadEnabled: true only for a non-null
        // successful result.
        accountNetService.follow(uid)
                .subscribe(object : ResponseSubscriber<CommonResult<*>>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.setDownloadEnabled(false)
                        }
                    }

                    override fun onNext(result: CommonResult<*>?) {
                        if (result != null && result.isSuccessful) {
                            if (isViewAttached) {
                                view!!.setDownloadEnabled(true)
                            }
                        } else {
                            if (isViewAttached) {
                                view!!.setDownloadEnabled(false)
                            }
                        }
                    }
                })
    }

    /**
     * Returns the id of the last element, or 0 when the list is null or empty or its last element
     * is null. Callers pass the unfiltered list so the cursor moves past comments the filter
     * dropped.
     */
    private fun lastCommentId(newsComments: List<NewsCommentBean>?): Int {
        if (IYourSuvUtil.isListEmpty(newsComments)) {
            return 0
        }
        val lastNews = newsComments!![newsComments.size - 1]
        return lastNews?.id ?: 0
    }

    /**
     * Writes all five fields on every call, so values from an earlier load never carry over. The
     * battleId argument is stored as commentType.
     */
    private fun configureCommentsRequest(articleId: Long, lastId: Int, sort: Int,
                                         battleId: Int, commentId: Int?) {
        if (commentsRequest == null) {
            commentsRequest = NewsCommentsRequest()
        }
        commentsRequest!!.articleOnlineId = articleId
        commentsRequest!!.lastId = lastId
        commentsRequest!!.commentSort = sort
        commentsRequest!!.commentType = battleId
        commentsRequest!!.commentId = commentId

    }

    // 加载评论
    fun loadNewsComments(articleId: Long, battleId : Int, commentId: Int?) {
        // Starts a fresh load: lastId and loadedCount are zeroed before the request is built.
        // Offline, the view gets showMoreComments(null) to clear its loading state.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showMoreComments(null)
                view!!.showNetworkErrorToast()
            }
            return
        }
        lastId = 0
        loadedCount = 0
        configureCommentsRequest(articleId, lastId, commentSort, battleId, commentId)
        mNewsNetService.getNewsComments(commentsRequest)
            .subscribe(object : ResponseSubscriber<NewsCommentsResult>() {
                override fun onNext(result: NewsCommentsResult?) {
                    if (result == null) {
                        // 隐藏加载中
                        if (isViewAttached) {
                            view!!.showMoreComments(null)
                        }
                        return
                    }

                    val hotList: CommentListBean? = result.hotCommentList
                    // Both lists are filtered in place before the view sees the result, so getList
                    // holds the kept comments while getOriginalList still holds the raw page.
                    NewsDetailModel.filterEffectiveNewsComments(hotList)
                    val commentList: CommentListBean? = result.commentList
                    NewsDetailModel.filterEffectiveNewsComments(commentList)

                    if (isViewAttached) {
                        view!!.showMoreComments(result)
                    }
                    // battleId 1 pages through the hot list; any other value pages through the
                    // normal comment list.
                    if (battleId == 1) {
                        // 按热度排序
                        if (hotList != null) {
                            // Example: 10 raw hot comments of which 6 survive filtering. lastId
                            // becomes the id of the 10th raw item, loadedCount becomes 6, and
                            // because 6 < 10 the next page is requested.
                            lastId = lastCommentId(hotList.getOriginalList())
                            loadedCount += if (hotList.getList() != null) hotList.getList()!!.size else 0

                            if (IYourSuvUtil.isListNotEmpty(hotList.getOriginalList())
                                && (IYourSuvUtil.isListEmpty(hotList.getList())
                                    || loadedCount < pageSize)) {
                                // 如果热度评论加载完了，接着加载"默认"排序
                                loadCommentsSortedByHeat(articleId)
                            }
                        }
                    } else {
                        if (commentList != null) {
                            lastId = lastCommentId(commentList.getOriginalList())
                            loadedCount += if (commentList.getList() != null) commentList.getList()!!.size else 0

                            // An empty raw list means the server has no more comments, which stops
                            // the chain even when loadedCount is still below pageSize.
                            if (IYourSuvUtil.isListNotEmpty(commentList.getOriginalList())
                                && (IYourSuvUtil.isListEmpty(commentList.getList())
                                    || loadedCount < pageSize)) {
                                // 不足一页时继续加载
                                loadCommentsSortedByHeat(articleId)
                            }
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showMoreComments(null)
                    }
                }
            })
    }

    // 加载评论
    fun loadNewsCommentsBySort(articleId: Long, sort: Int) {
        // Continues from the current lastId and loadedCount without resetting them; only
        // loadNewsComments starts over. Offline, it clears the loading state with
        // showComments(null).
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showComments(null)
                view!!.showNetworkErrorToast()
            }
            return
        }
        // The sort argument goes into the commentType slot, and commentSort is the field set by
        // setCommentSort.
        configureCommentsRequest(articleId, lastId, commentSort, sort, null)
        mNewsNetService.getNewsComments(commentsRequest)
            .subscribe(object : ResponseSubscriber<NewsCommentsResult>() {
                override fun onNext(result: NewsCommentsResult?) {

                    if (result == null) {
                        // 隐藏加载中
                        if (isViewAttached) {
                            view!!.showComments(null)
                        }
                        return
                    }

                    val hotList: CommentListBean? = result.hotCommentList
                    NewsDetailModel.filterEffectiveNewsComments(hotList)
                    val timeCommentList: CommentListBean? = result.commentList
                    NewsDetailModel.filterEffectiveNewsComments(timeCommentList)

                    if (isViewAttached) {
                        view!!.showComments(result)
                    }

                    // Both branches add the comments kept from this page to loadedCount, and the
                    // check below uses it.
                    if (sort == 1) {
                        // 按热度排序
                        if (hotList != null) {
                            // sort 1 reads hotList; the chained calls from
                            // loadCommentsSortedByHeat pass 2 and so land in the else branch.
                            lastId = lastCommentId(hotList.getOriginalList())
                            loadedCount += if (hotList.getList() != null) hotList.getList()!!.size else 0

                            if (IYourSuvUtil.isListNotEmpty(hotList.getOriginalList())
                                && (IYourSuvUtil.isListEmpty(hotList.getList())
                                    || loadedCount < pageSize)) {
                                // 如果热度评论加载完了，接着加载"默认"排序

                                loadCommentsSortedByHeat(articleId)
                            }
                        }
                    } else {
                        if (timeCommentList != null) {
                            // Example: an earlier page left loadedCount at 6, and this page keeps
                            // 5 of 10 raw comments. loadedCount becomes 11, which is not below 10,
                            // so the chain stops here.
                            lastId = lastCommentId(timeCommentList.getOriginalList())
                            loadedCount += if (timeCommentList.getList() != null) timeCommentList.getList()!!.size else 0
                            if (IYourSuvUtil.isListNotEmpty(timeCommentList.getOriginalList())
                                && (IYourSuvUtil.isListEmpty(timeCommentList.getList())
                                    || loadedCount < pageSize)) {
                                // 不足一页时继续加载
                                loadCommentsSortedByHeat(articleId)
                            }
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showComments(null)
                    }
                }
            })
    }
    //点赞评论
    fun favorComment(commentBean: NewsCommentBean?) {
        // A null bean is ignored. Otherwise the bean's article id, comment id and level number are
        // passed on.
        if (commentBean == null) {
            return
        }
        favorNewsComment(commentBean.articleOnlineId, commentBean.id, commentBean.levelNum)
    }

    /**
     * Offline, returns silently. The lazily created operateRequest is reused and its article id is
     * widened from Int to Long. The result is received but does not update the view.
     */
    fun favorNewsComment(articleId: Int, commentId: Int, levelNum: Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            return
        }
        if (operateRequest == null) {
            operateRequest = NewsOperateRequest()
        }
        operateRequest!!.articleOnlineId = articleId.toLong()
        operateRequest!!.commentId = commentId
        mNewsNetService.favorNewsComment(operateRequest)
            .subscribe(object : ResponseSubscriber<CommonStatusOneResult>() {
                override fun onNext(result: CommonStatusOneResult?) {
                    if (result != null) {
                        if (result.isSuccessful) {
                        } else {
                        }
                    }
                }

                override fun onFailed(e: Throwable) {

                }
            })
    }

    /**
     * Offline, a toast is shown. With a null commentBean, the view gets an all-null result without
     * a loading dialog ever having been shown. Otherwise a loading dialog is shown and the target
     * comment's level goes into masterFloorNum for the view.
     */
    fun replyToComment(comment: String, commentBean: NewsCommentBean?) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        if (commentBean == null) {
            if (isViewAttached) {
                view!!.showAddCommentResult(null, null, null)
            }
            return
        }

        if (isViewAttached) {
            view!!.showLoadingDialog()
        }

        val articleId = commentBean.articleOnlineId
        val statArgsBean = StatArgsBean()
        statArgsBean.masterFloorNum = commentBean.levelNum
        replyComment(articleId.toLong(), commentBean.id, comment, statArgsBean)
    }

    private fun replyComment(articleId: Long, commentId: Int, replyContent: String,
                             statArgsBean: StatArgsBean) {
        // Overwrites the three fields on the shared replyRequest; replyRequest2 exposes these
        // values.
        replyRequest.articleOnlineId = articleId
        replyRequest.commentId = commentId
        replyRequest.content = replyContent
        mNewsNetService.replyNewsComment(replyRequest)
            .subscribe(object : ResponseSubscriber<NewsAddCommentResult>() {
                override fun onNext(result: NewsAddCommentResult?) {
                    // A null result still reaches the view, with an empty message; a transport
                    // failure sends null for both result and message.
                    val msg = result?.msg ?: ""

                    if (isViewAttached) {
                        view!!.showAddCommentResult(result, msg, statArgsBean)
                    }

                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showAddCommentResult(null, null, statArgsBean)
                    }
                }
            })
    }

    // 发表评论
    fun publishComment(articleId: Long, battleId: Int?, content: String?, imgList: List<String>?) {
        // The loading dialog is shown before either path. A non-empty image list goes through
        // token fetch, compression and upload; a null or empty list posts the text directly.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        if (isViewAttached) {
            view!!.showLoadingDialog()
        }

        if (IYourSuvUtil.isListNotEmpty(imgList)) {
            uploadCommentImages(articleId, battleId, content, imgList!!)
        } else {
            commentArticle(articleId, battleId, content, imgList)
        }
    }

    /**
     * Every top-level comment is sent with floorNum 0. On the image path, imgList holds the
     * uploaded URLs rather than local file paths.
     */
    private fun commentArticle(articleId: Long, battleId: Int?, content: String?, imgList: List<String>?) {
        val statArgsBean = StatArgsBean()
        statArgsBean.floorNum = 0
        commentRequest.articleOnlineId = articleId
        commentRequest.commentBattleId = battleId
        commentRequest.content = content
        commentRequest.imageCommentList = imgList
        mNewsNetService.commentNewsArticle(commentRequest)
            .subscribe(object : ResponseSubscriber<NewsAddCommentResult>() {
                override fun onNext(result: NewsAddCommentResult?) {
                    val msg = result?.msg ?: ""
                    if (isViewAttached) {
                        view!!.showReplyResult(result, msg, statArgsBean)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showReplyResult(null, IYourSuvUtil.getErrorMessage(e), statArgsBean)
                    }
                }
            })
    }



    /**
     * Fills the shared request and sends the current score as the paging cursor. Offline, it shows
     * only a toast and leaves score unchanged.
     */
    fun loadPostFollows(postId: Long, sortType: Int, postFollowId: Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        postCommentListRequest.postId = postId
        postCommentListRequest.sortType = sortType
        postCommentListRequest.postFollowId = postFollowId
        postCommentListRequest.score = score
        platformNetService.getPostFollowV2List(postCommentListRequest)
                .subscribe(object : ResponseSubscriber<PostFollowListResult>() {
                    override fun onNext(result: PostFollowListResult?) {
                        // The next cursor is read before filtering, so comments the filter removes
                        // still advance paging.
                        val newScore = lastScore(result?.list)
                        PostDetailModel.filterEffectiveComments(result)
                        if (isViewAttached) {
                            // The view receives the cursor this page was requested with ("-1" for
                            // a first page). score advances only while the view is attached, so a
                            // page that arrives detached is requested again next time.
                            view!!.showFollowList(result, sortType, postFollowId, score)
                            score = newScore
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (view != null) {
                            view!!.showToast(IYourSuvUtil.getErrorMessage(e))
                        }
                    }
                })
    }

    /**
     * Offline, hides the loading dialog and shows the network toast without sending. Otherwise it
     * reports with an empty text field and hides the dialog on either outcome.
     */
    fun reportPost(postId: Long, reason : Int) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            view!!.hideLoadingDialog()
            view!!.showNetworkErrorToast()
            return
        }
        reportNewNetService.reportPost(postId, reason, "")
            .subscribe(object : ResponseSubscriber<EmptyResult>() {

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        view!!.showPostContent(IYourSuvUtil.getErrorMessage(e))
                    }
                }

                override fun onNext(result: EmptyResult?) {
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        view!!.showSubmitDone()
                    }
                }
            })
    }

    /**
     * Returns null for a null or empty list, or when the last entry or its score is null.
     */
    private fun lastScore(list: List<PostFollowListBean?>?): String? {
        if (list == null || list.isEmpty()) {
            return null
        }
        return list[list.size - 1]?.score
    }

    /**
     * Compresses every selected image as a batch, then builds one upload key per image in input
     * order. outfile[i] must line up with uploadImgs[i].
     */
    private fun uploadPicsThenCommentArticle(articleId: Long, battleId: Int?, content: String?, token: QiNiuTokenResult, uploadImgs: List<String>) {
        try {
            val fileBatchCompressEngine: FileBatchCompressEngine
            val options: Tiny.FileCompressOptions
            options = Tiny.FileCompressOptions()
            fileBatchCompressEngine =
                Tiny.getInstance().source(uploadImgs.toTypedArray()).batchAsFile()
            fileBatchCompressEngine.withOptions(options)
            fileBatchCompressEngine.batchCompress(FileBatchCallback { isSuccess, outfile, _ ->
                if (isSuccess) {
                    val uploadInfos = ArrayList<String>()
                    val url = ArrayList<String>()
                    val finalUrls = ArrayList<String>()
                    var i = 0
                    val len = uploadImgs.size
                    while (i < len) {
                        // Example: the third image (i = 2) gets the key wrapSubUrl + uniqueKey +
                        // "_2_" + current millis. Its public URL is token.domain followed by that
                        // key.
                        var keyInfo = token.wrapSubUrl + token.uniqueKey + "_" + i.toString() + "_" + System.currentTimeMillis()
                        // GIFs are uploaded from the original file and get a ".gif" suffix, so the
                        // compressed output is used only for other formats.
                        if (BitmapUtil.getImageMimeType(uploadImgs[i]) == "image/gif") {
                            uploadInfos.add(uploadImgs[i])
                            keyInfo += ".gif"
                        } else {
                            uploadInfos.add(outfile[i])
                        }
                        url.add(keyInfo)
                        finalUrls.add(token.domain + keyInfo)
                        i++
                    }
                    // The comment is posted only from onAllComplete. A failure on any index leaves
                    // the comment unsent and is reported to the view.
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(uploadInfos, url, token.token, object : UploadMultiListener {
                        override fun onAllComplete() {
                            commentArticle(articleId, battleId, content, finalUrls)
                        }

                        override fun onFailure(error: Error, index: Int) {
                            showCommentPublishFailed(error.message)
                        }

                    })
                } else {
                    showCommentPublishFailed(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
