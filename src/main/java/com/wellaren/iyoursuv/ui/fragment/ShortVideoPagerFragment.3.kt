package com.wellaren.iyoursuv.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.ShortVideoTopicOrCarSeriesAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.shortvideo.ShortVideoPlayer
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp
import com.wellaren.videolib.shortvideo.ShortVideoPlayerManager

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView,
        ShortVideoPagerPresenter>(), ShortVideoPagerView, ShortVideoOpDialog.ICallBack,
        View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener,
        LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {

    var draftTitle: String? = null
    var mPageSize = 4
    var mArticleStatus = 4
    var shortVideoPlayerActivity: ShortVideoNewPlayerActivity? = null

    var postBean: PostBean? = null
    var postCommentAdapter: PostCommentAdapter? = null
    var newsCommentAdapter: NewsArticleCommentAdapter? = null
    var newsBean: NewsBean? = null
    var topicAdapter: ShortVideoTopicOrCarSeriesAdapter? = null
    var commentDraft: String? = null
    var favorInProgress = false
    var isArticle = false

    override fun lazyInitData() {
        super.lazyInitData()
        val tag = draftTitle + " - lazyInitData:" + ShortVideoPagerFragment::class.java.name
        val url = videoUrl
        if (url.isNullOrBlank()) {
            showToastRes(R.string.video_tips)
        } else {
            when {
                // The branches are checked in order, so when redirectType is 322 the post setup
                // runs even if newsBean is also set.
                videoResult!!.redirectType == 322 -> {
                    // The controller tag falls back to the videoResult id when no postBean is
                    // present, so the "post" prefix is kept either way.
                    if (null != postBean) {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.totalSize = postBean!!.videoDuration
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.controllerOnlyTag = "post" + postBean!!.id.toString()
                    } else {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.controllerOnlyTag = "post" + videoResult!!.id.toString()
                    }
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer).controller.
                            setUp(url, null)
                }
                null != newsBean -> {
                    // When resolutions exist, the clarity list is handed over with index 0
                    // selected and setUp is not called here. Without them, the total size and the
                    // single url are set instead.
                    if (IYourSuvUtil.isListNotEmpty(newsBean!!.refResolutionList)) {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.controllerOnlyTag = "news" + newsBean!!.id.toString()
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.controller.
                                setClarities(buildClarityList(newsBean!!.refResolutionList), 0)
                    } else {
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.controllerOnlyTag = "news" + newsBean!!.id.toString()
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.totalSize = newsBean!!.videoSize
                        (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                                controller.setUp(url, null)
                    }
                }
                else -> {
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                            controller.controllerOnlyTag = "news" + videoResult!!.id.toString()
                    (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                            controller.setUp(url, null)
                }
            }
            (findChildView(R.id.videoPlayer) as ShortVideoPlayer?)!!.
                    controller.clickCenterStart()
        }
        // Stats and info are shown even when the url is blank and only the toast appeared.
        if (null != videoResult) {
            showVideoStats(videoResult!!)
            showVideoInfo(videoResult!!)
        }

        if (null != postBean) {
            isArticle = false
            // A displayType of 3 gives a page size of 2 and selects the hot sort; any other value
            // gives 4 and selects intelligence.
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
            isArticle = true
            // The status is reset to 4 on every lazy init, so the selection check below always
            // marks the intelligence sort.
            mArticleStatus = 4
            // The presenter and the adapter get the same sort value, so the loaded data and its
            // display agree.
            presenter.setSortType(mArticleStatus)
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
        // The post's gid wins when it is non-null; otherwise the news gid is used, which may
        // itself be null when neither bean is set.
        commentDraft = if (postBean != null && postBean!!.gid != null) postBean!!.gid else newsBean?.gid
        topicAdapter?.setTrackingKey(commentDraft)
        // The same gid map is attached to every action view, so all their tracked events share one
        // key.
        val map = DataTrackerUtil.createGidMap(commentDraft)
        DataViewTracker.setViewData(findChildView(R.id.collect_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.favor_video_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.comment_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.goCommentTv) as TextView, map)
        DataViewTracker.setViewData(findChildView(R.id.share_layout) as LinearLayout, map)
        DataViewTracker.setViewData(findChildView(R.id.follow_btn) as TextView, map)
        DataViewTracker.setViewData(findChildView(R.id.user_layout) as LinearLayout, map)
    }

    override fun setShareEnabled(enabled: Boolean) {
        // This returns early when the activity is gone or finishing, so no view lookup or bean
        // update happens after teardown.
        val fmActivity = mFmActivity ?: return
        if (fmActivity.isFinishing) return
        (findChildView(R.id.favor_img) as ImageView?)?.postDelayed({
            (findChildView(R.id.favorAnimationView) as LottieAnimationView?)?.visibility = View.GONE
            (findChildView(R.id.favorAnimationView) as LottieAnimationView?)?.cancelAnimation()
        }, 1000)
        // The in-progress flag is cleared before the enabled check, so a failed favor also allows
        // another attempt.
        favorInProgress = false
        if (!enabled) return
        (findChildView(R.id.favor_img) as ImageView?)!!.isSelected = true
        (findChildView(R.id.favor_tv) as TextView?)!!.isSelected = false
        // The favorite state and count are updated locally from the current bean values rather
        // than reloaded. A count of 7 shows as the formatted value of 8.
        newsBean!!.setIsFavorite(1)
        newsBean!!.favoriteCount++
        (findChildView(R.id.favor_tv) as TextView?)!!.text =
                IYourSuvUtil.formatCount(newsBean!!.favoriteCount.toLong())
    }

    override fun onPauseLazy() {
        val tag = draftTitle + " - page_end:" + ShortVideoPagerFragment::class.java.name
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reference is kept only when the host is that activity; otherwise it stays null.
        if (context is ShortVideoNewPlayerActivity) {
            shortVideoPlayerActivity = context
        }
    }

    override fun onBackPressed(): Boolean {
        // Any exception while leaving full screen is reported as false, meaning the back press was
        // not consumed.
        return try {
            ShortVideoPlayerManager.getInstance().tryExitFullScreen()
        } catch (e: Exception) {
            false
        }
    }
}
