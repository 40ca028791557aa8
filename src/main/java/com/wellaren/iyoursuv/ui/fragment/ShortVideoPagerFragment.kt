package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.ShortVideoPagerComponent
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.ShortVideoTopicOrCarSeriesAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.toolslib.utils.NetworkUtil
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp
import kotlinx.android.synthetic.main.fragment_short_video_pager.*

class ShortVideoPagerFragment:
    BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(),
    ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener,
    LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener,
    LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick{

    companion object {
        fun newInstance(videoListResult: VideoListResult): ShortVideoPagerFragment {
            val fragment = ShortVideoPagerFragment()
            val bundle = Bundle()
            bundle.putString("data_json", JsonUtil.objectToJson(videoListResult))
            fragment.arguments = bundle
            return fragment
        }
    }


    private var commentOffset:Int = 0
    private var component: ShortVideoPagerComponent? = null
    private var postBean: PostBean? = null
    private var newsBean: NewsBean? = null
    private var descExpanded = false
    private var topicAdapter: ShortVideoTopicOrCarSeriesAdapter? = null

    private var scaleFactor = 0f
    private lateinit var scaleAnimation: Animation

    private var isArticle = false
    private var replyComment: NewsCommentBean? = null
    private var inputHint: String? = null
    private var commentPosition = -1
    private var selectedPosition = -1
    private var contentHeight: Int = 0
    private var favorInProgress = false
    private var desc:String? = null
    private var titleText: String? = null
    private var subtitleText: String? = null

    private lateinit var shortVideoPlayerActivity:ShortVideoNewPlayerActivity
    private var uploadTask: QiniuUploadUtil.MultiUploadTask? = null
    private var pageIndex:Int = 0
    private var followListBean: PostFollowListBean? = null
    private var postCommentAdapter: PostCommentAdapter? = null

    private var newsCommentAdapter:NewsArticleCommentAdapter? = null
    private var pageSize = 4
    private var articleStatus = 4

    fun setupTopicList() {
        topicRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL,
            false)
        topicAdapter = ShortVideoTopicOrCarSeriesAdapter(activity)
        topicRecyclerView.adapter = topicAdapter
        initScaleAnimation()
    }

    fun isContentValid(): Boolean {
        val s = shortVideoPlayerActivity.commentEdit.text.toString()
        val x: CharSequence = s

        // trim leading and trailing whitespace/control characters
        var start = 0
        var end = x.length - 1
        var startDone = false
        // Scans from the front until the first char above U+0020, then from the back; chars at or
        // below 32 (space, tab, newline and other control chars) are dropped. For "  ab \n" start
        // ends at 2 and end at 3, giving "ab". An all-blank string leaves end below start, so the
        // result is empty.
        while (start <= end) {
            val index = if (!startDone) start else end
            val match = x[index].toInt() <= 32
            if (!startDone) {
                if (!match) startDone = true
                else start++
            } else {
                if (!match) break
                end--
            }
        }
        val content = x.subSequence(start, end + 1).toString()
        // Attached pictures alone make a post valid, so a blank text with at least one picture
        // still passes without the empty-content toast.
        if (shortVideoPlayerActivity.picAdapter != null
            && !IYourSuvUtil.isListEmpty(shortVideoPlayerActivity.picAdapter!!.items2)) {
            return true
        }
        if (content.isEmpty()) {
            showToast("内容不能为空哦")
            return false
        }
        return true
    }

    fun onCollectClick() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return
        }
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return
        }
        if (videoResult == null) {
            return
        }
        collectAnimationView?.visibility = View.VISIBLE
        collectAnimationView?.let {
            if (!it.isAnimating) {
                collectAnimationView?.playAnimation()
            }
        }
        // Type 322 means the item is a post and postBean must already be set; every other type
        // goes through the article calls, which need newsBean, so the !! here assumes the matching
        // bean was filled when the page loaded.
        if (videoResult!!.redirectType == 322) {
            // The requested state is the opposite of the current selection: 1 to favorite when not
            // selected, 0 to remove when already selected.
            presenter.setPostFavorite(postBean!!.id, if (!collect_img.isSelected) 1 else 0)
        } else {
            if (collect_img.isSelected) {
                presenter.cancelCollectArticle(newsBean!!.id)
            } else {
                presenter.collectArticle(newsBean!!.id)
            }
        }
    }

    fun doFavor() {
        // Already liked or view not yet inflated: a like is never undone from here, so repeated
        // taps do nothing.
        if (favor_img == null || favor_img.isSelected) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return
        }
        // Unlike onFavorClick, this only checks the login state and never routes to the login
        // screen, so it fails quietly for a guest.
        if (!ObroNoContext.getInstance().isLoggedIn) {
            return
        }
        if (videoResult == null) {
            return
        }
        // Blocks a second like request while one is pending; the flag has to be cleared by the
        // result callback, otherwise every later like is ignored.
        if (favorInProgress) {
            return
        }
        favorInProgress = true
        favorAnimationView?.visibility = View.VISIBLE
        favorAnimationView?.let {
            if (!it.isAnimating) {
                favorAnimationView?.playAnimation()
            }
        }
        if (videoResult!!.redirectType == 322) {
            presenter.likePost(postBean!!.id)
        } else {
            presenter.favorArticle(newsBean!!.id)
        }
    }

    fun onFavorClick() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return
        }
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return
        }
        if (videoResult == null) {
            return
        }
        if (favor_img!!.isSelected) {
            return
        }
        if (favorInProgress) {
            return
        }
        favorInProgress = true
        favorAnimationView?.visibility = View.VISIBLE
        favorAnimationView?.let {
            if (!it.isAnimating) {
                favorAnimationView?.playAnimation()
            }
        }
        if (videoResult!!.redirectType == 322) {
            presenter.likePost(postBean!!.id)
        } else {
            presenter.favorArticle(newsBean!!.id)
        }
    }

    fun showCommentList() {
        if (videoResult != null) {
            if (videoResult!!.redirectType == 322) {
                postBean?.let {
                    // With no replies or comments there is nothing to list, so the input box opens
                    // at once instead of an empty panel.
                    if (it.followCount <= 0) {
                        showCommentInput()
                        return
                    }
                }
            } else {
                newsBean?.let {
                    if (it.commentsCount <= 0) {
                        showCommentInput()
                        return
                    }
                }
                // Switch value 3 blocks viewing comments even when the count is positive; this
                // check is reached only when comments exist.
                if (newsBean!!.commentSwitch == 3) {
                    showToast("当前评论暂不支持查看～")
                    return
                }
            }
        }

        // Input on the video pager is turned off while the comment list covers it, so gestures
        // don't reach the pager underneath.
        if (activity is ShortVideoNewPlayerActivity) {
            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(false)
        }
        commentListContainer!!.visibility = View.VISIBLE
        refreshComments()
    }

    override fun onSortChanged(type: Int) {
        // Choosing the sort that is already active does nothing, which avoids reloading the same
        // first page.
        if (articleStatus == type) {
            return
        }
        articleStatus = type
        presenter.setCommentSort(articleStatus)
        if (newsCommentAdapter != null) {
            newsCommentAdapter!!.setSortType(articleStatus)
        }
        // Sort type 2 selects the hot tab; any other value selects the intelligence tab, so the
        // two tabs stay mutually exclusive.
        if (articleStatus == 2) {
            fixed_sort_hot.isSelected = true
            fixed_sort_intelligence.isSelected = false
        } else {
            fixed_sort_hot.isSelected = false
            fixed_sort_intelligence.isSelected = true
        }
        presenter.loadFirstCommentPage(videoId)
    }

    fun showPlayerFuncView() {
        shortVideoPlayerActivity.maskLayer.visibility = View.VISIBLE
        // Int.MIN_VALUE is passed as the key to toggleFuncView; the mask layer is shown first so
        // it sits under the function view.
        shortVideoPlayerActivity.emotionKeyBoard.toggleFuncView(Int.MIN_VALUE)
    }

    fun refreshComments() {
        if (videoResult != null) {
            showStateContent()
            val id: Long = videoId
            if (videoResult!!.redirectType == 322) {
                // Post replies restart from offset 0 with the fixed page size of 4; article
                // comments use the presenter's own first-page load.
                presenter.reloadPostFollows(id, pageSize, 0)
            } else {
                presenter.loadFirstCommentPage(id)
            }
        }
    }

    override fun onSeeMoreClick() {
        if (newsBean != null) {
            presenter.loadFirstCommentPage(newsBean!!.id)
        }
    }

    fun onSendComment() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            showNetworkErrorToast()
            return
        }
        // Articles check trimmed text here, while posts go through isContentValid, which also
        // accepts picture-only posts.
        if (isArticle) {
            var s = shortVideoPlayerActivity.commentEdit.text.toString()
            val x: CharSequence = s

            // trim leading and trailing whitespace/control characters
            var start = 0
            var end = x.length - 1
            var startDone = false
            while (start <= end) {
                val index = if (!startDone) start else end
                val match = x[index].toInt() <= 32
                if (!startDone) {
                    if (!match) startDone = true
                    else start++
                } else {
                    if (!match) break
                    end--
                }
            }
            s = x.subSequence(start, end + 1).toString()

            if (replyComment == null) {
                // A battle id of zero or less is sent as null rather than as the number.
                var commentBattleId: Int? = null
                if (newsBean!!.commentBattleId > 0) {
                    commentBattleId = newsBean!!.commentBattleId
                }
                val newsOperateRequest = presenter.commentRequest
                // The paste flag is recorded on the request before sending, so the request carries
                // whether text was pasted in.
                newsOperateRequest.setCopyCount(shortVideoPlayerActivity.commentEdit.isPasteOpDone)

                sendComment(newsBean!!.id, commentBattleId, s)
            } else {
                // Replies must be at least 5 characters after trimming; top-level comments have no
                // such limit here.
                if (s.length < 5) {
                    showToastRes(R.string.input_min_limit_tip)
                    return
                } else {
                    val content = NewsUtil.filterCommentStr(s)
                    val newsOperateRequest = presenter.replyRequest
                    newsOperateRequest.setCopyCount(shortVideoPlayerActivity.commentEdit.isPasteOpDone)
                    presenter.replyToComment(content, replyComment)
                }
            }
        } else {
            if (isContentValid()) {
                // With pictures, an upload token is fetched first and the post is submitted later;
                // without pictures it is sent at once with null attachments.
                if (shortVideoPlayerActivity.picAdapter != null
                    && IYourSuvUtil.isListNotEmpty(shortVideoPlayerActivity.picAdapter!!.items2)) {
                    showLoadingDialog()
                    presenter.requestUploadToken()
                }else{
                    showLoadingDialog()
                    submitPostFollow(null)
                }
            }
        }
    }

}
