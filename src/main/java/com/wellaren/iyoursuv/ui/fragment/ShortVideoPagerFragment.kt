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
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.dagger.DaggerShortVideoPagerComponent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.ReportManager
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.VideoResolutionBean
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest
import com.wellaren.iyoursuv.network.request.Images
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleRelativeLayout
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.videolib.Clarity
import android.content.Context
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.videolib.shortvideo.ShortVideoPlayer
import com.wellaren.videolib.shortvideo.ShortVideoPlayerManager
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import android.view.animation.AnimationUtils
import com.wellaren.videolib.NiceUtil
import android.widget.AbsListView
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter
import com.wellaren.iyoursuv.model.bean.AwardsBean
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean
import com.wellaren.library.utils.time.TimeUtil
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.wellaren.iyoursuv.network.result.NewsCommentsResult
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.StatusBarUtil
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult
import com.wellaren.iyoursuv.network.result.PostFollowListResult
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener
import com.wellaren.library.utils.bitmap.BitmapUtil
import com.wellaren.toolslib.utils.PicPathUtil
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback

/**
 * The fragment is its own presenter view, click listener, load-more listener for both comment
 * lists, controller-visibility listener and callback for the share dialog and article comment
 * rows, so most user actions and presenter results pass through methods of this single class.
 */
