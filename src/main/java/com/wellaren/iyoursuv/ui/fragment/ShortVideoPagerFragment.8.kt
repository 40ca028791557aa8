package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.ReportManager
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.network.result.NewsCommentsResult
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.toolslib.utils.StatusBarUtil
import com.wellaren.videolib.shortvideo.ShortVideoPlayer
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>()
 ,ShortVideoPagerView,ShortVideoOpDialog.ICallBack,View.OnClickListener ,
    LoadMoreRecyclerView.OnLoadMoreListener,
    ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener,
    LoadMoreListView.OnLoadMoreListener,NewsArticleCommentAdapter.NewsCommentAdapterClick{

    var newsCommentAdapter: NewsArticleCommentAdapter? = null//新闻评论列表
    private var descExpanded = false

    private var scrollOffset = 0f


    private var replyComment: NewsCommentBean? = null //回复评论
    private var commentDraft:String?=null


    private var commentPosition2 = 0

    private var draftTitle: String? = null

    private lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity

    private var uploadTask: QiniuUploadUtil.MultiUploadTask? = null

    override fun changeSortType(sortType: Int) {
        // The sort type must be stored before the tab highlight and the reload, since both read
        // pageSize rather than the argument.
        pageSize = sortType
        postCommentAdapter?.notifyDataChanged()
        // 2 selects the hot sort tab, anything else the intelligent one
        if (pageSize == 2) {
            (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = true
            (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = false
        } else {
            (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = false
            (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = true
        }
        // Reload starts again from offset 0 so the list is rebuilt in the new order instead of
        // appending to what is already shown.
        presenter!!.reloadPostFollows(videoId, pageSize, 0)
    }

    private var postCommentAdapter: PostCommentAdapter? = null

    /**
     * Holds the sort type, not a page size: changeSortType stores its argument here and passes it
     * to reloadPostFollows, and the value 2 selects the hot tab. Starting at 4 means the
     * intelligent tab is the one selected until the first change.
     */
    private var pageSize = 4

    override fun onControlLayerVisibilityChanged(visible: Boolean) {
        // Visibility changes can arrive after the host starts finishing, and the views must not be
        // touched then.
        if (mFmActivity == null || mFmActivity!!.isFinishing) {
            return
        }
        if (findChildView(R.id.titleLayout) != null) {
            findChildView(R.id.titleLayout)!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        var leftPanel = findChildView(R.id.leftPanel)
        if (leftPanel != null) {
            leftPanel!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        // The same variable is reused for the bottom views. Each lookup may return null if the
        // layout lacks that view.
        leftPanel = findChildView(R.id.bottomLayout) as LinearLayout?
        if (leftPanel != null) {
            leftPanel!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        leftPanel = findChildView(R.id.bottomMask) as FrameLayout?
        if (leftPanel != null) {
            leftPanel!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
    //replyDialog回复弹框

    fun showReplyDialog(dialog: ActionSheetDialog, postFollowDetailBean: PostFollowListBean) {
        dialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener{
                    override fun onClick(which: Int) {
                        // The action is recorded before the login check, so it is logged even when
                        // the user is not logged in.
                        postCommentAction("13118", postFollowDetailBean.id)
                        if (NavigatorUtil.ensureLoggedInWithDialogForContext(mFmActivity)) {
                            replyPostFollow(postFollowDetailBean.id, postFollowDetailBean.user.nickname)
                        }
                    }
        })
    }

    fun setReplyTarget(replyBean: NewsCommentBean?) {
        // Cleared first so that a null argument always drops any earlier reply target along with
        // its hint.
        replyComment = null
        if (replyBean != null) {
            replyComment = replyBean
            // The hint names the user being replied to. With no target, the generic comment tip is
            // restored.
            shortVideoPlayerActivity.commentEdit.setHint("回复:" + replyBean.nickname)
        } else {
            shortVideoPlayerActivity.commentEdit.setHint(R.string.input_comment_tip)
        }
    }

    fun reportComment(bean: NewsCommentBean?) {
        // Report reasons are built from inline JSON, and their ids are what the report request
        // carries.
        var listFeedbackType = JsonUtil.jsonToObjectList("[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]", FeedbackTypeBean::class.java)
        var reportManager = ReportManager(mFmActivity, object : Ret1C1pListener<Int>{
            override fun callBack(integer: Int?) {
                // A report is sent only when a reason id came back from the dialog and a comment
                // was given. Dismissing the dialog yields null and sends nothing.
                if (integer != null && bean!=null) {
                    presenter!!.reportCommentOther(bean!!.articleOnlineId, bean!!.levelNum, integer, bean!!.id)
                }
            }

        })

        reportManager.showReportCommentDialog(listFeedbackType)
    }

    override fun onViewAllReplies(bean: NewsCommentBean?) {
        setReplyTarget(bean)
        checkAndShowControls()
        shortVideoPlayerActivity.picAddImage.setVisibility(View.GONE)
    }

    override fun onDelete(bean: NewsCommentBean?) {
        setReplyTarget(bean)
        checkAndShowControls()
        shortVideoPlayerActivity.picAddImage.setVisibility(View.GONE)
        // Falls back to id 0 when there is no comment.
        postCommentAction("13118", bean?.id?:0)

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        descExpanded = false
        // built but not used any further
        val initMessage = "$draftTitle - initViews:${ShortVideoPagerFragment::class.java.name}"
        findChildView(R.id.titleLayout)!!.setBackgroundResource(R.color.transparent)
        (findChildView(R.id.title_back_btn) as ImageView).setSelected(true)
        val pt = StatusBarUtil.getStatusBarHeight(mFmActivity)
        val layoutParams = findChildView(R.id.titleLayout)!!
            .getLayoutParams() as RelativeLayout.LayoutParams
        // Pushes the transparent title bar below the status bar so it does not sit under it.
        layoutParams.topMargin = pt
        findChildView(R.id.titleLayout)!!.setLayoutParams(layoutParams)

        // The comment container starts hidden, and the state view is attached to it so its states
        // appear inside it.
        findChildView(R.id.commentListContainer)!!.setVisibility(View.GONE)

        stateView = StateView.attach(findChildView(R.id.commentListContainer))

        // Setup main post comment list
        with((findChildView(R.id.commentRV) as (LoadMoreRecyclerView))) {
            // Orientation 1 is vertical and false means not reversed.
            setLayoutManager(LinearLayoutManager(mFmActivity, 1, false))
        }


        postCommentAdapter = PostCommentAdapter(mFmActivity, this)
        postCommentAdapter!!.setGlideRequests(glideRequests)
        (findChildView(R.id.commentRV) as LoadMoreRecyclerView).setOnLoadMoreListener(this)
        (findChildView(R.id.commentRV) as LoadMoreRecyclerView).setAdapter(postCommentAdapter)

        // Setup news comment list
        (findChildView(R.id.commentList) as LoadMoreListView).setOnLoadMoreListener(this)


        newsCommentAdapter = NewsArticleCommentAdapter(mFmActivity)
        newsCommentAdapter!!.setReplyDisabled(true)
        newsCommentAdapter!!.setGlide(glideRequests)
        newsCommentAdapter!!.setClickListener(this)
        (findChildView(R.id.commentList) as ListView).setAdapter(newsCommentAdapter)
        findChildView(R.id.collect_tv)!!.isSelected = true

        findChildView(R.id.maskView)!!.setVisibility(View.GONE)

        try {
            // Change animations are turned off so that refreshing a single item does not flash.
            // Any failure here, such as a missing or different animator, is only logged.
            val animator = (findChildView(R.id.commentRV) as LoadMoreRecyclerView?)!!.getItemAnimator() as SimpleItemAnimator
            animator.setSupportsChangeAnimations(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        setupTopicList()
        initViewListeners()
        setupScrollListeners()

        // Setup layout for videoPlayer
        val controller = ShortVideoPlayerControllerImp(mFmActivity)
        controller.setControlLayerVisibilityChangedListener(this)
        // Play state 1 shows the loading indicator in place of the progress bar. Every other state
        // reverses that and stops the animation.
        controller.setPlayStateListener(ShortVideoPlayerControllerImp.PlayStateListener { playState ->
            if (playState == 1) {
                (findChildView(R.id.playProgress) as ProgressBar).setVisibility(View.GONE)
                (findChildView(R.id.loadingLayout) as LinearLayout).setVisibility(View.VISIBLE)
                (findChildView(R.id.loadingImg) as ImageView).startAnimation(scaleAnimation)
            } else {
                (findChildView(R.id.loadingImg) as ImageView).clearAnimation()
                (findChildView(R.id.loadingLayout) as LinearLayout).setVisibility(View.GONE)
                (findChildView(R.id.playProgress) as ProgressBar).setVisibility(View.VISIBLE)
            }
        })
        GlideUtil.getInstance().loadImageFromRequests(glideRequests, coverImage, controller.faceImg)
        (findChildView(R.id.videoPlayer) as ShortVideoPlayer).setController(controller)
        // Likes from the player layer go through the same path as the favor button.
        controller.likeLayout.setOnLikeListener {
            triggerFavorClick()
        }
        controller.likeLayout.setOnPauseListener {
            (findChildView(R.id.videoPlayer) as? ShortVideoPlayer)?.controller?.performClick()    // 直接把屏幕暂停扔给Controller
        }


    }

    override fun showMoreComments(newsCommentsResult: NewsCommentsResult?) {
        (findChildView(R.id.commentList) as ListView).setVisibility(View.VISIBLE)
        (findChildView(R.id.commentRV) as ViewGroup).setVisibility(View.GONE)

        (findChildView(R.id.commentList) as LoadMoreListView).onLoadMoreComplete()
        // Stays false when the result is null, which also stops further load-more calls.
        var canLoadMore = false
        if (newsCommentsResult != null) {
            // Both positions are reset before the new result is applied, so a result without hot
            // comments leaves them at -1 and 0 rather than keeping stale values.
            selectedPosition = -1
            commentPosition2 = 0
            newsCommentAdapter?.setTopCommentData(newsCommentsResult.hotCommentList)
            if (newsCommentsResult.hotCommentList != null) {
                if (IYourSuvUtil.isListNotEmpty(newsCommentsResult.hotCommentList.list)) {
                    selectedPosition = 0
                    // The newest comments start after the hot block, so commentPosition2 is the
                    // number of top comments. For example, 3 hot comments put the first newest
                    // comment at index 3.
                    commentPosition2 = newsCommentAdapter!!.getTopCommentCount()
                }
            }
            val newestCommentList = newsCommentsResult.commentList?.list
            newsCommentAdapter?.setShowSeeMore(false)
            newsCommentAdapter?.setNewestReplies(newestCommentList)
            // Loading more stays enabled only while a page returned at least one newest comment.
            // An empty or null page turns it off.
            canLoadMore = IYourSuvUtil.isListNotEmpty(newestCommentList)
        }
        (findChildView(R.id.commentList) as LoadMoreListView).setCanLoadMore(canLoadMore)
        // An empty adapter leads to the content state and a non-empty one to the loading state.
        // Both branches depend on the adapter having just been refilled above.
        if (newsCommentAdapter!!.isEmpty()) {
            showContentState()
        } else {
            showStateLoading()
        }
    }


    var selectedPosition = -1

    fun scrollToCommentPosition(position: Int) {
        // Bails out when the list or its layout manager is not ready, or when the position is past
        // the last row. Header rows are counted, so with 1 header and 10 items, positions 0 to 10
        // are accepted.
        if (postCommentAdapter == null ||
            (findChildView(R.id.commentRV) as LoadMoreRecyclerView?) == null ||
            (findChildView(R.id.commentRV) as LoadMoreRecyclerView?)!!.getLayoutManager() == null ||
            postCommentAdapter!!.getHeaderCount() + postCommentAdapter!!.itemCount <= position
        ) {
            return
        }
        var layoutManager = (findChildView(R.id.commentRV) as LoadMoreRecyclerView?)!!.getLayoutManager() as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(position, 0)
    }
}
