package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.shortvideo.ShortVideoPlayer
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(), ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener, LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {
    private var newsCommentAdapter: NewsArticleCommentAdapter? = null
    private var postBean: PostBean? = null
    private var newsBean: NewsBean? = null
    private  var descExpanded = false
    private  var commentDraft: String? = null
    private  var draftTitle: String? = null
    private  var desc: String? = null
    private  var descStr: String? = null
    private lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity
    private var uploadTask: QiniuUploadUtil.MultiUploadTask? = null
    private var pageSize = 4
    private var articleStatus = 4
    private var selectedPosition = -1
    override fun onClick(v: View?) {
        val id: Int? = v?.getId()
        if (id == R.id.commentCountTv) {
            doFavor()
            return
        }
        if (id == R.id.commentBtn || id == R.id.inputContainer) {
            showCommentInput()
            return
        }
        if (id == R.id.sendCommentBtn) {
            onSendComment()
            return
        }
        if (id == R.id.commentCountIconBtn) {
            showCommentList()
            return
        }
        if (id == R.id.collectCountTv) {
            onCollectClick()
            return
        }
        if (id == R.id.shareCountTv) {
            onShareClicked()
            return
        }
        if (id == R.id.popCommentListContainerEmpty) {
            // The comment list is closed by hiding its container, and pager input is enabled again
            // only when the host is the player activity.
            if (fmActivity is ShortVideoNewPlayerActivity) {
                (fmActivity as ShortVideoNewPlayerActivity).setVideoPagerInputEnabled(true)
            }
            val commentListContainer = view?.findViewById<View>(R.id.commentListContainer)
            if (commentListContainer != null) {
                commentListContainer.setVisibility(View.GONE)
            }
            return
        }
        if (id == R.id.deleteDraftTv) {
            fmActivity?.finish()
            return
        }

            if (id == R.id.follow_btn) {
                // The button is disabled before the login check so repeated taps cannot start a
                // second follow. Every path that sends no request enables it again; after
                // followUser it stays disabled here.
                requireView().findViewById<TextView>(R.id.follow_btn).isEnabled = false
                if (!NavigatorUtil.ensureLoggedIn(shortVideoPlayerActivity)) {
                    requireView().findViewById<TextView>(R.id.follow_btn).isEnabled = true
                    return
                }
                videoResult?.apply {
                    var uid: String? = null
                    // The author id comes from the post's user for type 322. For type 205 it comes
                    // from the article's account, or from the article's own uid when there is no
                    // account. Any other type leaves uid null, so no request is sent.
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
            }else if (id == R.id.user_head_img) {
                videoResult?.apply {
                    if (redirectType == 322) {
                        refPost?.apply {
                            if (user != null) {
                                // The return inside apply leaves onClick itself, so the article
                                // branch below is skipped once a post author's page has been
                                // opened.
                                NavigatorUtil.goPostUserHome(shortVideoPlayerActivity,
                                        user.uid, anonymous, user.fVerifyStatus)
                                return
                            }
                        }
                    }
                    if (redirectType == 205) {
                        refArticle?.apply {
                            if (userAccount != null) {
                                NavigatorUtil.goUserHome(
                                        shortVideoPlayerActivity, userAccount.uid, refArticle.userAccount.eVerifyStatus)
                            } else if (LocalTextUtil.isTextNotEmpty(refArticle.uid)) {
                                NavigatorUtil.goUserHome(
                                        shortVideoPlayerActivity, refArticle.uid, refArticle.eVerifyStatus)
                            }
                        }
                    }
                }

              }
            else if (id == R.id.desc_open_tv) {
                // descExpanded is toggled before anything else, so every branch below reads the
                // new state. When it becomes true the text is cut back to two lines; when false
                // the full text and the mask are shown.
                descExpanded = !descExpanded
                DataViewTracker.setViewArgs(requireView().findViewById<TextView>(R.id.desc_open_tv), JsonUtil.objectToJson(buildVideoStatMap(commentDraft)))
                requireView().findViewById<TextView>(R.id.desc_open_tv).setText(if (descExpanded) "展开" else "收起")
                requireView().findViewById<TextView>(R.id.desc_tv).scrollY=0
                if (descExpanded) {
                    requireView().findViewById<View>(R.id.maskView).visibility=View.GONE
                   shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                    collapseDescText(requireView().findViewById<TextView>(R.id.desc_tv).paint, 2, requireView().findViewById<TextView>(R.id.desc_tv).measuredWidth)
                    shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                } else {
                    requireView().findViewById<View>(R.id.maskView).visibility=View.VISIBLE
                    // While the full description is open, pager input stays off so swipes reach
                    // the description rather than changing video. Every path that closes it turns
                    // input back on.
                    shortVideoPlayerActivity.setVideoPagerInputEnabled(false)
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
                    // The separating newline is added only when both parts exist, so neither part
                    // alone gets a stray leading or trailing line break.
                    if (null != descSp && null != contentSp) {
                        builder.append("\n")
                    }
                    if (null != contentSp) {
                        builder.append(contentSp)
                    }
                    val draftSp: SpannableString = SpannableString(builder)
                    // boldLen stays -1 when there is no title, and an empty title gives 0, so the
                    // bold span is set only when the title part has at least one character. It
                    // always starts at 0 because the title is appended first. For a 6-character
                    // title it covers 0 until 6, excluding the newline.
                    if (boldLen > 0) {
                        draftSp.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            boldLen,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    this.requireView().findViewById<TextView>(R.id.desc_tv).setText(draftSp)
                    // Only the bottom padding changes, to 20dp, while the other three sides keep
                    // their current values. This leaves room under the full text.
                    requireView().findViewById<TextView>(R.id.desc_tv).setPadding(
                        requireView().findViewById<TextView>(R.id.desc_tv).getPaddingLeft(), requireView().findViewById<TextView>(R.id.desc_tv).getPaddingTop(),
                        requireView().findViewById<TextView>(R.id.desc_tv).getPaddingRight(), ScreenUtil.dpToPx(fmActivity, 20.0f)
                    )
                }


            }else if (id == 2131297538) {
                requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.togglePlay()
            }else if (id == R.id.like_pop_sort_3) {
                videoResult?.apply {
                    if (redirectType == 322) {
                        // For posts the current sort is kept in pageSize. A tap on the sort
                        // already chosen returns early so the list is not reloaded. Articles
                        // compare against articleStatus instead, which this class never changes.
                        if (pageSize == 2) {
                            return
                        }
                        pageSize = 2
                        onPostSortChanged(pageSize)
                        return
                    }
                    if (articleStatus != 2) {
                        onSortChanged(2)
                    }
                }
            } else if (id == R.id.like_pop_sort_4) {
                videoResult?.apply {
                    if (redirectType == 322) {
                        if (pageSize == 4) {
                            return
                        }
                        pageSize = 4
                        onPostSortChanged(pageSize)
                        return
                    }
                    if (articleStatus != 4) {
                        onSortChanged(4)
                    }

                }
            } else if (id == 2131298858) {
                // Collapses the description back to two lines
                requireView().findViewById<View>(R.id.maskView).visibility=View.GONE
                // Closing from this view does the same steps as the toggle's collapse path and
                // sets descExpanded to true, so the next toggle tap shows the full text again.
                shortVideoPlayerActivity.setVideoPagerInputEnabled(true)
                descExpanded = true
                requireView().findViewById<TextView>(R.id.desc_open_tv).setText("展开")
                requireView().findViewById<TextView>(R.id.desc_tv).scrollY=0
                collapseDescText(requireView().findViewById<TextView>(R.id.desc_tv).paint, 2, requireView().findViewById<TextView>(R.id.desc_tv).measuredWidth)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The video is read from the "data_json" argument. If the argument is missing or cannot be
        // parsed, videoResult may be null and both beans stay null.
        videoResult = JsonUtil.jsonToObject(
            getArguments()?.getString("data_json"), VideoListResult::class.java)
        postBean = null
        newsBean = null
        videoResult?.apply {
            // Only one of postBean and newsBean is set, chosen by redirectType. The title shown in
            // bold comes only from the article; posts have no descStr.
            if (redirectType == 322) {
                postBean = refPost
            } else {
                newsBean = refArticle
                descStr = if (null != newsBean) newsBean!!.title else null
            }
        }
        // desc and draftTitle are read from contentText whatever the type, and this runs after the
        // beans are chosen above.
        desc = contentText
        draftTitle = TextUtil.getDraftTitle(desc)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The upload is marked cancelled and its listener removed, so a late upload result cannot
        // call back into a destroyed fragment.
        if (null != uploadTask) {
            uploadTask!!.setCancelled(true)
            uploadTask!!.setListener(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each listener on the player controller is cleared or replaced with an empty one before
        // release. This stops callbacks from holding on to the fragment after its view is gone.
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.setControlLayerVisibilityChangedListener(null)
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.setPlayStateListener(null)
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.likeLayout.setOnLikeListener { }
        requireView().findViewById<ShortVideoPlayer>(R.id.videoPlayer).controller.likeLayout.setOnPauseListener { }
        // The adapter's click listener, activity and image loader are cleared before it is
        // dropped, so the adapter keeps no reference to this screen.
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

    override fun onPause() {
        super.onPause()
        // The view may already be gone, so the player is looked up with a null-safe call and
        // paused only when it is found.
        val player = view?.findViewById<ShortVideoPlayer>(R.id.videoPlayer)
        if (player != null) {
            player.pause()
        }

    }
}