class ShortVideoPagerFragment:
    BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(),
    ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener,
    LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener,
    LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick{
    companion object {
        /**
         * Line limit for the first, collapsed rendering of the title and description;
         * bindVideoStats passes it to updateDescription once desc_tv has been laid out.
         */
        private const val CONTENT_DEF_MAX_LINES = 2

        /**
         * Serializes the whole item into the "data_json" argument; onCreate parses it back, so the
         * item survives fragment recreation through the arguments bundle rather than through
         * fields.
         */
        fun newInstance(videoListResult: VideoListResult?): ShortVideoPagerFragment {
            val fragment = ShortVideoPagerFragment()
            val bundle = Bundle()
            bundle.putString("data_json", JsonUtil.objectToJson(videoListResult))
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Adapter position at which new top-level follow-ups are inserted: the count of items right
     * after the comment title row, or after pinned items when the server flags them.
     * updateCommentList and scrollToCommentPosition both use it.
     */
    private var commentOffset:Int = 0
    /**
     * Set in onCreate from refPost only when redirectType is 322, otherwise left null; together
     * with newsBean it decides which path each action takes.
     */
    private var postBean: PostBean? = null
    //文章
    private var newsBean: NewsBean? = null
    /**
     * True while the description is shown truncated with the expand button, false while it is
     * shown in full. updateDescription sets it to true whenever it has to cut text, and onClick
     * flips it on desc_open_tv.
     */
    private var descExpanded = false
    private var topicAdapter: ShortVideoTopicOrCarSeriesAdapter? = null

    private var scaleFactor = 0f
    /**
     * Created by initScaleAnimation from setupTopicList; initViews calls that before it installs
     * the play-state listener that starts this animation on loadingImg.
     */
    private lateinit var scaleAnimation: Animation

    /**
     * Chosen in onFirstResume: true when an article was bound, false for a post. It stays false
     * before the first resume, so onSendComment and showCommentInput take the post path until
     * then.
     */
    private var isArticle = false
    /**
     * Article comment being replied to. Null means the next send is a top-level comment;
     * onSendComment branches on it, and setReplyTarget(NewsCommentBean?) always clears it before
     * setting it.
     */
    private var replyComment: NewsCommentBean? = null//回复评论
    private var inputHint: String? = null
    //区分item位置
    private var commentPosition = -1
    /**
     * 0 when the loaded comments start with a hot section and -1 when they do not; both scroll
     * listeners use it to choose the sticky-title rules.
     */
    private var selectedPosition = -1
    private var contentHeight: Int = 0
    /**
     * Blocks a second like request while one is in flight; it is set before the presenter call and
     * cleared in setShareEnabled and setLikeEnabled.
     */
    private var favorInProgress = false
    private var desc:String? = null
    private var titleText: String? = null
    private var subtitleText: String? = null

    private lateinit var shortVideoPlayerActivity:ShortVideoNewPlayerActivity
    private var uploadTask: QiniuUploadUtil.MultiUploadTask? = null
    /**
     * Reply target id sent as qId by submitPostFollow; setReplyTarget(Int, String?) stores it, 0
     * means a top-level follow-up, and showAwards resets it to 0 after a successful send.
     */
    private var pageIndex:Int = 0
    //选中的跟帖
    private var followListBean: PostFollowListBean? = null
    private var postCommentAdapter: PostCommentAdapter? = null

    private var newsCommentAdapter:NewsArticleCommentAdapter? = null//新闻评论列表
    /**
     * Holds the post comment sort choice, 2 or 4. changeSortType writes it, getSortType returns
     * it, and it is also passed as the second argument to reloadPostFollows and loadPostFollows.
     */
    private var pageSize = 4
    /**
     * Article comment sort, 2 or 4, starting at 4; onSortChanged keeps it in step with the
     * presenter, the adapter and the fixed sort tabs.
     */
    private var articleStatus = 4

    /**
     * Lays out the topic and car-series chips as a horizontal row. It also prepares the loading
     * pulse animation, so it must run before the player can report a loading state.
     */
    fun setupTopicList() {
        topicRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL,
            false)
        topicAdapter = ShortVideoTopicOrCarSeriesAdapter(activity)
        topicRecyclerView.adapter = topicAdapter
        initScaleAnimation()
    }

    /**
     * Decides whether a post follow-up may be sent. Any attached picture makes it valid even with
     * no text; otherwise the text must be non-empty after trimming, and a toast is shown when it
     * is not.
     */
    fun isContentValid(): Boolean {
        val s = shortVideoPlayerActivity.getCommentEdit().text.toString()
        val x: CharSequence = s

        // trim leading and trailing whitespace/control characters
        var start = 0
        var end = x.length - 1
        var startDone = false
        // Worked example: for " ab\n" the start index moves from 0 to 1, the end index moves from
        // 3 to 2, and the substring is "ab". For "  " the start index passes the end index and the
        // result is empty, which triggers the toast when there are no pictures.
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
        // The picture check comes after trimming but does not use the trimmed text, so a follow-up
        // with only pictures and blank text still passes.
        if (shortVideoPlayerActivity.getPicAdapter() != null
            && !IYourSuvUtil.isListEmpty(shortVideoPlayerActivity.getPicAdapter()!!.items2)) {
            return true
        }
        if (content.isEmpty()) {
            showToast("内容不能为空哦")
            return false
        }
        return true
    }

    /**
     * Toggles the collected state of the item. It needs network, a login and a bound item; the
     * Lottie animation starts at once, and the presenter's result callbacks hide it 1000 ms later
     * and set the selection state.
     */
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
        // collect_img's selection mirrors the current collected state (bindVideoStats sets it). A
        // post sends 1 to collect or 0 to uncollect in one call, while an article uses separate
        // collect and cancel requests.
        if (videoResult!!.redirectType == 322) {
            presenter.setPostFavorite(postBean!!.id, if (!collect_img.isSelected) 1 else 0)
        } else {
            if (collect_img.isSelected) {
                presenter.cancelCollectArticle(newsBean!!.id)
            } else {
                presenter.collectArticle(newsBean!!.id)
            }
        }
    }

    /**
     * Likes the item without prompting a login: it returns silently when not logged in. It never
     * un-likes, because it returns as soon as favor_img is already selected. Both the like layout
     * on the player and the favor_video_layout button call it.
     */
    fun doFavor() {
        if (favor_img == null || favor_img.isSelected) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return
        }
        if (!ObroNoContext.getInstance().isLoggedIn) {
            return
        }
        if (videoResult == null) {
            return
        }
        // favorInProgress is checked last, so all the cheaper early returns leave the flag
        // untouched; once set, only the like result callbacks clear it.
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
        // Posts are liked through likePost and articles through favorArticle; setLikeEnabled or
        // setShareEnabled then updates the counter.
        if (videoResult!!.redirectType == 322) {
            presenter.likePost(postBean!!.id)
        } else {
            presenter.favorArticle(newsBean!!.id)
        }
    }

    /**
     * Same like flow as doFavor, but it checks login with NavigatorUtil.ensureLoggedIn,
     * dereferences favor_img with a non-null assertion, and checks the selected state only after
     * network, login and item.
     */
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

    /**
     * Opens the comment panel. When the item has zero comments it opens the input instead. An
     * article whose commentSwitch is 3 only shows a toast. Otherwise pager swiping is turned off
     * and the list is loaded.
     */
    fun showCommentList() {
        if (videoResult != null) {
            if (videoResult!!.redirectType == 322) {
                postBean?.let {
                    if (it.followCount <= 0) {
                        showCommentInput()
                        return
                    }
                }
            } else {
                newsBean?.let {
                    // The count check comes before the switch check, so an article with no
                    // comments goes to showCommentInput, which does its own commentSwitch test.
                    if (it.commentsCount <= 0) {
                        showCommentInput()
                        return
                    }
                }
                if (newsBean!!.commentSwitch == 3) {
                    showToast("当前评论暂不支持查看～")
                    return
                }
            }
        }

        // Swiping the pager is disabled while the panel is open; tapping commentListContainer in
        // onClick turns it back on and hides the panel.
        if (activity is ShortVideoNewPlayerActivity) {
            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(false)
        }
        commentListContainer!!.visibility = View.VISIBLE
        refreshComments()
    }

    /**
     * Article sort change from a comment row. A repeat of the current type does nothing; otherwise
     * the presenter, the adapter and the two fixed sort tabs are updated and the first page is
     * reloaded. Type 2 selects fixed_sort_hot, and any other value selects
     * fixed_sort_intelligence.
     */
    override fun onSortChanged(type: Int) {
        if (articleStatus == type) {
            return
        }
        articleStatus = type
        presenter.setCommentSort(articleStatus)
        if (newsCommentAdapter != null) {
            newsCommentAdapter!!.setSortType(articleStatus)
        }
        if (articleStatus == 2) {
            fixed_sort_hot.isSelected = true
            fixed_sort_intelligence.isSelected = false
        } else {
            fixed_sort_hot.isSelected = false
            fixed_sort_intelligence.isSelected = true
        }
        presenter.loadFirstCommentPage(getVideoId())
    }

    /**
     * Shows the activity's mask layer and asks its emotion keyboard to toggle the function view
     * with Int.MIN_VALUE as the argument.
     */
    fun showPlayerFuncView() {
        shortVideoPlayerActivity.getMaskLayer().visibility = View.VISIBLE
        shortVideoPlayerActivity.getEmotionKeyBoard().toggleFuncView(Int.MIN_VALUE)
    }

    /**
     * Reloads the comments of the current item from the first page: posts through
     * reloadPostFollows with the current sort and offset 0, and articles through
     * loadFirstCommentPage. The results arrive in showFollowList or showMoreComments. With no item
     * it does nothing.
     */
    fun refreshComments() {
        if (videoResult != null) {
            showStateContent()
            val id: Long = getVideoId()
            if (videoResult!!.redirectType == 322) {
                presenter.reloadPostFollows(id, pageSize, 0)
            } else {
                presenter.loadFirstCommentPage(id)
            }
        }
    }

    /**
     * Reloads the first article comment page with the article id directly instead of getVideoId.
     */
    override fun onSeeMoreClick() {
        if (newsBean != null) {
            presenter.loadFirstCommentPage(newsBean!!.id)
        }
    }

    /**
     * Send action of the shared comment box. Articles trim the text and either publish a top-level
     * comment or post a reply. Posts validate the text and either submit directly or, when
     * pictures are attached, request an upload token so the send continues in showUploadToken.
     */
    fun onSendComment() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            showNetworkErrorToast()
            return
        }
        if (isArticle) {
            var s = shortVideoPlayerActivity.getCommentEdit().text.toString()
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
            // The trimmed text replaces s, so the length checks below count only the visible
            // characters.
            s = x.subSequence(start, end + 1).toString()

            if (replyComment == null) {
                // The battle id is sent only when it is positive; 0 or a negative value goes out
                // as null.
                var commentBattleId: Int? = null
                if (newsBean!!.commentBattleId > 0) {
                    commentBattleId = newsBean!!.commentBattleId
                }
                val newsOperateRequest = presenter.commentRequest2
                // The paste flag from the edit box is copied into the request before sending, and
                // the result callbacks reset it.
                newsOperateRequest.setCopyCount(shortVideoPlayerActivity.getCommentEdit().isPasteOpDone)

                sendComment(newsBean!!.id, commentBattleId, s)
            } else {
                // A reply needs at least 5 characters after trimming and has no picture exemption:
                // "good" (4) is rejected with the limit toast, "great" (5) is sent.
                if (s.length < 5) {
                    showToastRes(R.string.input_min_limit_tip)
                    return
                } else {
                    val content = NewsUtil.formatCommentContent(s)
                    val newsOperateRequest = presenter.replyRequest2
                    newsOperateRequest.setCopyCount(shortVideoPlayerActivity.getCommentEdit().isPasteOpDone)
                    presenter.replyToComment(content, replyComment)
                }
            }
        } else {
            // The loading dialog is shown on both branches here; showAwards, showPostContent and
            // showCommentFailed are the callbacks that hide it.
            if (isContentValid()) {
                if (shortVideoPlayerActivity.getPicAdapter() != null
                    && IYourSuvUtil.isListNotEmpty(shortVideoPlayerActivity.getPicAdapter()!!.items2)) {
                    showLoadingDialog()
                    presenter.requestUploadToken()
                }else{
                    showLoadingDialog()
                    submitPostFollow(null)
                }
            }
        }
    }

    /**
     * Holds the tracking gid of the item, not a comment text. onFirstResume fills it from
     * postBean.gid or else newsBean.gid, and the statistics events and tracked views send it.
     */
    private var commentDraft: String? = null
    /**
     * Routes every clickable view to onClick. It also makes desc_tv scroll by itself and installs
     * a touch listener that decides, drag by drag, whether the description or the outer video
     * pager handles the gesture.
     */
    fun initViewListeners() {
        requireView().findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.user_layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.follow_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.favor_video_layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goCommentTv).setOnClickListener(this)
        shortVideoPlayerActivity.getCommentSendView()?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.comment_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.collect_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.share_layout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.commentListContainer).setOnClickListener(this)
        requireView().findViewById<RoundAngleRelativeLayout>(R.id.commentListLayout)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goCommentBtn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.desc_open_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.desc_tv).setOnClickListener(this)
        //设置滚动,以及监听滚动
        requireView().findViewById<TextView>(R.id.desc_tv).movementMethod =
            ScrollingMovementMethod()
        requireView().findViewById<TextView>(R.id.desc_tv)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event == null) {
                        return false
                    }
                    // Only text taller than maxLines can scroll; shorter text skips all handling
                    // so the pager keeps its gestures. The listener always returns false so that
                    // ScrollingMovementMethod still scrolls the text.
                    if (requireView().findViewById<TextView>(R.id.desc_tv).lineCount
                        > requireView().findViewById<TextView>(R.id.desc_tv).maxLines
                    ) {
                        when (event.action) {
                            // On touch down the pager is locked and the video RecyclerView is told
                            // not to intercept, so the first drag scrolls the description rather
                            // than paging.
                            MotionEvent.ACTION_DOWN -> {
                                scrollOffset = event.rawY
                                if (activity is ShortVideoNewPlayerActivity) {
                                    (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                        false
                                    );
                                }
                                this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                    .getVideoRecyclerView()
                                    .requestDisallowInterceptTouchEvent(true);
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // diff is the scroll range in pixels, lineHeight * (lineCount -
                                // maxLines). With lineHeight 40, 8 lines and maxLines 5 it is 120,
                                // so the text counts as at its bottom once scrollY is within 5 px
                                // of 120.
                                val diff =
                                    requireView().findViewById<TextView>(R.id.desc_tv).lineHeight * requireView().findViewById<TextView>(
                                        R.id.desc_tv
                                    ).lineCount - requireView().findViewById<TextView>(R.id.desc_tv).lineHeight * requireView().findViewById<TextView>(
                                        R.id.desc_tv
                                    ).maxLines
                                // A positive difference means the finger moved up since the last
                                // event, which scrolls the text toward its end; at the end the
                                // gesture is handed back to the pager, and before the end it stays
                                // with the text.
                                if (scrollOffset - event.rawY > 0) {
                                    //是否滑动到底部
                                    if (Math.abs(diff - requireView().findViewById<TextView>(R.id.desc_tv).scrollY) < 5) {
                                        if (activity is ShortVideoNewPlayerActivity) {
                                            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                true
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .getVideoRecyclerView()
                                            .requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        if (activity is ShortVideoNewPlayerActivity) {
                                            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                false
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .getVideoRecyclerView()
                                            .requestDisallowInterceptTouchEvent(true);
                                    }
                                } else if (scrollOffset - event.rawY < 0) {
                                    // When the finger moves down and the text is already at its
                                    // top (scrollY 0), the pager gets the gesture back so the user
                                    // can page to the previous video.
                                    if (requireView().findViewById<TextView>(R.id.desc_tv).scrollY == 0) {
                                        if (activity is ShortVideoNewPlayerActivity) {
                                            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                true
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .getVideoRecyclerView()
                                            .requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        if (activity is ShortVideoNewPlayerActivity) {
                                            (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                false
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .getVideoRecyclerView()
                                            .requestDisallowInterceptTouchEvent(true);
                                    }
                                }
                                // The reference is updated after every move, so the direction is
                                // judged per event rather than from the touch-down point.
                                scrollOffset = event.rawY
                            }
                            else -> {
                                // Up, cancel and every other action reset the reference and always
                                // restore pager swiping and parent interception.
                                scrollOffset = 0f
                                if (activity is ShortVideoNewPlayerActivity) {
                                    (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                        true
                                    );
                                }
                                this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                    .getVideoRecyclerView()
                                    .requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    return false
                }
            })
        requireView().findViewById<TextView>(R.id.fixed_sort_hot).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.fixed_sort_intelligence).setOnClickListener(this)
        requireView().findViewById<View>(R.id.maskView).setOnClickListener(this)
    }

    /**
     * Opens the input only after a login check that may show a dialog; when the check fails
     * nothing is shown.
     */
    fun checkAndShowControls() {
        if (NavigatorUtil.checkLoggedInWithDialog(activity)) {
            // 显示控制器层
            showControlViews()
        }
    }

    /**
     * Makes the activity's mask and comment keyboard layout visible and then opens the emotion
     * function view; resetPlayerViews reverses the first two steps.
     */
    fun showControlViews() {
        shortVideoPlayerActivity.getMaskLayer().visibility = View.VISIBLE
        shortVideoPlayerActivity.getCommentKeyboardLayout().visibility = View.VISIBLE
        showPlayerFuncView()
    }

    /**
     * Sends page-view event "13106" with the item gid as its argument; onResumeLazy calls it on
     * every lazy resume.
     */
    fun reportShowEvent() {
        val viewShowEventBean =
            IYourStatsUtil.createPageViewShowEvent("13106", activity.localClassName)
        val statArgsBean = StatArgsBean()
        statArgsBean.setGid(commentDraft)
        viewShowEventBean.args = JsonUtil.objectToJson(statArgsBean)
        viewShowEventBean.et = System.currentTimeMillis()

        DataViewTracker.getReporter().reportViewShow(viewShowEventBean)
    }

    /**
     * The status text is chosen from descExpanded as it stands after onClick has flipped it.
     */
    fun buildVideoStatMap(gid: String?): Map<String, String?> {
        return mapOf(
            "video_read_status" to (if (descExpanded) "收起" else "展开"),
            "gid" to gid
        )
    }

    /**
     * Report flow for the follow-up selected in showFollowItem. It offers six fixed reasons with
     * ids 6 to 11, and a chosen id is sent together with the follow-up's pid, index and id, each
     * falling back to 0 when no follow-up is selected. Dismissing without a choice sends nothing.
     */
    fun showReportDialog() {
        val jsonStr =
            "[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]"
        val feedBackList: MutableList<FeedbackTypeBean?> =
            JsonUtil.jsonToObjectList(jsonStr, FeedbackTypeBean::class.java)
        val reportManager: ReportManager = ReportManager(activity, object : Ret1C1pListener<Int?> {
            override fun callBack(feedBackId: Int?) {
                if (null != feedBackId) {
                    presenter.reportComment(
                        followListBean?.pid ?: 0,
                        followListBean?.index ?: 0,
                        feedBackId,
                        followListBean?.id ?: 0
                    )
                }
            }
        })
        reportManager.showReportCommentDialog(feedBackList)
    }


    /**
     * Load-more callback for the comment lists. Posts ask loadPostFollows with the current sort
     * and offset 0, and articles ask loadCommentsSortedByHeat; it dereferences videoResult with a
     * non-null assertion.
     */
    override fun onLoadMore2() {
        val videoId = getVideoId()
        if (videoResult!!.redirectType == 322) {
            presenter.loadPostFollows(videoId, this.pageSize, 0)
        } else {
            presenter.loadCommentsSortedByHeat(videoId)
        }
    }

    fun pageSizeCount(): Int {//有几个数据
        return this.pageSize
    }

    /**
     * Opens the separate hot-comments page for the article; for a post item newsBean is null and
     * nothing happens.
     */
    override fun onMoreClick() {
        if (null != newsBean) {
            NavigatorUtil.openNewsHotComments(activity, newsBean!!.getId())
        }
    }

    /**
     * Opens the post hot-comment page for the current item id, or for 0 when no item is bound.
     */
    fun openHotCommentList() {
        val postBean = videoResult
        NavigatorUtil.openPostHotCommentList(activity, postBean?.id ?: 0L)
    }

    /**
     * Built in initViews(); createPresenter reads it, and reading a lateinit property before it is
     * assigned throws, so the component must exist before the presenter is requested.
     */
    private lateinit var pagerComponent: ShortVideoPagerComponent
    override fun initViews() {
        super.initViews()
        pagerComponent = DaggerShortVideoPagerComponent.builder()
            .applicationComponent(this.appComponent).build()
    }

    /**
     * Collect result callback. The collect animation is hidden after 1000 ms, and when hasFollowed
     * is true the uncollected look is applied: the image is deselected and the text selected, the
     * reverse of the collected pairing used in bindVideoStats.
     */
    override fun setFollowEnabled(hasFollowed: Boolean) {
        val activity = this@ShortVideoPagerFragment.activity ?: return
        if (activity.isFinishing) {
            return
        }
        // postDelayed runs on the image's handler; when the view is gone the Runnable is never
        // scheduled, and inside it each lookup is null-safe.
        var button2: ImageView? = view?.findViewById(R.id.collect_img)
        button2?.postDelayed(object : Runnable {
            override fun run() {
                var view1 = view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)
                view1?.visibility = View.GONE
                view1 = view?.findViewById(R.id.collectAnimationView)
                view1?.cancelAnimation()
            }
        }, 1000)

        if (hasFollowed) {
            requireView().findViewById<ImageView>(R.id.collect_img).isSelected = false
            requireView().findViewById<TextView>(R.id.collect_tv).isSelected = true
        }
    }

    /**
     * Maps resolution entries to player clarities in order: irType 1 becomes 480P, 2 becomes 720P,
     * and any other value becomes 1080P. Example: types [2, 1, 5] give [720P, 480P, 1080P].
     */
    fun buildClarityList(videoResolutionBeans: List<VideoResolutionBean>): List<Clarity> {
        val clarityBeans: MutableList<Clarity> = ArrayList()
        for (videoResolutionBean in videoResolutionBeans) {
            if (videoResolutionBean.irType == 1) {
                clarityBeans.add(
                    Clarity("高清", "480P", videoResolutionBean.url, videoResolutionBean.size)
                )
            } else if (videoResolutionBean.irType == 2) {
                clarityBeans.add(
                    Clarity("超清", "720P", videoResolutionBean.url, videoResolutionBean.size)
                )
            } else {
                clarityBeans.add(
                    Clarity("蓝光", "1080P", videoResolutionBean.url, videoResolutionBean.size)
                )
            }
        }
        return clarityBeans
    }

    /**
     * Builds and sends a post follow-up from the current edit text. The text is trimmed and
     * backslashes and double quotes are escaped; pageIndex is sent as qId, and an image list is
     * attached when URLs are given. It returns quietly when no item is bound.
     */
    fun submitPostFollow(imageUrlList: List<String>?) {
        val videoResult = videoResult ?: return
        var content = shortVideoPlayerActivity.getCommentEdit().text.toString()
        // Backslashes are escaped before quotes; the other order would double the backslash that
        // escaping a quote adds. Example: a"b\ becomes a\"b\\.
        content = content.trim { it <= ' ' }.replace("\\", "\\\\").replace("\"", "\\\"")

        val request = AddPostFollowRequest()
        request.pid = videoResult.id
        request.setqId(pageIndex)
        request.content = content
        if (imageUrlList != null) {
            val images: MutableList<Images> = ArrayList()
            for (i in imageUrlList.indices) {
                images.add(Images(imageUrlList[i]))
            }
            request.images = images
        }
        // The input views are hidden before the request is sent, and showAwards or
        // showCommentFailed reports the outcome.
        resetPlayerViews()
        request.setCopyCount(shortVideoPlayerActivity.getCommentEdit().isPasteOpDone)
        presenter.addPostFollow(request)
    }

    /**
     * draftTitle is derived from desc in onCreate. mPageSize and mArticleStatus only decide the
     * fixed sort tab selection in onFirstResume; pageSize and articleStatus are the values the
     * requests use.
     */
    var draftTitle: String? = null
    var mPageSize = 4
    var mArticleStatus = 4
    /**
     * One-time binding on first resume. It sets up the player source, starts playback, fills
     * counters and the creator header, picks the comment adapter and sort tab, and attaches the
     * gid to the tracked views. A blank URL only shows a toast and skips player setup, but the
     * rest still runs.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        val url = getVideoUrl()
        if (url.isNullOrBlank()) {
            showToastRes(R.string.video_tips)
        } else {
            when {
                // Each controller gets a tag of "post" or "news" plus the id. For posts the total
                // size comes from videoDuration when postBean exists, and setUp always uses the
                // resolved URL.
                videoResult!!.redirectType == 322 -> {
                    if (null != postBean) {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setTotalSize(postBean!!.videoDuration.toLong())
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setControllerOnlyTag("post" + postBean!!.id.toString())
                    } else {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setControllerOnlyTag("post" + videoResult!!.id.toString())
                    }
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer).controller.
                            setUp(url, null)
                }
                null != newsBean -> {
                    // An article with resolution entries is started through setClarities at index
                    // 0, the first mapped clarity, instead of setUp with a total size.
                    if (IYourSuvUtil.isListNotEmpty(newsBean!!.refResolutionList)) {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setControllerOnlyTag("news" + newsBean!!.id.toString())
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.controller.
                                setClarities(buildClarityList(newsBean!!.refResolutionList), 0)
                    } else {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setControllerOnlyTag("news" + newsBean!!.id.toString())
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setTotalSize(newsBean!!.videoSize)
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setUp(url, null)
                    }
                }
                else -> {
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                            controller.setControllerOnlyTag("news" + videoResult!!.id.toString())
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                            controller.setUp(url, null)
                }
            }
            (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                    controller.clickCenterStart()
        }
        // The counters, description and creator header are bound only here, from the item parsed
        // in onCreate.
        if (null != videoResult) {
            bindVideoStats(videoResult!!)
            bindHostBrief(videoResult!!)
        }

        if (null != postBean) {
            isArticle = false
            // displayType 3 selects the fixed_sort_hot tab, any other value
            // fixed_sort_intelligence; the adapter gets displayType itself as its sort type.
            mPageSize = if (postBean!!.displayType == 3) 2 else 4
            if (mPageSize == 2) {
                (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = true
                (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = false
            } else {
                (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = false
                (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = true
            }
            postCommentAdapter!!.setSortType(postBean!!.displayType)
        } else if (null != newsBean) {
            // Articles always start with sort 4 here, so the intelligence tab is selected and the
            // presenter, the adapter and this flag agree before any load.
            isArticle = true
            mArticleStatus = 4
            presenter.setCommentSort(mArticleStatus)
            newsCommentAdapter!!.setTrackSource(newsBean!!.gid)
            newsCommentAdapter!!.setListState(newsBean!!.commentSwitch)
            newsCommentAdapter!!.setSortType(mArticleStatus)
            if (mArticleStatus == 2) {
                (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = true
                (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = false
            } else {
                (findChildView(R.id.fixed_sort_hot) as TextView).isSelected = false
                (findChildView(R.id.fixed_sort_intelligence) as TextView).isSelected = true
            }
        }
        // A post's gid is used when present, otherwise the article's; with neither, the value is
        // null and the tracked views get a map built from null.
        commentDraft = if (postBean != null && postBean!!.gid != null) postBean!!.gid else newsBean?.gid
        topicAdapter?.trackingKey = commentDraft
        val map = DataTrackerUtil.createGidMap(commentDraft)
        DataViewTracker.setViewData(findChildView(R.id.collect_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.favor_video_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.comment_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.goCommentTv) as TextView, map)
        DataViewTracker.setViewData(findChildView(R.id.share_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.follow_btn) as TextView, map)
        DataViewTracker.setViewData(findChildView(R.id.user_layout) as LinearLayout, map)
    }

    /**
     * Article like result callback. It always hides the like animation after 1000 ms and clears
     * favorInProgress; only when enabled does it mark the article liked, add one to favoriteCount
     * and show the new count.
     */
    override fun setShareEnabled(enabled: Boolean) {
        val fmActivity = activity ?: return
        if (fmActivity.isFinishing) return
        (findChildView(R.id.favor_img) as ImageView?)?.postDelayed({
            (findChildView(R.id.favorAnimationView) as LottieAnimationView?)?.visibility = View.GONE
            (findChildView(R.id.favorAnimationView) as LottieAnimationView?)?.cancelAnimation()
        }, 1000)
        favorInProgress = false
        if (!enabled) return
        (findChildView(R.id.favor_img) as ImageView?)!!.isSelected = true
        (findChildView(R.id.favor_tv) as TextView?)!!.isSelected = false
        // The count is updated locally rather than reloaded, so the shown number is the bound
        // count plus one.
        newsBean!!.setIsFavorite(1)
        newsBean!!.favoriteCount++
        (findChildView(R.id.favor_tv) as TextView?)!!.text =
                IYourSuvUtil.formatCount(newsBean!!.favoriteCount.toLong())
    }

    override fun onPauseLazy() {
    }

    /**
     * The host activity is captured only when it is a ShortVideoNewPlayerActivity; otherwise the
     * lateinit field stays unset and the first input or player call that reads it throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShortVideoNewPlayerActivity) {
            shortVideoPlayerActivity = context
        }
    }

    /**
     * Back press is consumed only when the player manager leaves full screen; any exception from
     * it is treated as not handled.
     */
    override fun onBackPressed(): Boolean {
        return try {
            ShortVideoPlayerManager.getInstance().tryExitFullScreen()
        } catch (e: Exception) {
            false
        }
    }
    private  var descStr: String? = null
    /**
     * Single dispatcher for all views registered in initViewListeners. The early branches return
     * after their action, and the rest form one if/else chain keyed by view id.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.getId()
        if (id == R.id.favor_video_layout) {
            doFavor()
            return
        }
        if (id == R.id.goCommentTv || id == R.id.goCommentBtn || id == R.id.inputContainer) {
            showCommentInput()
            return
        }
        if (id == R.id.comment_send) {
            onSendComment()
            return
        }
        if (id == R.id.comment_layout) {
            showCommentList()
            return
        }
        if (id == R.id.collect_layout) {
            onCollectClick()
            return
        }
        if (id == R.id.share_layout) {
            onShareClicked()
            return
        }
        // A tap on the dim container outside the panel closes it and restores pager swiping.
        // commentListLayout is also routed here but has no branch, so taps inside the panel are
        // consumed without closing it.
        if (id == R.id.commentListContainer) {
            if (activity is ShortVideoNewPlayerActivity) {
                (activity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(true)
            }
            val commentListContainer = view?.findViewById<View>(R.id.commentListContainer)
            if (commentListContainer != null) {
                commentListContainer.setVisibility(View.GONE)
            }
            return
        }
        if (id == R.id.title_back_btn) {
            activity?.finish()
            return
        }

            // The follow button is disabled at once to block repeat taps; it is re-enabled when
            // login fails or no uid is found, and setDownloadEnabled re-enables it when the
            // presenter replies.
            if (id == R.id.follow_btn) {
                requireView().findViewById<TextView>(R.id.follow_btn).isEnabled = false
                if (!NavigatorUtil.ensureLoggedIn(shortVideoPlayerActivity)) {
                    requireView().findViewById<TextView>(R.id.follow_btn).isEnabled = true
                    return
                }
                videoResult?.apply {
                    var uid: String? = null
                    // The uid comes from the post's user for 322 and, for 205, from the article's
                    // userAccount or else its own uid field; other types leave it null.
                    if (redirectType == 322) {
                        refPost?.apply {
                            if (this.user != null) {
                                uid = this.user?.uid
                            }
                        }
                    } else if (redirectType == 205) {
                        refArticle?.apply {
                            if (this.userAccount != null) {
                                uid = this.userAccount.uid
                            } else {
                                uid = this.uid
                            }
                        }
                    }
                    if (LocalTextUtil.isTextNotEmpty(uid)) {
                        presenter.followUser(uid!!)
                    } else {
                        requireView().findViewById<TextView>(R.id.follow_btn).isEnabled = true
                    }
                }
            }else if (id == R.id.user_layout) {
                // Opens the creator's homepage: a post passes its anonymous flag and verify
                // status, and an article uses its userAccount when present, else its uid when that
                // is not empty.
                videoResult?.apply {
                    if (redirectType == 322) {
                        refPost?.apply {
                            if (user != null) {
                                NavigatorUtil.goUserHomepage(shortVideoPlayerActivity,
                                        user.uid, anonymous, user.fVerifyStatus)
                                return
                            }
                        }
                    }
                    if (redirectType == 205) {
                        refArticle?.apply {
                            if (userAccount != null) {
                                NavigatorUtil.goUserHome(
                                        shortVideoPlayerActivity, userAccount.uid, refArticle!!.userAccount.geteVerifyStatus())
                            } else if (LocalTextUtil.isTextNotEmpty(refArticle!!.uid)) {
                                NavigatorUtil.goUserHome(
                                        shortVideoPlayerActivity, refArticle!!.uid, refArticle!!.eVerifyStatus)
                            }
                        }
                    }
                }

              }
            else if (id == R.id.desc_open_tv) {
                // descExpanded true after the flip means the text goes back to the truncated form
                // through updateDescription, and false means the full title and content are shown
                // with the mask up and pager swiping off, so the text can scroll.
                descExpanded = !descExpanded
                DataViewTracker.setViewArgs(requireView().findViewById<TextView>(R.id.desc_open_tv), JsonUtil.objectToJson(buildVideoStatMap(commentDraft)))
                requireView().findViewById<TextView>(R.id.desc_open_tv).setText(if (descExpanded) "展开" else "收起")
                requireView().findViewById<TextView>(R.id.desc_tv).scrollY=0
                if (descExpanded) {
                    requireView().findViewById<View>(R.id.maskView).visibility=View.GONE
                   shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                    updateDescription(requireView().findViewById<TextView>(R.id.desc_tv).paint, 2, requireView().findViewById<TextView>(R.id.desc_tv).measuredWidth)
                    shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                } else {
                    requireView().findViewById<View>(R.id.maskView).visibility=View.VISIBLE
                    shortVideoPlayerActivity.setVideoPagerInputEnabled(false)
                    // Rebuilds the full, untruncated text the same way updateDescription joins it:
                    // the bold title, a newline only when both parts exist, then the content.
                    // Example: title "Hi" and content "x" give "Hi\nx" with bold over indexes 0 to
                    // 2.
                    val descSp: Spannable? = if (LocalTextUtil.isTextNotEmpty(descStr)) EmotionUtil
                        .parseEmotionText(this.requireView().findViewById<TextView>(R.id.desc_tv), descStr) else null
                    val contentSp: Spannable? = if (LocalTextUtil.isTextNotEmpty(desc)) {
                        EmotionUtil.parseEmotionText(this.requireView().findViewById<TextView>(R.id.desc_tv), desc)
                    } else {
                        null
                    }
                    val builder: SpannableStringBuilder = SpannableStringBuilder()
                    var boldLen = -1
                    if (null != descSp) {
                        builder.append(descSp)
                        boldLen = descSp.length
                    }
                    if (null != descSp && null != contentSp) {
                        builder.append("\n")
                    }
                    if (null != contentSp) {
                        builder.append(contentSp)
                    }
                    val draftSp: SpannableString = SpannableString(builder)
                    if (boldLen > 0) {
                        draftSp.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            boldLen,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    this.requireView().findViewById<TextView>(R.id.desc_tv).setText(draftSp)
                    // The 20 dp bottom padding exists only in the expanded state;
                    // updateDescription sets it back to 0.
                    requireView().findViewById<TextView>(R.id.desc_tv).setPadding(
                        requireView().findViewById<TextView>(R.id.desc_tv).getPaddingLeft(), requireView().findViewById<TextView>(R.id.desc_tv).getPaddingTop(),
                        requireView().findViewById<TextView>(R.id.desc_tv).getPaddingRight(), ScreenUtil.dpToPx(activity, 20.0f)
                    )
                }


            }else if (id == 2131297538) {
                // This branch compares against a literal id value rather than an R constant and
                // forwards the tap to the player controller's performSelfClick.
                requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.performSelfClick()
            }else if (id == R.id.like_pop_sort_3) {
                // Sort choice 2 from the popup. For a post it returns early when already selected
                // and otherwise reloads through changeSortType; for an article it goes through
                // onSortChanged only on an actual change.
                videoResult?.apply {
                    if (redirectType == 322) {
                        if (pageSize == 2) {
                            return
                        }
                        pageSize = 2
                        changeSortType(pageSize)
                        return
                    }
                    if (articleStatus != 2) {
                        onSortChanged(2)
                    }
                }
            } else if (id == R.id.like_pop_sort_4) {
                // Sort choice 4, the counterpart of the branch above, with the same early return
                // for an unchanged post sort.
                videoResult?.apply {
                    if (redirectType == 322) {
                        if (pageSize == 4) {
                            return
                        }
                        pageSize = 4
                        changeSortType(pageSize)
                        return
                    }
                    if (articleStatus != 4) {
                        onSortChanged(4)
                    }

                }
            } else if (id == 2131298858) {
                // Collapses the description back to two lines
                requireView().findViewById<View>(R.id.maskView).visibility=View.GONE
                shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                descExpanded = true
                requireView().findViewById<TextView>(R.id.desc_open_tv).setText("展开")
                requireView().findViewById<TextView>(R.id.desc_tv).scrollY=0
                updateDescription(requireView().findViewById<TextView>(R.id.desc_tv).paint, 2, requireView().findViewById<TextView>(R.id.desc_tv).measuredWidth)
            }
        }

    /**
     * Restores the item from the arguments and splits it into postBean or newsBean by
     * redirectType. For articles the bold title part, descStr, comes from the article title, and
     * posts leave descStr unset. desc and draftTitle are derived for both kinds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoResult = JsonUtil.jsonToObject(
            getArguments()?.getString("data_json"), VideoListResult::class.java)
        postBean = null
        newsBean = null
        videoResult?.apply {
            if (redirectType == 322) {
                postBean = refPost
            } else {
                newsBean = refArticle
                descStr = if (null != newsBean) newsBean!!.title else null
            }
        }
        desc = getContentText()
        draftTitle = TextUtil.getDraftTitle(desc)
    }

    /**
     * A running upload is marked cancelled and its listener detached, so a late completion cannot
     * call submitPostFollow on a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != uploadTask) {
            uploadTask!!.setCancelled(true)
            uploadTask!!.setListener(null)
        }
    }

    /**
     * Detaches the controller listeners and replaces the like-layout lambdas with empty ones so
     * the player no longer calls into this fragment, drops the article adapter's references, stops
     * the loading pulse and releases the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.setControlLayerVisibilityChangedListener(null)
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.setPlayStateListener(null)
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.likeLayout.onLikeListener = { }
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.likeLayout.onPauseListener = { }
        if (null != newsCommentAdapter) {
            newsCommentAdapter!!.setClickListener(null)
            newsCommentAdapter!!.setActivity(null)
            newsCommentAdapter!!.setGlide(null)
            newsCommentAdapter = null
        }
        requireView().findViewById<ImageView>(R.id.loadingImg).clearAnimation()
        if (requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer) != null) {
            requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).release()
        }
    }

    /**
     * Pauses the player whenever the fragment pauses; onResumeLazy restarts it later if it is
     * found paused.
     */
    override fun onPause() {
        super.onPause()
        val player = view?.findViewById<ShortVideoPlayer>(R.id.videoPlayer)
        if (player != null) {
            player.pause()
        }

    }
    /**
     * Shares a post with the flag true or an article with the flag false; the flag only reaches
     * the dialog through bindPost. Without the matching bean nothing happens.
     */
    fun onShareClicked() {
        val videoResult = videoResult ?: return
        // 322: post video, otherwise shared as an article
        if (videoResult.redirectType == 322) {
            postBean?.let { sharePost(it, true) }
        } else {
            newsBean?.let { shareNews(it, false) }
        }
    }

    /**
     * Registers this page with the activity and resumes playback. An idle player on a connected
     * network starts only on wifi or when mobile playback is allowed; an idle player without a
     * connection falls to the paused check, which fails, so it stays idle.
     */
    override fun onResumeLazy() {
        if (!shortVideoPlayerActivity.isFinishing) {
            shortVideoPlayerActivity.setPagerFragment(this)
        }
        val videoPlayer = view?.findViewById<ShortVideoPlayer>(R.id.videoPlayer)
        if (videoPlayer != null && videoPlayer.isIdle && NetworkUtil.isConnected(shortVideoPlayerActivity)) {
            // An idle player only starts on wifi unless playing without wifi is allowed
            if (NetworkUtil.isWifi(shortVideoPlayerActivity) || NiceUtil.allowMobileNetworkPlay) {
                requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).start()
            }
        } else if (requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).isPaused) {
            requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).restart()
        }
        // The page-view event is sent on every lazy resume, whether or not playback started.
        reportShowEvent()
    }

    /**
     * Collect result callback. The animation is hidden after 1000 ms, and a true result applies
     * the collected look: the image selected and the text deselected.
     */
    override fun setFavoriteEnabled(favorite: Boolean) {
        val activity = this@ShortVideoPagerFragment.activity
        if (null == activity || activity.isFinishing) {
            return
        }
        val collectImg = view?.findViewById<ImageView>(R.id.collect_img)
        collectImg?.postDelayed({
            val collectAnimationView = view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)
            collectAnimationView?.visibility = View.GONE
            view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)?.cancelAnimation()
        }, 1000)
        if (favorite) {
            collectImg!!.isSelected = true
            val collectTv = requireView().findViewById<TextView>(R.id.collect_tv)
            collectTv.isSelected = false
        }
    }

    /**
     * Follow result callback. The button is always re-enabled; on success it is hidden and the
     * author is marked followed in the bound data (isFollow 1), so the in-memory item agrees with
     * the screen.
     */
    override fun setDownloadEnabled(wantDownload: Boolean) {
        val followView = requireView().findViewById<TextView>(R.id.follow_btn)
        followView.isEnabled = true
        if (wantDownload) {
            followView.visibility = View.GONE
            val result = videoResult
            if (result != null) {
                if (result.redirectType == 322
                    && result.refPost != null && result.refPost!!.user != null
                ) {
                    val user = result.refPost!!.user
                    user.setIsFollow(1)
                    return
                }
                if (result.redirectType == 205
                    && result.refArticle != null && result.refArticle!!.userAccount != null
                ) {
                    result.refArticle!!.userAccount.setIsFollow(1)
                }
            }
        }
    }

    /**
     * Copies the given text to the clipboard and confirms with a long toast.
     */
    override fun onReplyText(reply: String) {
        IYourSuvUtil.copyToClipboard(activity, reply)
        showLongToastRes(R.string.copy_success)
    }

    /**
     * Another collect result callback with the same effect as setFollowEnabled: hide the animation
     * after 1000 ms, and on true apply the uncollected look.
     */
    override fun setMuted(followDone: Boolean) {
        val activity = this@ShortVideoPagerFragment.activity
        if (null == activity || activity.isFinishing) {
            return
        }
        val followImg = view?.findViewById<ImageView>(R.id.collect_img)
        if (null != followImg) {
            followImg.postDelayed({
                val collectAnimationView = view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)
                collectAnimationView?.visibility = View.GONE
                view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)?.cancelAnimation()
            }, 1000)
        }
        if (followDone) {
            followImg!!.isSelected = false
            val collectTv = requireView().findViewById<TextView>(R.id.collect_tv)
            collectTv.isSelected = true
        }
    }

    /**
     * Closes the input: the emotion keyboard is reset and the activity's mask and keyboard layout
     * are hidden.
     */
    fun resetPlayerViews() {
        shortVideoPlayerActivity.getEmotionKeyBoard().reSet()
        shortVideoPlayerActivity.getMaskLayer().visibility = View.GONE
        shortVideoPlayerActivity.getCommentKeyboardLayout().visibility = View.GONE
    }

    /**
     * Opens the input for a new top-level comment after a login dialog check. Posts reset the
     * reply index and go through setReplyTarget(0, ""), which allows 4 pictures and shows the
     * controls. Articles stop when commentSwitch is 3, clear any reply target, show the picture
     * button with a limit of 4 and open the controls after another login check.
     */
    fun showCommentInput() {
        if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) return
        if (!isArticle) {
            commentPosition = -1
            setReplyTarget(0, "")
        } else {
            newsBean?.let {
                // 3: comments are switched off for this article
                if (it.commentSwitch == 3) {
                    showPostContent("当前内容想清净一下，暂不支持评论～")
                    return
                }
            }
            setReplyTarget(null)
            shortVideoPlayerActivity.getPicAddImg().visibility = View.VISIBLE
            shortVideoPlayerActivity.getPicAdapter()!!.setMaxCount(4)
            checkAndShowControls()
        }
    }

    /**
     * The pulse repeats forever, reversing each cycle, keeps its last frame, and uses a 500 ms
     * duration that overrides the one in the resource.
     */
    fun initScaleAnimation() {
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.short_video_loading_scale_anim)
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.fillAfter = true
        scaleAnimation.duration = 500
    }

    override fun showSubmitDone() {
        showLongToast("举报成功")
    }
    /**
     * Keeps the sticky title bar matched to what is on screen: the hot title while hot items are
     * at the top, and the comment title with sort tabs after the hot section. The post list uses
     * completely visible adapter positions, and the article list uses the first visible item and
     * pixel offsets.
     */
    fun setupScrollListeners() {
        commentRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.layoutManager == null) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 热评区内显示热评标题，滑过评论标题后显示评论标题和排序
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Example with a hot section, where commentPosition2 is 11 (title row plus 10 hot
                // items): position 0 hides the bar, positions 1 to 11 show the hot title, and 12
                // or more show the comment title with sort tabs.
                if (selectedPosition == 0) {
                    when {
                        firstVisiblePosition == 0 -> {
                            fixed_title_layout.visibility = View.GONE
                        }
                        // An empty branch: -1, meaning no completely visible item, and positions
                        // past the hot section change nothing here; the following if then handles
                        // the latter.
                        firstVisiblePosition <= 0 || firstVisiblePosition > commentPosition2 -> {
                        }
                        else -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                            fixed_title_bar_tv.text = "\u70ed\u8bc4"
                            fixed_sort_layout.visibility = View.GONE
                        }
                    }
                    if (firstVisiblePosition != 0 && firstVisiblePosition > commentPosition2) {
                        if (fixed_title_layout.visibility == View.GONE) {
                            fixed_title_layout.visibility = View.VISIBLE
                        }
                        fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                        fixed_title_bar_tv.text = "\u8bc4\u8bba"
                        fixed_sort_layout.visibility = View.VISIBLE
                    }
                } else {
                    // Without a hot section commentPosition2 is 0, so any position above 0 shows
                    // the comment title. The title is set only while the bar is hidden, so repeat
                    // scroll events do not reassign it.
                    when {
                        firstVisiblePosition > commentPosition2 -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                fixed_sort_layout.visibility = View.VISIBLE
                            }
                        }
                        else -> fixed_title_layout.visibility = View.GONE
                    }
                }
            }

        })

        commentList.setOnScrollListener(object : ListOnScrollListenerAdapter() {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
                if (selectedPosition == 0) {
                    when {
                        // At item 0 the bar appears only after the first row starts moving (top
                        // not 0), showing the hot title; a row still flush at the top hides it.
                        firstVisibleItem == 0 -> {
                            val firstVisibleView = commentList?.getChildAt(firstVisibleItem)
                            if (firstVisibleView != null && firstVisibleView.top != 0) {
                                if (fixed_title_layout.visibility == View.GONE) {
                                    fixed_title_layout.visibility = View.VISIBLE
                                }
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                                fixed_title_bar_tv.text = "\u70ed\u8bc4"
                                fixed_sort_layout.visibility = View.GONE
                            } else {
                                fixed_title_layout.visibility = View.GONE
                            }
                        }
                        // Inside the hot section the hot title is shown. The row just before the
                        // boundary triggers a finer pixel test, so the switch happens as the
                        // comment title row comes close rather than only after it scrolls away.
                        firstVisibleItem > 0 && firstVisibleItem < commentPosition2 -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                            fixed_title_bar_tv.text = "\u70ed\u8bc4"
                            fixed_sort_layout.visibility = View.GONE
                            if (firstVisibleItem + 1 == commentPosition2) {
                                // 评论标题item接近fixed_title_layout时切换为评论标题
                                val titleLocation = IntArray(2)
                                val title = commentList.getChildAt(commentPosition2)
                                title?.getLocationOnScreen(titleLocation)
                                val titleTopAndBottom = IntArray(2)
                                fixed_title_layout.getLocationOnScreen(titleTopAndBottom)
                                val fixedLocationY = titleTopAndBottom[1]
                                // The switch point is the fixed bar's top plus twice its height.
                                // Example: bar top 100 and height 40 give 180, so a comment title
                                // row whose top is at 170 switches the bar to the comment title.
                                val fixedLocationYBottom = fixedLocationY + fixed_title_layout.height * 2
                                if (fixedLocationYBottom > titleLocation[1]) {
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                    fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                    fixed_sort_layout.visibility = View.VISIBLE
                                } else {
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                                    fixed_title_bar_tv.text = "\u70ed\u8bc4"
                                    fixed_sort_layout.visibility = View.GONE
                                }
                            }
                        }
                        else -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                            fixed_title_bar_tv.text = "\u8bc4\u8bba"
                            fixed_sort_layout.visibility = View.VISIBLE
                        }
                    }
                } else {
                    when {
                        // Without hot comments, any first item past 0 shows the comment title with
                        // sort tabs, set only while the bar is hidden.
                        firstVisibleItem > 0 -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                fixed_sort_layout.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            // At item 0 the bar appears once the first row is scrolled partly
                            // above the list (top below 0), and hides when it is back at the top.
                            val firstVisibleView = commentList?.getChildAt(firstVisibleItem)
                            if (firstVisibleView != null && firstVisibleView.top < 0) {
                                if (fixed_title_layout.visibility == View.GONE) {
                                    fixed_title_layout.visibility = View.VISIBLE
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                    fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                    fixed_sort_layout.visibility = View.VISIBLE
                                }
                            } else {
                                fixed_title_layout.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Progress from the player controller goes to the thin progress bar; it is skipped when the
     * activity is gone or finishing.
     */
    override fun onProgressUpdated(progress: Int) {
        val activity = this@ShortVideoPagerFragment.activity
        if (activity == null || activity.isFinishing) {
            return
        }
        playProgress?.progress = progress
    }

    /**
     * From an article comment row: it opens the comment report dialog for that comment and logs
     * tap event "13119" with the comment id, or 0 when there is none.
     */
    override fun onCommentShare(bean: NewsCommentBean?) {
        reportComment(bean)
        reportCommentTap("13119", bean?.id ?: 0)
    }

    /**
     * Puts a follow-up just accepted by the server into the post list without reloading. A reply
     * is placed first among its parent's latest children and raises childrenCount. A top-level
     * follow-up is inserted at commentOffset, after creating the comment title row when the list
     * is empty, and the list scrolls there.
     */
    fun updateCommentList(awardsBean: AwardsBean?) {
        if (commentPosition > -1) {
            // 回复某条评论：把新回复插到该评论子回复的最前面
            if (awardsBean == null || awardsBean.postFollow == null)
                return
            // commentPosition is the adapter index recorded by showFollowItem or showPostReply, so
            // the item there is read as the parent follow-up.
            val parentBean = postCommentAdapter!!.getItem(commentPosition) as PostFollowListBean
            val childrenBeanList = parentBean.lastestChildren
            parentBean.childrenCount = parentBean.childrenCount + 1
            if (IYourSuvUtil.isListEmpty(childrenBeanList)) {
                val childrenBeans = ArrayList<PostFollowListBean>()
                childrenBeans.add(awardsBean.postFollow)
                parentBean.lastestChildren = childrenBeans
            } else {
                childrenBeanList.add(0, awardsBean.postFollow)
            }
            postCommentAdapter!!.notifyDataChanged()

        } else {
            if (null != awardsBean && null != awardsBean.postFollow) {
                // In an empty list the title row becomes item 0, so commentOffset becomes 1 and
                // the new follow-up lands right below it.
                if (postCommentAdapter!!.isEmpty) {
                    val postFollowListBean = PostFollowListBean()
                    postFollowListBean.layoutType = -100
                    postFollowListBean.titleStr = "评论"
                    postCommentAdapter!!.addItem(postFollowListBean)

                    commentOffset = postCommentAdapter!!.itemCount
                }
                postCommentAdapter!!.addComment(awardsBean.postFollow, commentOffset)
            }
            // The scroll runs even when the result carried no follow-up, which moves to the
            // existing comment start.
            scrollToCommentPosition(commentOffset)
        }
    }
    private lateinit var component: ShortVideoPagerComponent

    /**
     * The presenter comes from the Dagger component built in initViews(), so that method has to
     * run first.
     */
    override fun createPresenter(): ShortVideoPagerPresenter {
        return pagerComponent.shortVideoPagerPresenter
    }

    /**
     * 刷新评论、点赞、收藏状态及话题/车系标签
     */
    private fun bindVideoStats(videoBean: VideoListResult) {
        // 322：帖子类型
        if (videoBean.redirectType == 322) {
            // Post counters and states. Each selected image is paired with an unselected text
            // label, and the reverse when not set: collected means isFavorite equals 1. Topic
            // chips list the post theme first, then the linked car series.
            postBean?.run {
                comment_tv.text = IYourSuvUtil.getSplitNumStr(followCount.toLong())
                favor_img.isSelected = isLike()
                favor_tv.isSelected = !isLike()
                favor_tv.text = IYourSuvUtil.getSplitNumStr(favourites.toLong())
                collect_img.isSelected = isFavorite == 1
                collect_tv.isSelected = isFavorite != 1
                desc_publish_time_tv.text = "发布于 ${TimeUtil.getDateDot(createtime)}"
                val topicList = ArrayList<NewsRefCarSeriesBean>()
                if (LocalTextUtil.isNotEmpty(postThemeName)) {
                    val postThemeDTO = NewsRefCarSeriesBean()
                    postThemeDTO.setPostTheme(true)
                    postThemeDTO.postThemeId = postThemeId
                    postThemeDTO.postThemeName = postThemeName
                    postThemeDTO.postThemeIsLive = postThemeIsLive
                    topicList.add(postThemeDTO)
                }
                refCfgroup?.run {
                    if (LocalTextUtil.isNotEmpty(carSeriesName)) {
                        val relatedTopic = NewsRefCarSeriesBean()
                        relatedTopic.carSeriesId = carSeriesId
                        relatedTopic.carSeriesName = carSeriesName
                        topicList.add(relatedTopic)
                    }
                }
                // The chip list is replaced only when it has items, so an item without topics
                // leaves the adapter as it was.
                if (topicList.size > 0) {
                    topicAdapter?.replaceItems(topicList)
                }
            }
        } else {
            // Article counters and states, built the same way. Chips are the referenced post
            // theme, with live as 1 or 0, followed by the article's own car series entries added
            // unchanged.
            newsBean?.run {
                comment_tv.text = IYourSuvUtil.getSplitNumStr(getCommentsCount().toLong())
                favor_img.setSelected(isFavorite())
                favor_tv.setSelected(!isFavorite())
                favor_tv.setText(IYourSuvUtil.getSplitNumStr(favoriteCount.toLong()))
                collect_img.setSelected(isCollect())
                collect_tv.setSelected(!isCollect())
                desc_publish_time_tv.text = "发布于 ${TimeUtil.getDateDot(createtime)}"
                val topicList = ArrayList<NewsRefCarSeriesBean>()
                refPostTheme?.run {
                    if (LocalTextUtil.isNotEmpty(theme)) {
                        val postThemeDTO = NewsRefCarSeriesBean()
                        postThemeDTO.setPostTheme(true)
                        postThemeDTO.postThemeId = refPostTheme.postThemeId
                        postThemeDTO.postThemeName = refPostTheme.theme
                        postThemeDTO.postThemeIsLive = if (refPostTheme.isLive()) 1 else 0
                        topicList.add(postThemeDTO)
                    }
                }
                if (IYourSuvUtil.isListNotEmpty(extCarSeriesList)) {
                    topicList.addAll(extCarSeriesList)
                }
                if (topicList.size > 0) {
                    topicAdapter?.replaceItems(topicList)
                }
            }
        }


        // Both description views start hidden. desc_tv is shown when there is a title or content,
        // and updateDescription is posted so that it runs after layout, when measuredWidth is
        // known; desc_open_tv appears only if text has to be cut.
        desc_open_tv.visibility = View.GONE
        desc_tv.visibility = View.GONE
        if (LocalTextUtil.isNotEmpty(descStr) || LocalTextUtil.isNotEmpty(desc)) {
            desc_tv.visibility = View.VISIBLE
            desc_tv.post(Runnable {
                updateDescription(desc_tv.paint, CONTENT_DEF_MAX_LINES, desc_tv.measuredWidth)
            })
        }


    }

    /**
     * 填充创作者信息
     */
    private fun bindHostBrief(videoBean: VideoListResult) {
        // Fills the creator row only for types 205 and 322; for any other type host_brief_layout
        // keeps its layout visibility.
        when (videoBean.redirectType) {
            // 205：资讯文章
            205 -> videoBean.refArticle?.let {
                // An article with a user account shows that account's avatar, nickname,
                // certification text and follow state; without one, it needs both a uid and a
                // source text and otherwise hides the row.
                if (it.getUserAccount() != null) {
                    host_brief_layout.visibility = View.VISIBLE
                    //用户头像
                    icon.loadPortraitThumb(shortVideoPlayerActivity, it.getUserAccount().getIcon())
                    //用户昵称
                    user_name_tv.text = it.userAccount.nickname ?: ""
                    // 官方认证标志
                    user_official_tag_tv.visibility = View.GONE
                    // Certification text joins at most two tag names with "." and adds "..." when
                    // there are more. Example: tags A, B, C give "A.B..."; a single tag A gives
                    // "A".
                    if (IYourSuvUtil.isListNotEmpty(it.userAccount.officialCerTags)) {
                        var content: String = (it.userAccount.officialCerTags[0] as OfficialCertTagBean).tagName
                        val newContent = StringBuilder(content)
                        if (it.userAccount.officialCerTags.size >= 2) {
                            newContent.append(".").append((it.userAccount.officialCerTags[1] as OfficialCertTagBean).tagName)
                            if (it.userAccount.officialCerTags.size > 2) {
                                newContent.append("...")
                            }
                        }
                        user_official_tag_tv.visibility = View.GONE
                        user_official_tag_tv.text = newContent.toString()
                    }
                    //关注按钮
                    showFollowButton(it.userAccount.uid,it.userAccount.isFollow)
                } else {
                    if (LocalTextUtil.isNotEmpty(it.uid) && LocalTextUtil.isNotEmpty(it.articleSourceTx)) {
                        host_brief_layout.visibility = View.VISIBLE
                        //用户头像
                        icon.loadPortraitThumb(shortVideoPlayerActivity, it.getEditorFrontIcon());
                        //用户昵称
                        user_name_tv.text = it.articleSourceTx
                        //关注按钮
                        user_official_tag_tv.visibility = View.GONE
                        showFollowButton(it.uid,it.followStatus)
                    } else {
                        host_brief_layout.visibility = View.GONE
                    }
                }
            }
            // 322：帖子
            322 -> videoBean.refPost?.let {
                // A post without a user hides the creator row; otherwise the same avatar,
                // nickname, tag text and follow state are filled from the post user.
                if (it.getUser() != null) {
                    host_brief_layout.visibility = View.VISIBLE
                    //用户头像
                    icon.loadPortraitThumb(shortVideoPlayerActivity, it.getUser().getIcon())
                    //用户昵称
                    user_name_tv.text = it.getUser().getNickname() ?: ""
                    // 官方认证标志
                    user_official_tag_tv.visibility = View.GONE
                    if (IYourSuvUtil.isListNotEmpty(it.user.officialCerTags)) {
                        var content: String = it.user.officialCerTags[0].tagName
                        val newContent = StringBuilder(content)
                        if (it.getUser().getOfficialCerTags().size >= 2) {
                            newContent.append(".").append(it.getUser().getOfficialCerTags()[1].tagName)
                            if (it.getUser().getOfficialCerTags().size > 2) {
                                newContent.append("...")
                            }
                        }
                        user_official_tag_tv.visibility = View.GONE
                        user_official_tag_tv.text = newContent.toString()
                    }
                    //关注按钮
                    showFollowButton(it.getUser().getUid(),it.getUser().getIsFollow())
                } else {
                    host_brief_layout.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Logs a tap with the given event id, the item gid and the comment id widened to a long.
     */
    private fun reportCommentTap(view: String?, postId: Int){
        val viewTapEventBean: ViewTapEventBean = IYourStatsUtil.createViewTapEvent(view, activity.localClassName)
        val statArgsBean =  StatArgsBean()
        statArgsBean.gid = commentDraft
        statArgsBean.commentId = postId.toLong()
        viewTapEventBean.args = JsonUtil.objectToJson(statArgsBean)
        DataViewTracker.getReporter().reportViewTap(viewTapEventBean)
    }

    /**
     * 便函数封装（判断和自己的关系：自己、已关注、未关注）
     */
    private fun showFollowButton(uid: String?,status: Int){
       val currentUid = ObroNoContext.getInstance().uid
        // The follow button shows only for another user whom the viewer does not follow (status
        // 0); comparing a null uid with a null current uid counts as equal and keeps it hidden.
        follow_btn.visibility = View.GONE
        if (!uid.equals(currentUid) && status == 0) {
            //未关注，显示
            follow_btn.visibility = View.VISIBLE
        }
    }

    /**
     * Collect result callback that ignores a missing or finishing activity, hides the collect
     * animation after 1000 ms and, on success, applies the collected look.
     */
    override fun setCommentEnabled(success: Boolean) {
        if (activity == null || activity.isFinishing) {
            return
        }

        collect_img?.postDelayed(Runnable { //1s后，隐藏动画
            collectAnimationView?.run {
                visibility = View.GONE
            }
            collectAnimationView?.run {
                cancelAnimation()
            }
        }, 1000)

        if (success) {
            collect_img.isSelected = true
            collect_tv.isSelected = false
        }
    }

    /**
     * Post like result callback. It hides the like animation after 1000 ms and clears
     * favorInProgress; on success it marks the post liked, adds one to favourites and shows the
     * new count.
     */
    override fun setLikeEnabled(success: Boolean) {
        if (activity == null || activity.isFinishing) {
            return
        }

        favor_img?.postDelayed(Runnable { //1s后，隐藏动画
            favorAnimationView?.run {
                visibility = View.GONE
            }
            favorAnimationView?.run {
                cancelAnimation()
            }
        }, 1000)
        favorInProgress = false
        if (success) {
            favor_img!!.isSelected = true
            favor_tv!!.isSelected = false
            postBean!!.setIsLike(1)
            postBean!!.favourites = postBean!!.favourites + 1
            favor_tv!!.text = IYourSuvUtil.getSplitNumStr((postBean!!.favourites).toLong())
        }
    }


    /**
     * rawY of the previous touch event on desc_tv; 0 between gestures.
     */
    private var scrollOffset = 0f


    /**
     * Adapter index where the comment section starts after the hot section: the title row plus up
     * to 10 hot items for posts, and the top-comment count for articles. It is 0 when there are no
     * hot comments.
     */
    private var commentPosition2 = 0

    /**
     * Applies a post sort choice: it stores the choice, refreshes the adapter, selects
     * fixed_sort_hot for 2 or fixed_sort_intelligence for any other value, and reloads the
     * follow-ups from offset 0.
     */
    fun changeSortType(sortType: Int) {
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
        presenter!!.reloadPostFollows(getVideoId(), pageSize, 0)
    }

    /**
     * Shows or hides the title bar, left panel, bottom layout and bottom mask together with the
     * player's control layer; each view is skipped if it cannot be found.
     */
    override fun onControlLayerVisibilityChanged(visible: Boolean) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        if (findChildView(R.id.titleLayout) != null) {
            findChildView(R.id.titleLayout)!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        var leftPanel = findChildView(R.id.leftPanel)
        if (leftPanel != null) {
            leftPanel!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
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
        // Adds a reply entry that logs tap "13118" and, after a login check, makes the follow-up's
        // id the reply target with its author's nickname, which also limits the reply to one
        // picture.
        dialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener{
                    override fun onClick(which: Int) {
                        reportCommentTap("13118", postFollowDetailBean.id)
                        if (NavigatorUtil.ensureLoggedInWithDialogForContext(activity)) {
                            setReplyTarget(postFollowDetailBean.id, postFollowDetailBean.user.nickname)
                        }
                    }
        })
    }

    fun setReplyTarget(replyBean: NewsCommentBean?) {
        // The field is cleared first, so passing null both removes the reply target and restores
        // the default hint.
        replyComment = null
        if (replyBean != null) {
            replyComment = replyBean
            shortVideoPlayerActivity.getCommentEdit().setHint("回复:" + replyBean.nickname)
        } else {
            shortVideoPlayerActivity.getCommentEdit().setHint(R.string.input_comment_tip)
        }
    }

    fun reportComment(bean: NewsCommentBean?) {
        // Report flow for an article comment with six fixed reasons, ids 6 to 11; a chosen id is
        // sent with the comment's article id, level and comment id, and nothing is sent without a
        // comment or a choice.
        var listFeedbackType = JsonUtil.jsonToObjectList("[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]", FeedbackTypeBean::class.java)
        var reportManager = ReportManager(activity, object : Ret1C1pListener<Int>{
            override fun callBack(integer: Int?) {
                if (integer != null && bean!=null) {
                    presenter!!.reportCommentOther(bean!!.articleOnlineId, bean!!.levelNum, integer, bean!!.id)
                }
            }

        })

        reportManager.showReportCommentDialog(listFeedbackType)
    }

    /**
     * Opening a comment's replies makes it the reply target and opens the input with the picture
     * button hidden; it is the same as onCommentReply except that no tap is logged.
     */
    override fun onViewAllReplies(bean: NewsCommentBean?) {
        setReplyTarget(bean)
        checkAndShowControls()
        shortVideoPlayerActivity.getPicAddImg().setVisibility(View.GONE)
    }

    override fun onCommentReply(bean: NewsCommentBean?) {
        setReplyTarget(bean)
        checkAndShowControls()
        shortVideoPlayerActivity.getPicAddImg().setVisibility(View.GONE)
        // A reply tap also logs event "13118" with the comment id, or 0 when there is none.
        reportCommentTap("13118", bean?.id?:0)

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        descExpanded = false
        // The title bar is drawn transparent and pushed below the status bar by setting its top
        // margin to the status bar height.
        findChildView(R.id.titleLayout)!!.setBackgroundResource(R.color.transparent)
        (findChildView(R.id.title_back_btn) as ImageView).setSelected(true)
        val pt = StatusBarUtil.getStatusBarHeight(activity)
        val layoutParams = findChildView(R.id.titleLayout)!!
            .getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = pt
        findChildView(R.id.titleLayout)!!.setLayoutParams(layoutParams)

        // The comment panel starts hidden, and the state view is attached to it so the empty and
        // loading states are drawn inside the panel.
        findChildView(R.id.commentListContainer)!!.setVisibility(View.GONE)

        stateView = StateView.attach(findChildView(R.id.commentListContainer))

        // Setup main post comment list
        with((findChildView(R.id.commentRV) as (LoadMoreRecyclerView))) {
            // Orientation 1 is vertical for LinearLayoutManager.
            setLayoutManager(LinearLayoutManager(activity, 1, false))
        }


        postCommentAdapter = PostCommentAdapter(activity, this)
        postCommentAdapter!!.setGlideRequests(getGlideRequests())
        (findChildView(R.id.commentRV) as LoadMoreRecyclerView).setOnLoadMoreListener(this)
        (findChildView(R.id.commentRV) as LoadMoreRecyclerView).setAdapter(postCommentAdapter)

        // Setup news comment list
        (findChildView(R.id.commentList) as LoadMoreListView).setOnLoadMoreListener(this)


        newsCommentAdapter = NewsArticleCommentAdapter(activity)
        // Article comment rows get replies disabled in the adapter, image loading through the
        // fragment's Glide requests and this fragment as their click handler.
        newsCommentAdapter!!.setReplyDisabled(true)
        newsCommentAdapter!!.setGlide(getGlideRequests())
        newsCommentAdapter!!.setClickListener(this)
        (findChildView(R.id.commentList) as ListView).setAdapter(newsCommentAdapter)
        // The collect label starts selected, which with the pairing used in bindVideoStats is the
        // uncollected look until the real state is bound.
        findChildView(R.id.collect_tv)!!.isSelected = true

        findChildView(R.id.maskView)!!.setVisibility(View.GONE)

        try {
            // Change animations are turned off so that notifyDataChanged on the follow-up list
            // does not cross-fade updated rows; an animator of another type throws here and is
            // only logged.
            val animator = (findChildView(R.id.commentRV) as LoadMoreRecyclerView?)!!.getItemAnimator() as SimpleItemAnimator
            animator.setSupportsChangeAnimations(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // setupTopicList must come before the play-state listener below, because it creates
        // scaleAnimation, which that listener starts.
        setupTopicList()
        initViewListeners()
        setupScrollListeners()

        // Setup layout for videoPlayer
        val controller = ShortVideoPlayerControllerImp(activity)
        // Play state 1 replaces the progress bar with the pulsing loading layout, and any other
        // state swaps them back.
        controller.setControlLayerVisibilityChangedListener(this)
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
        // The cover image is loaded into the controller's face image so something is shown before
        // the first frame.
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), getCoverImage(), controller.faceImg)
        (findChildView(R.id.videoPlayer) as ShortVideoPlayer).setController(controller)
        // The like gesture on the player calls doFavor, which has no login prompt, while the pause
        // gesture is forwarded to the controller's own click handling.
        controller.likeLayout.onLikeListener = {
            doFavor()
        }
        controller.likeLayout.onPauseListener = {
            (findChildView(R.id.videoPlayer) as? ShortVideoPlayer)?.controller?.performClick()    // 直接把屏幕暂停扔给Controller
        }


    }

    override fun showMoreComments(newsCommentsResult: NewsCommentsResult?) {
        (findChildView(R.id.commentList) as ListView).setVisibility(View.VISIBLE)
        (findChildView(R.id.commentRV) as ViewGroup).setVisibility(View.GONE)

        (findChildView(R.id.commentList) as LoadMoreListView).onLoadMoreComplete()
        // First-page article comments. The list view replaces the post RecyclerView, the
        // sticky-title markers are reset, hot comments go in as top data, and newest comments as
        // the main list.
        var canLoadMore = false
        if (newsCommentsResult != null) {
            selectedPosition = -1
            commentPosition2 = 0
            newsCommentAdapter?.setTopCommentData(newsCommentsResult.hotCommentList)
            // Only a non-empty hot list sets selectedPosition to 0 and commentPosition2 to the
            // adapter's top-comment count; otherwise the scroll listeners use the no-hot rules.
            if (newsCommentsResult.hotCommentList != null) {
                if (IYourSuvUtil.isListNotEmpty(newsCommentsResult.hotCommentList.list)) {
                    selectedPosition = 0
                    commentPosition2 = newsCommentAdapter!!.getTopCommentCount()
                }
            }
            val newestCommentList = newsCommentsResult.commentList?.list
            newsCommentAdapter?.setShowSeeMore(false)
            newsCommentAdapter?.setNewestReplies(newestCommentList)
            // More pages are offered only when this page had newest comments; a null result turns
            // load-more off.
            canLoadMore = IYourSuvUtil.isListNotEmpty(newestCommentList)
        }
        (findChildView(R.id.commentList) as LoadMoreListView).setCanLoadMore(canLoadMore)
        // An empty adapter shows the empty-comment state; a non-empty one clears the state view.
        // Both branches depend on the adapter having just been refilled above.
        if (newsCommentAdapter!!.isEmpty()) {
            showContentState()
        } else {
            showStateLoading()
        }
    }


    fun scrollToCommentPosition(position: Int) {
        // Scrolls the follow-up list so the given adapter position sits at the top. It does
        // nothing when the adapter, the list or its layout manager is missing, or when the
        // position is not below the header count plus the item count; with no headers and 5 items,
        // position 5 is ignored.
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

    override fun showReplyResult(rsp: NewsAddCommentResult?, tips: String, argsBean: StatArgsBean?) {
        hideLoadingDialog()
        // A failed or missing result shows the server tip when there is one, else a default
        // message, and leaves the input as it was so the user can retry.
        if (rsp == null || !rsp.isSuccessful) {
            if (LocalTextUtil.isNotEmpty(tips)) {
                showToast(tips)
            } else {
                showToastRes(R.string.news_comment_failed)
            }
            return
        }
        val config = ObroNoContext.getInstance()
        // On success the message depends on the comment-check setting. The input, pictures, paste
        // flag and reply target are cleared, and the article count goes up by one locally.
        if (config.isCommentCheckEnabled) {
            showLongToast(this.resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        resetPlayerViews()
        shortVideoPlayerActivity.getPicAdapter()?.clear()
        shortVideoPlayerActivity.getCommentEdit().setText("")
        shortVideoPlayerActivity.getCommentEdit().resetPasteOpDone()
        presenter.commentRequest2.setCopyCount(false)
        setReplyTarget(null)
        if (newsBean != null) {
            newsBean!!.commentsCount++
            requireView().findViewById<TextView>(R.id.comment_tv).text = IYourSuvUtil.formatCount(newsBean!!.commentsCount.toLong())
        }
        // The new comment is added to the adapter directly instead of reloading the list.
        newsCommentAdapter?.addNewComment(rsp.comment)
    }

    /**
     * Shared by info and error messages: it hides the loading dialog before showing the toast.
     */
    override fun showPostContent(content: String?) {
        hideLoadingDialog()
        showToast(content)
    }

    /**
     * Report flow for the post itself after a login dialog check: five fixed reasons with ids 1 to
     * 5, and the chosen id is sent with the post id.
     */
    fun reportPost(postBean: PostBean?) {
        if (postBean == null) return
        if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) return
        val postId = postBean.id
        val reasonList = JsonUtil.jsonToObjectList("[{\"id\":1,\"mIsSeled\":false,\"type_name\":\"违反法律法规\"},{\"id\":2,\"mIsSeled\":false,\"type_name\":\"发布虚假信息\"},{\"id\":3,\"mIsSeled\":false,\"type_name\":\"未经许可的广告\"},{\"id\":4,\"mIsSeled\":false,\"type_name\":\"恶意刷屏\"},{\"id\":5,\"mIsSeled\":false,\"type_name\":\"其他\"}]", FeedbackTypeBean::class.java)
        ReportManager(activity, Ret1C1pListener<Int> { reason ->
            if (reason != null) {
                presenter.reportPost(postId, reason)
            }
        }).showReportReasonDialog(reasonList)
    }

    /**
     * A failed send clears the reply index, so the next follow-up starts as a top-level one; an
     * empty message falls back to a default string.
     */
    override fun showCommentFailed(msg: String?) {
        commentPosition = -1
        hideLoadingDialog()
        if (LocalTextUtil.isEmpty(msg)) {
            showToastRes(R.string.multiple_tips)
        } else {
            showToast(msg)
        }
    }

    override fun onFavorClick(item: NewsCommentBean) {
        presenter.favorComment(item)
    }

    var extraText: String? = null
    // Shows the bold title and the description, each cut to ellipsizedWidth lines of textWidth pixels
    fun updateDescription(textPaint: TextPaint, ellipsizedWidth: Int, textWidth: Int) {
        // Each part is cut to the line limit with its own StaticLayout at the given width; when a
        // part is longer, its text is kept up to the start of its last allowed line and the rest
        // is squeezed into one ellipsized line. Any exception leaves desc_tv unchanged.
        try {
            // The bottom padding is reset to 0, undoing the 20 dp the expanded view adds.
            requireView().findViewById<TextView>(R.id.desc_tv).setPadding(requireView().findViewById<TextView>(R.id.desc_tv).paddingLeft, requireView().findViewById<TextView>(R.id.desc_tv).paddingTop, requireView().findViewById<TextView>(R.id.desc_tv).paddingRight, 0)
            var abTitle: SpannableStringBuilder? = null
            if (LocalTextUtil.isNotEmpty(descStr)) {
                val title = EmotionUtil.parseEmotionText(requireView().findViewById<TextView>(R.id.desc_tv), descStr)
                val blankLayout = StaticLayout(title, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
                if (blankLayout.lineCount > ellipsizedWidth) {
                    requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.desc_open_tv).text = "展开"
                    val offset = blankLayout.getLineStart(ellipsizedWidth - 1)
                    descExpanded = true
                    abTitle = SpannableStringBuilder(title.subSequence(0, offset))
                    abTitle.append(TextUtils.ellipsize(title.subSequence(offset, title.length), textPaint, textWidth.toFloat(), TextUtils.TruncateAt.END, false, null))
                } else {
                    requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.GONE
                    descExpanded = false
                    abTitle = SpannableStringBuilder(title)
                }
            }

            var descSpan: SpannableStringBuilder? = null
            if (LocalTextUtil.isNotEmpty(desc)) {
                val desSpan = EmotionUtil.parseEmotionText(requireView().findViewById<TextView>(R.id.desc_tv), desc)
                val layout = StaticLayout(desSpan, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
                if (layout.lineCount > ellipsizedWidth) {
                    requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.desc_open_tv).text = "展开"
                    val offset = layout.getLineStart(ellipsizedWidth - 1)
                    descExpanded = true
                    descSpan = SpannableStringBuilder(desSpan.subSequence(0, offset))
                    descSpan.append(TextUtils.ellipsize(desSpan.subSequence(offset, desSpan.length), textPaint, textWidth.toFloat(), TextUtils.TruncateAt.END, false, null))
                } else {
                    // When the content fits, the expand button is hidden only if the title did not
                    // already need it, so descExpanded ends up true if either part was cut.
                    descSpan = SpannableStringBuilder(desSpan)
                    if (!descExpanded) {
                        requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.GONE
                        descExpanded = false
                    }
                }
            }

            // The joined text has the title first, a newline only when both parts exist, then the
            // content; the bold span covers exactly the title length.
            val builder = SpannableStringBuilder()
            var titleLength = -1
            if (abTitle != null) {
                builder.append(abTitle)
                titleLength = abTitle.length
            }

            if (abTitle != null && descSpan != null) {
                builder.append("\n")
            }
            if (descSpan != null) {
                builder.append(descSpan)
            }

            val title = SpannableString(builder)
            if (titleLength > 0) {
                title.setSpan(StyleSpan(Typeface.BOLD), 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            requireView().findViewById<TextView>(R.id.desc_tv).text = title
        } catch (ignored: Exception) {
        }

    }

    fun sendComment(postId: Long, targetId: Int?, commentStr: String): Boolean {
        var commentStr = commentStr
        // The 5-character minimum applies only when no picture is attached. The picture list is
        // passed on as is, and it is read with a non-null assertion on the adapter.
        if (shortVideoPlayerActivity.getPicAdapter() == null || shortVideoPlayerActivity.getPicAdapter()!!.items2.size == 0) {
            if (commentStr.length < 5) {
                showToastRes(R.string.input_min_limit_tip)
                return false
            }
        }
        // The length check uses the raw text and the presenter receives the formatted text.
        commentStr = NewsUtil.formatCommentContent(commentStr)
        presenter.publishComment(postId, targetId, commentStr, shortVideoPlayerActivity.getPicAdapter()!!.items2)
        return true
    }

    override fun showUploadToken(rsp: QiNiuTokenResult?) {
        // The upload goes ahead only when both the picture adapter and the token result exist;
        // otherwise nothing happens and the loading dialog stays.
        val adapter = shortVideoPlayerActivity.getPicAdapter()
        if (adapter != null && rsp != null) {
            val imgIds = adapter.items2
            uploadImages(rsp, imgIds)
        }
    }

    /**
     * Post follow-up success. It shows a message that depends on the comment-check setting, clears
     * the input and pictures, raises the follow count locally and resets the reply id.
     */
    override fun showAwards(bean: AwardsBean?) {
        val config = ObroNoContext.getInstance()
        if (config.isCommentCheckEnabled) {
            showLongToast(this.resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        resetPlayerViews()
        if (shortVideoPlayerActivity.getPicAdapter() != null) {
            shortVideoPlayerActivity.getPicAdapter()!!.clear()
        }
        hideLoadingDialog()
        shortVideoPlayerActivity.getCommentEdit().setText("")
        shortVideoPlayerActivity.getCommentEdit().resetPasteOpDone()
        if (postBean != null) {
            postBean!!.followCount++
            requireView().findViewById<TextView>(R.id.comment_tv).text = IYourSuvUtil.formatCount(postBean!!.followCount.toLong())
        }
        pageIndex = 0
        // updateCommentList reads commentPosition to tell a reply from a top-level follow-up, so
        // the reset to -1 has to come after it.
        updateCommentList(bean)
        commentPosition = -1
    }

    override fun showFollowList(result: PostFollowListResult?, page: Int, topFlag: Int, orderByHot: String?) {
        // Post follow-up page result: the RecyclerView replaces the article list, and the "-1"
        // marker for orderByHot rebuilds the list from scratch with a hot section and a comment
        // title row. Other pages only add their comments.
        view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.loadComplete()
        requireView().findViewById<LoadMoreRecyclerView>(R.id.commentRV).visibility = View.VISIBLE
        requireView().findViewById<LoadMoreListView>(R.id.commentList).visibility = View.GONE
        if (result != null) {
            val newFollow = PostFollowListBean()
            if ("-1" == orderByHot) {
                selectedPosition = -1
                commentPosition2 = 0
                view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.scrollToPosition(0)
                postCommentAdapter!!.clearItems()
                // 热评
                if (IYourSuvUtil.isListNotEmpty(result.hotList)) {
                    val hotTipItem = PostFollowListBean()
                    hotTipItem.setLayoutType(-100)
                    hotTipItem.setTitleStr("热评")
                    val headerItems = ArrayList<PostFollowListBean>()
                    headerItems.add(hotTipItem)
                    // At most 10 hot follow-ups are shown. When the server reports more, the last
                    // shown one carries the show-more flag and the remaining count; 15 in total
                    // with 10 shown leaves 5.
                    val hotList = if (result.hotList.size <= 10) {
                        result.hotList
                    } else {
                        result.hotList.subList(0, 10)
                    }

                    headerItems.addAll(hotList)
                    if (result.hotListTotalSize > 10) {
                        val size = hotList.size
                        // This marks the last of the items added to the adapter.
                        hotList[size - 1].setHotShowMore(true)
                        hotList[size - 1].hotListTotalSize = result.hotListTotalSize - size
                    }
                    selectedPosition = 0
                    // commentPosition2 counts the hot title row plus the hot items, so 10 hot
                    // items give 11, the index where the comment section begins.
                    commentPosition2 = headerItems.size
                    postCommentAdapter!!.addItems(headerItems)
                }
                if (IYourSuvUtil.isListNotEmpty(result.list)) {
                    newFollow.setLayoutType(-100)
                    newFollow.setTitleStr("评论")
                    postCommentAdapter!!.addItem(newFollow)
                    // commentOffset becomes the count just after the comment title row, where
                    // updateCommentList inserts new follow-ups.
                    commentOffset = postCommentAdapter!!.itemCount
                }
            }

            // A pinned element in the result, or a non-zero topFlag, moves commentOffset to the
            // current end before this page's comments are added.
            if (result.isTopElement == 1 || topFlag != 0) {
                commentOffset = postCommentAdapter!!.itemCount
            }

            if (IYourSuvUtil.isListNotEmpty(result.list)) {
                postCommentAdapter!!.setComments(result.list)
            }

            // Load-more stops once a page comes back with no comments.
            view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.setNoMore(IYourSuvUtil.isListEmpty(result.list))
        }


        // An empty adapter shows the empty-comment state; a non-empty one clears the state view.
        if (postCommentAdapter!!.isEmpty()) {
            showContentState()
        } else {
            showStateLoading()
        }
    }

    override fun showPostStatus(position: Int, errCode: Int) {
        // Sends a like for the follow-up at the given position and refreshes the adapter 600 ms
        // later, unless the activity is finishing by then.
        presenter.likeFollow(position.toLong())
        view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.let {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.commentRV).postDelayed(object : Runnable {
                override fun run() {
                    val activity = this@ShortVideoPagerFragment.activity
                    if (activity != null) {
                        if (activity.isFinishing) {
                            return
                        }
                    }
                    if (postCommentAdapter != null) {
                        postCommentAdapter!!.notifyDataChanged()
                    }
                }
            }, 600)
        }
    }

    override fun showPostReply(position: Int, author: String?, index: Int) {
        // Records the parent index for updateCommentList and makes position the reply id that
        // submitPostFollow sends as qId.
        commentPosition = index
        setReplyTarget(position, author)
    }

    /**
     * Lookup cache for findChildView; entries are kept until clearViewCache is called.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun showFollowItem(followListBean: PostFollowListBean, commentPosition: Int) {
        // The index is stored before the hidden-actions check, so it stays set even when no sheet
        // appears.
        this.commentPosition = commentPosition
        if (postCommentAdapter!!.isActionsHidden) {
            return
        }
        // Focus is moved into the shared edit box before the sheet opens.
        shortVideoPlayerActivity.getCommentEdit().isFocusable = true
        shortVideoPlayerActivity.getCommentEdit().isFocusableInTouchMode = true
        shortVideoPlayerActivity.getCommentEdit().requestFocus()
        shortVideoPlayerActivity.getCommentEdit().requestFocusFromTouch()
        //选中的跟帖
        this.followListBean = followListBean
        val dialog = ActionSheetDialog(activity)
        dialog.builder()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        // Reply, copy (when copying is turned on) and report are added only for follow-ups whose
        // display flag is 1; the sheet is shown in every case.
        if (followListBean.display == 1) {
            showReplyDialog(dialog, followListBean)
            if (ObroNoContext.getInstance().isCopyButtonEnabled) {
                addCopyItem(dialog, followListBean)
            }
            addReportItem(dialog)
        }
        dialog.show()
    }

    private fun addReportItem(dialog: ActionSheetDialog) {
        dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener {
                    // Logs report tap "13119" with the selected follow-up id, or 0, then opens the
                    // six-reason report dialog.
                    override fun onClick(which: Int) {
                        //举报评论
                        reportCommentTap("13119", followListBean?.id ?: 0)
                        showReportDialog()
                    }
                })
    }

    private fun addCopyItem(dialog: ActionSheetDialog, bean: PostFollowListBean) {
        dialog.addSheetItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener {
                    // Copies the follow-up's raw content to the clipboard.
                    override fun onClick(which: Int) {
                        IYourSuvUtil.copyToClipboard(activity, bean.content)
                        showLongToastRes(R.string.copy_success)
                    }
                })
    }

    private fun shareNews(news: NewsBean, isWX: Boolean) {
        //shareImage 优先于 image
        var picPath = news.shareImage
        // shareImage is used whenever it is not null, even if empty, and image is the fallback
        // only for null; an empty result shares without a thumbnail.
        if (picPath == null) {
            picPath = news.image
        }
        if (LocalTextUtil.isEmpty(picPath)) {
            showShareDialog(buildNewsShareBean(news, null), null, isWX)
            return
        }

        // The share dialog opens in both Glide outcomes: with the loaded bitmap as thumbnail, or
        // without one when loading fails. Both return false so that Glide's normal handling
        // continues.
        GlideUtil.getInstance().preloadImage(
                getGlideRequests(), picPath,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?,
                                              isFirstResource: Boolean): Boolean {
                        val shareData = buildNewsShareBean(news, null)
                        showShareDialog(shareData, null, isWX)
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?,
                                                 target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        val shareData = buildNewsShareBean(news, resource)
                        showShareDialog(shareData, null, isWX)
                        return false
                    }
                }
        )
    }

    private fun buildNewsShareBean(bean: NewsBean, bmp: Bitmap?): WebPageShareBean {
        // Share data for an article. The path and URL get the article id appended, and the
        // configured title and brief win over the article's own.
        val data = ShareModel.getShareDataInstance()
                .newsDetailWithDef
        val shareBean = WebPageShareBean()
        shareBean.miniProgramPath = ShareUtil.appendId(data!!.path, bean!!.id)
        shareBean.shareUrl = ShareUtil.appendIdAndUid(data!!.shareUrl,
                bean!!.id)
        if (LocalTextUtil.isNotEmpty(data.shareTitle)) {
            shareBean.shareTitle = data.shareTitle
        } else {
            shareBean.shareTitle = bean!!.title
        }
        if (LocalTextUtil.isNotEmpty(data.shareBrief)) {
            shareBean.shareBrief = data.shareBrief
        } else if (null != bean!!.brief && bean!!.brief.length > 80) {
            // A brief over 80 characters is cut to its first 80, and a null brief becomes an empty
            // string.
            shareBean.shareBrief = bean!!.brief.substring(0, 80)
        } else {
            shareBean.shareBrief = bean!!.brief ?: ""
        }
        shareBean.thumbBmp = bmp
        return shareBean
    }

    //分享帖子
    private fun sharePost(post: PostBean, isWX: Boolean) {
        // Without a share cover the dialog opens at once with no thumbnail; otherwise the full
        // cover URL is preloaded first, as in shareNews.
        if (LocalTextUtil.isEmpty(post.shareCover)) {
            showShareDialog(buildPostShareBean(post, null), post, isWX)
            return
        }
        val coverUrl = PicPathUtil.getFullUrl(post.shareCover)
        GlideUtil.getInstance().preloadImage(
                getGlideRequests(), coverUrl,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any,
                                              target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        val shareData = buildPostShareBean(post, null)
                        showShareDialog(shareData, post, isWX)
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any,
                                                 target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val shareData = buildPostShareBean(post, resource)
                        showShareDialog(shareData, post, isWX)
                        return false
                    }
                }
        )
    }

    /**
     * Share data for a post. It returns null when no post share config exists, and that null is
     * passed on to the share dialog.
     */
    fun buildPostShareBean(postBean: PostBean, bmp: Bitmap?): WebPageShareBean? {
        val videoData = ShareModel.getShareDataInstance()
                .postVideoDetail
        if (videoData == null) {
            return null
        }
        val shareBean = WebPageShareBean()
        shareBean.shareUrl = ShareUtil.appendIdValue(videoData.shareUrl,
                postBean.id)
        shareBean.miniProgramPath = ShareUtil.appendId(videoData.path,
                postBean.id)
        shareBean.thumbBmp = bmp
        // The title is the post topic, else the configured title, else an empty string.
        if (LocalTextUtil.isNotEmpty(postBean.topic)) {
            shareBean.shareTitle = postBean.topic
        } else {
            if (LocalTextUtil.isNotEmpty(videoData.shareTitle)) {
                shareBean.shareTitle = videoData.shareTitle
            } else {
                shareBean.shareTitle = ""
            }
        }
        // The brief is the trimmed content, else the trimmed topic, cut to 80 characters; a
        // 120-character content keeps its first 80.
        var content: String = if (LocalTextUtil.isNotEmpty(postBean.content)) postBean.content.trim { it <= ' ' } else if (LocalTextUtil.isNotEmpty(postBean.topic)) postBean.topic.trim { it <= ' ' } else ""
        if (LocalTextUtil.isNotEmpty(content)) {
            if (content.length > 80) {
                content = content.substring(0, 80)
            }
            shareBean.shareBrief = content
        } else {
            shareBean.shareBrief = ""
        }
        return shareBean
    }

    private fun showShareDialog(shareBean: WebPageShareBean?, bean: PostBean?, isWX: Boolean) {
        // The fragment becomes the dialog's callback, so a chosen option comes back through
        // onShareOptionSelected.
        val shareDialog = ShortVideoOpDialog(activity, shareBean)
        shareDialog.callBack = this
        shareDialog.bindPost(bean, isWX)
        shareDialog.show()
    }

    override fun onShareOptionSelected(shareType: Int, shareBean: WebPageShareBean, bean: PostBean?) {
        // Only option 102 is handled here, by starting the post report flow.
        if (shareType == 102) {
            reportPost(bean)
        }
    }

    override fun showComments(result: NewsCommentsResult?) {
        (findChildView(R.id.commentList) as LoadMoreListView)
                .onLoadMoreComplete()
        var hasMore = false
        // Later article comment pages are appended through updateNewestComments; load-more stays
        // on only while a page returns comments, and a null result or list turns it off.
        if ((if (result != null) result.commentList else null) != null) {
            newsCommentAdapter?.updateNewestComments(result!!.commentList!!.list)
            hasMore = IYourSuvUtil.isNotEmpty(result!!.commentList!!.list)
        }
        (findChildView(R.id.commentList) as LoadMoreListView)
                .setCanLoadMore(hasMore)
    }

    override fun showAddCommentResult(result: NewsAddCommentResult?, hint: String?, statArgs: StatArgsBean?) {
        hideLoadingDialog()
        // A failed or missing result shows the server hint when there is one, else a default
        // message, and keeps the input as it was.
        if (result == null || !result.isSuccessful) {
            if (LocalTextUtil.isNotEmpty(hint)) {
                showToast(hint)
            } else {
                showToastRes(R.string.news_comment_failed)
            }
            return
        }
        if (ObroNoContext.getInstance().isCommentCheckEnabled) {
            showLongToast(resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        resetPlayerViews()
        // After an accepted reply the picture button is shown again, the input and paste flag are
        // cleared, and the reply target is dropped.
        shortVideoPlayerActivity.getPicAddImg().visibility = View.VISIBLE
        shortVideoPlayerActivity.getCommentEdit().setText("")
        shortVideoPlayerActivity.getCommentEdit().resetPasteOpDone()
        presenter.replyRequest2.setCopyCount(false)
        setReplyTarget(null)

        //更新评论数
        if (null != newsBean) {
            ++newsBean!!.commentsCount
            (findChildView(R.id.comment_tv) as TextView)
                    .text = IYourSuvUtil.formatCount(newsBean!!.commentsCount.toLong())
        }
        if (null != newsCommentAdapter) {
            // The returned comment replaces the row at the adapter's selectedPosition instead of
            // being added as a new one.
            newsCommentAdapter?.replaceCommentAt(result.comment, newsCommentAdapter!!.selectedPosition)
        }
    }

    override fun clearInput() {}
    override fun onCommentDelete(comment: NewsCommentBean?) {}

    override fun onCommentEdit(comment: NewsCommentBean?) {}

    /**
     * Returning false lets the adapter handle every item click itself.
     */
    override fun interceptItemClick(comment: NewsCommentBean?, pos: Int): Boolean {
        return false
    }

    //上传图片，压缩
    private fun uploadImages(tokenResult: QiNiuTokenResult, picPaths: List<String>) {
        // Compresses all selected pictures in one batch, builds a unique storage key per picture,
        // uploads the files with the token and, once every upload finishes, submits the follow-up
        // with the resulting URLs. Exceptions thrown before the callback is set up are only
        // logged.
        try {
            val fileKeysBefore = picPaths.toTypedArray()
            val options = Tiny.FileCompressOptions()
            val engine = Tiny.getInstance().source(fileKeysBefore).batchAsFile()
            val compressOptions = options
            engine.withOptions(compressOptions)
            //压缩完成之后执行
            engine.batchCompress(FileBatchCallback { isSuccess, outfile, _ ->
                if (!isSuccess) {
                    //压缩失败
                    showPostContent("上传失败，请稍后重试")
                    // A failed compression shows the failure message, which also hides the loading
                    // dialog, and nothing is uploaded.
                    return@FileBatchCallback
                }
                val fileKeysNow = ArrayList<String>() //要上传的图片路径(gif 用原图，其余用压缩之后的路径)
                val fileKeysSubUrls = ArrayList<String>() //文件名
                val uploadUrls = ArrayList<String>()
                val fileSize = picPaths.size
                // The index i lines up picPaths, outfile and the key number, so every key is the
                // token prefix plus the unique key, the index and the current time.
                for (i in 0 until fileSize) {
                    var fileKeysSuffix = (tokenResult.wrapSubUrl +
                            tokenResult.uniqueKey + "_" +
                            i + "_" + System.currentTimeMillis())
                    // GIFs are uploaded from the original path with a .gif key suffix; other
                    // images use the compressed output at the same index.
                    if ("image/gif" == BitmapUtil.getImageMimeType(picPaths[i])) {
                        fileKeysNow.add(picPaths[i])
                        fileKeysSuffix += ".gif"
                    } else {
                        fileKeysNow.add(outfile[i])
                    }
                    fileKeysSubUrls.add(fileKeysSuffix)
                    // The public URL for each picture is the token's domain followed by its key,
                    // in the same order as the pictures.
                    uploadUrls.add(tokenResult.domain + fileKeysSuffix)
                }
                val uploadListener: UploadMultiListener = object : UploadMultiListener {
                    // Both listener methods stop when the activity is finishing; success submits
                    // the follow-up with the prepared URLs, and failure shows the failure message.
                    override fun onAllComplete() {
                        val activity = this@ShortVideoPagerFragment.activity
                        if (activity.isFinishing) return
                        showLongToast("上传成功")
                        submitPostFollow(uploadUrls)
                    }

                    override fun onFailure(error: Error, errorCode: Int) {
                        val activity = this@ShortVideoPagerFragment.activity
                        if (activity.isFinishing) return
                        showPostContent("上传失败，请稍后重试")
                    }
                }
                val task = QiniuUploadUtil.getInstance()
                        .uploadMultiple(fileKeysNow, fileKeysSubUrls, tokenResult.token,
                                uploadListener)
                // The task is kept so onDestroy can cancel it and drop its listener.
                uploadTask = task
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int = R.layout.short_video_pager_fragment

    fun setReplyTarget(pos: Int, name: String?) {
        // A named target means a reply, limited to one picture with the hint showing the name; an
        // empty name resets to a top-level follow-up with four pictures and the default hint.
        if (LocalTextUtil.isNotEmpty(name)) {
            shortVideoPlayerActivity.getPicAdapter()!!.setMaxCount(1)
            shortVideoPlayerActivity.getCommentEdit().hint = "回复:$name"
        } else {
            shortVideoPlayerActivity.getPicAdapter()!!.setMaxCount(4)
            shortVideoPlayerActivity.getCommentEdit().setHint(R.string.input_comment_tip)
        }
        // pos becomes the qId that submitPostFollow sends, and the input controls open without a
        // login check.
        pageIndex = pos
        showControlViews()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun findChildView(id: Int): View? {
        // Views are looked up once and then served from the map. A null lookup is stored too, but
        // because null is read as a miss it is retried next time; with no fragment view the method
        // returns null.
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var childView = viewCache!![id]
        if (null == childView) {
            val fragmentView = this.view ?: return null
            childView = fragmentView.findViewById(id)
            viewCache!![id] = childView
        }
        return childView
    }

    override fun getSortType(): Int = pageSize
}
