package com.wellaren.iyoursuv.ui.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.toolslib.utils.NetworkUtil
import com.wellaren.videolib.NiceUtil
import com.wellaren.videolib.shortvideo.ShortVideoPlayer
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(),
    ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener,
    ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener, LoadMoreListView.OnLoadMoreListener,
    NewsArticleCommentAdapter.NewsCommentAdapterClick {

    internal var postBean: PostBean? = null
    internal var newsBean: NewsBean? = null
    internal var isArticle = false
    internal var replyComment: NewsCommentBean? = null
    internal var commentDraft: String? = null
    internal lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity
    internal var uploadTask: QiniuUploadUtil.MultiUploadTask? = null
    internal var followListBean: PostFollowListBean? = null
    internal var postCommentAdapter: PostCommentAdapter? = null
    /**
     * -1 means no comment is selected as the reply target.
     */
    internal var commentPosition = -1

    fun onShareClicked() {
        val videoResult = videoResult ?: return
        // 322: post video, otherwise shared as an article
        if (videoResult.redirectType == 322) {
            postBean?.let { sharePost(it, true) }
        } else {
            newsBean?.let { shareNews(it, false) }
        }
    }

    override fun onResumeLazy() {
        // A finishing activity is not given this fragment as its current pager page.
        if (!shortVideoPlayerActivity.isFinishing) {
            shortVideoPlayerActivity.setPagerFragment(this)
        }
        val videoPlayer = view?.findViewById<ShortVideoPlayer>(R.id.videoPlayer)
        // Start is only attempted when the player has never run and the device has a connection;
        // otherwise a paused player resumes from where it stopped.
        if (videoPlayer != null && videoPlayer.isIdle && NetworkUtil.isConnected(shortVideoPlayerActivity)) {
            // An idle player only starts on wifi unless playing without wifi is allowed
            if (NetworkUtil.isWifi(shortVideoPlayerActivity) || NiceUtil.playWithoutWifi) {
                requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).start()
            }
        } else if (requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).isPaused) {
            requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).restart()
        }
        // The show event is reported on every lazy resume, whether or not playback starts.
        reportShowEvent()
    }

    override fun setFavoriteEnabled(favorite: Boolean) {
        val activity = mFmActivity
        // Skips all view work once the hosting activity is gone or finishing.
        if (null == activity || activity.isFinishing) {
            return
        }
        val collectImg = view?.findViewById<ImageView>(R.id.collect_img)
        // The collect animation is hidden and cancelled one second later, giving it time to play
        // before the view is settled.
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

    override fun setDownloadEnabled(wantDownload: Boolean) {
        val followView = requireView().findViewById<TextView>(R.id.follow_btn)
        followView.isEnabled = true
        // Once following succeeds the follow button is hidden and the cached author is marked as
        // followed, so the state holds without reloading.
        if (wantDownload) {
            followView.visibility = View.GONE
            val result = videoResult
            if (result != null) {
                // For a post video, only the post author is updated and the method returns; an
                // article author is updated only for redirect type 205.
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
     * The reply text is copied to the clipboard and confirmed with a toast.
     */
    override fun onReplyText(reply: String) {
        IYourSuvUtil.copyToClipboard(mFmActivity, reply)
        showLongToastRes(R.string.copy_success)
    }

    override fun setMuted(followDone: Boolean) {
        val activity = mFmActivity
        if (null == activity || activity.isFinishing) {
            return
        }
        // The delayed hide is scheduled only when the view is still attached.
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
     * Hides the emoji keyboard, mask and comment input on the hosting activity, returning the
     * player screen to its plain state.
     */
    fun resetPlayerViews() {
        shortVideoPlayerActivity.emotionKeyBoard.reSet()
        shortVideoPlayerActivity.maskLayer.visibility = View.GONE
        shortVideoPlayerActivity.commentKeyboardLayout.visibility = View.GONE
    }

    fun showCommentInput() {
        // Returns without opening any input when the user is not logged in.
        if (!NavigatorUtil.ensureLoggedInWithDialog(mFmActivity)) return
        if (!isArticle) {
            // Resets the reply position so a new top-level comment is written rather than a reply.
            commentPosition = -1
            showPostCommentInput(0, "")
        } else {
            newsBean?.let {
                // 3: comments are switched off for this article
                if (it.commentSwitch == 3) {
                    showPostContent("当前内容想清净一下，暂不支持评论～")
                    return
                }
            }
            // Clears any earlier reply target so the comment goes to the article itself.
            setReplyTarget(null)
            shortVideoPlayerActivity.picAddImage.visibility = View.VISIBLE
            // Article comments allow up to four attached pictures.
            shortVideoPlayerActivity.picAdapter!!.setMaxCount(4)
            checkAndShowControls()
        }
    }

    lateinit var scaleAnimation: Animation

    fun initScaleAnimation() {
        scaleAnimation = AnimationUtils.loadAnimation(mFmActivity, R.anim.short_video_loading_scale_anim)
        // Repeats forever, reversing each cycle, so the loading icon pulses in and out every 500
        // ms.
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.fillAfter = true
        scaleAnimation.duration = 500
    }

    override fun showSubmitDone() {
        showLongToast("举报成功")
    }
}
