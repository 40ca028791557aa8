package com.wellaren.iyoursuv.ui.fragment

import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShortVideoPagerComponent
import com.wellaren.iyoursuv.dagger.ShortVideoPagerComponent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.ReportManager
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.VideoResolutionBean
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest
import com.wellaren.iyoursuv.network.request.Images
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleRelativeLayout
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.Clarity
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp

class ShortVideoPagerFragment :
    BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(),
    ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener,
    LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener,
    LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {
    private var newsBean: NewsBean? = null
    private var descExpanded = false
    private var commentDraft: String? = null
    private lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity

    fun initViewListeners() {
        requireView().findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.user_layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.follow_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.favor_video_layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goCommentTv).setOnClickListener(this)
        // The send view lives in the host activity and may be absent, so it is bound only if
        // present.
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
                // A null event is ignored and never changes the pager or list state.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event == null) {
                        return false
                    }
                    // Touch handling only applies when the text overflows maxLines; shorter
                    // descriptions leave the pager and list fully in charge of the gesture.
                    if (requireView().findViewById<TextView>(R.id.desc_tv).lineCount
                        > requireView().findViewById<TextView>(R.id.desc_tv).maxLines
                    ) {
                        when (event.action) {
                            // On press, the pager input is switched off and the video list is
                            // asked not to intercept, so the description gets the drag first.
                            MotionEvent.ACTION_DOWN -> {
                                scrollOffset = event.rawY
                                if (mFmActivity is ShortVideoNewPlayerActivity) {
                                    (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                        false
                                    );
                                }
                                this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                    .videoRecyclerView
                                    .requestDisallowInterceptTouchEvent(true);
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Scroll range in pixels: hidden lines times line height, e.g. 10
                                // lines with maxLines 4 at 40 px each gives 400 - 160 = 240.
                                val diff =
                                    requireView().findViewById<TextView>(R.id.desc_tv).lineHeight * requireView().findViewById<TextView>(
                                        R.id.desc_tv
                                    ).lineCount - requireView().findViewById<TextView>(R.id.desc_tv).lineHeight * requireView().findViewById<TextView>(
                                        R.id.desc_tv
                                    ).maxLines
                                // A finger moving up (rawY falling) scrolls the text toward its
                                // end; once within 5 px of the last scroll position the pager and
                                // list get the gesture back so the next video can be swiped to.
                                if (scrollOffset - event.rawY > 0) {
                                    //是否滑动到底部
                                    if (Math.abs(diff - requireView().findViewById<TextView>(R.id.desc_tv).scrollY) < 5) {
                                        if (mFmActivity is ShortVideoNewPlayerActivity) {
                                            (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                true
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .videoRecyclerView
                                            .requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        if (mFmActivity is ShortVideoNewPlayerActivity) {
                                            (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                false
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .videoRecyclerView
                                            .requestDisallowInterceptTouchEvent(true);
                                    }
                                } else if (scrollOffset - event.rawY < 0) {
                                    // A finger moving down only hands the gesture back once the
                                    // text is already scrolled to the top; otherwise the
                                    // description keeps scrolling.
                                    if (requireView().findViewById<TextView>(R.id.desc_tv).scrollY == 0) {
                                        if (mFmActivity is ShortVideoNewPlayerActivity) {
                                            (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                true
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .videoRecyclerView
                                            .requestDisallowInterceptTouchEvent(false);
                                    } else {
                                        if (mFmActivity is ShortVideoNewPlayerActivity) {
                                            (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                                false
                                            );
                                        }
                                        this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                            .videoRecyclerView
                                            .requestDisallowInterceptTouchEvent(true);
                                    }
                                }
                                // The previous Y is updated on every move, so the direction is
                                // judged step by step rather than from the start of the gesture.
                                scrollOffset = event.rawY
                            }
                            else -> {
                                // Up, cancel and any other action reset the offset and always give
                                // input back to the pager and list, so a gesture that ends
                                // mid-scroll cannot leave them locked.
                                scrollOffset = 0f
                                if (mFmActivity is ShortVideoNewPlayerActivity) {
                                    (mFmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(
                                        true
                                    );
                                }
                                this@ShortVideoPagerFragment.shortVideoPlayerActivity
                                    .videoRecyclerView
                                    .requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    // Returning false lets ScrollingMovementMethod and the click listener still
                    // see every event.
                    return false
                }
            })
        requireView().findViewById<TextView>(R.id.fixed_sort_hot).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.fixed_sort_intelligence).setOnClickListener(this)
        requireView().findViewById<View>(R.id.maskView).setOnClickListener(this)
    }

    fun checkAndShowControls() {
        // Controls appear only when this navigator check returns true.
        if (NavigatorUtil.checkLoggedInWithDialog(mFmActivity)) {
            // 显示控制器层
            showControlViews()
        }
    }

    fun showControlViews() {
        shortVideoPlayerActivity.maskLayer.visibility = View.VISIBLE
        shortVideoPlayerActivity.commentKeyboardLayout.visibility = View.VISIBLE
        showPlayerFuncView()
    }

    fun reportShowEvent() {
        val viewShowEventBean =
            IYourStatsUtil.createPageViewShowEvent("13106", mFmActivity.localClassName)
        val statArgsBean = StatArgsBean()
        // The comment draft field is what fills the gid argument of this show event.
        statArgsBean.setGid(commentDraft)
        viewShowEventBean.setArgs(JsonUtil.objectToJson(statArgsBean))
        // The event time is taken at report time, in epoch milliseconds.
        viewShowEventBean.setEt(System.currentTimeMillis())

        DataViewTracker.getReporter().reportViewShow(viewShowEventBean)
    }

    fun buildVideoStatMap(gid: String): Map<String, String> {
        return mapOf(
            "video_read_status" to (if (descExpanded) "收起" else "展开"),
            "gid" to gid
        )
    }

    fun showReportDialog() {
        // Fixed list of comment report reasons shown in the report dialog, none preselected.
        val jsonStr =
            "[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]"
        val feedBackList: MutableList<FeedbackTypeBean?> =
            JsonUtil.jsonToObjectList(jsonStr, FeedbackTypeBean::class.java)
        val reportManager: ReportManager = ReportManager(mFmActivity, object : Ret1C1pListener<Int?> {
            override fun callBack(feedBackId: Int?) {
                // A null id means the dialog closed without a choice, so no report is sent.
                // Missing follow data falls back to 0 for pid, index and id.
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


    override fun onLoadMore2() {
        val videoId = getVideoId()
        // A redirectType of 322 loads follow posts a page of pageSize at a time; every other type
        // loads comments sorted by heat. The double-bang throws if videoResult is still null.
        if (videoResult!!.redirectType == 322) {
            presenter.loadPostFollows(videoId, this.pageSize, 0)
        } else {
            presenter.loadCommentsSortedByHeat(videoId)
        }
    }

    override fun pageSizeCount(): Int {//有几个数据
        return this.pageSize
    }

    override fun onMoreClick() {
        // Nothing opens until a news bean has been set.
        if (null != newsBean) {
            NavigatorUtil.openNewsHotComments(mFmActivity, newsBean!!.getId())
        }
    }

    override fun openHotCommentList() {
        val postBean = videoResult
        // A missing video result opens the hot comment list with id 0.
        NavigatorUtil.openPostHotCommentList(mFmActivity, postBean?.id ?: 0L)
    }

    private lateinit var pagerComponent: ShortVideoPagerComponent
    private var pageIndex = 0
    /**
     * Fixed page size of 4, used both for follow-post loading and as the reported page count.
     */
    private val pageSize = 4
    private var selectedPosition = -1
    override fun initViews() {
        super.initViews()
        // Built from the application component after the base views are set up.
        pagerComponent = DaggerShortVideoPagerComponent.builder()
            .applicationComponent(this.applicationComponent).build()
    }

    override fun setFollowEnabled(hasFollowed: Boolean) {
        // Nothing is updated once the activity is missing or finishing.
        val activity = mFmActivity ?: return
        if (activity.isFinishing) {
            return
        }
        var button2: ImageView? = view?.findViewById(R.id.collect_img)
        // Whatever the follow state, the collect animation view is hidden and its animation
        // cancelled about one second later; view is looked up again inside the runnable because it
        // may be gone by then.
        button2?.postDelayed(object : Runnable {
            override fun run() {
                var view1 = view?.findViewById<LottieAnimationView>(R.id.collectAnimationView)
                view1?.visibility = View.GONE
                view1 = view?.findViewById(R.id.collectAnimationView)
                view1?.cancelAnimation()
            }
        }, 1000)

        // Only the followed case changes selection state; false leaves both views as they were.
        if (hasFollowed) {
            requireView().findViewById<ImageView>(R.id.collect_img).isSelected = false
            requireView().findViewById<TextView>(R.id.collect_tv).isSelected = true
        }
    }

    fun buildClarityList(videoResolutionBeans: List<VideoResolutionBean>): List<Clarity> {
        val clarityBeans: MutableList<Clarity> = ArrayList()
        for (videoResolutionBean in videoResolutionBeans) {
            // irType 1 maps to 480P and 2 to 720P; any other value, including unknown ones, falls
            // through to 1080P. Output keeps input order and size, one entry per bean.
            if (videoResolutionBean.getIrType() == 1) {
                clarityBeans.add(
                    Clarity("高清", "480P", videoResolutionBean.url, videoResolutionBean.size)
                )
            } else if (videoResolutionBean.getIrType() == 2) {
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

    fun submitPostFollow(imageUrlList: List<String>?) {
        // Nothing is sent while no video result is loaded.
        val videoResult = videoResult ?: return
        var content = shortVideoPlayerActivity.commentEdit.text.toString()
        // Trims leading characters up to and including space, then escapes backslashes before
        // quotes so the added quote escapes are not escaped twice, e.g. a"b\ becomes a\"b\\.
        content = content.trim { it <= ' ' }.replace("\\", "\\\\").replace("\"", "\\\"")

        val request = AddPostFollowRequest()
        request.pid = videoResult.id
        request.setqId(pageIndex)
        request.content = content
        // A null list sends no images field at all; an empty list sends an empty one.
        if (imageUrlList != null) {
            val images: MutableList<Images> = ArrayList()
            for (i in imageUrlList.indices) {
                images.add(Images(imageUrlList[i]))
            }
            request.images = images
        }
        // Player views are reset before the request goes out, after the edit text has already been
        // read.
        resetPlayerViews()
        // Records whether a paste happened in the comment box as part of the request.
        request.setCopyCount(shortVideoPlayerActivity.commentEdit.isPasteOpDone)
        presenter.addPostFollow(request)
    }
}
