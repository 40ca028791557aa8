package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.ReportManager
import com.wellaren.iyoursuv.model.bean.AwardsBean
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.result.PostFollowListResult
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(), ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener, LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {

    /**
     * A null or failed response shows the server tips if present, otherwise a generic failure. The
     * input and reply target are left untouched so the user can retry.
     */
    override fun showReplyResult(rsp: NewsAddCommentResult?, tips: String?, argsBean: StatArgsBean?) {
        hideLoadingDialog()
        if (rsp == null || !rsp.isSuccessful) {
            if (LocalTextUtil.isNotEmpty(tips)) {
                showToast(tips)
            } else {
                showToastRes(R.string.news_comment_failed)
            }
            return
        }
        val config = ObroNoContext.getInstance()
        // With comment review on, the user is told the comment awaits checking instead of being
        // shown as posted.
        if (config.isCommentCheckEnabled) {
            showLongToast(this.resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        resetPlayerViews()
        shortVideoPlayerActivity.picAdapter?.clear()
        shortVideoPlayerActivity.commentEdit.setText("")
        shortVideoPlayerActivity.commentEdit.resetPasteOpDone()
        // Reset the paste-count flag so the next comment is not marked as copied.
        presenter.commentRequest.isCopyCount = false
        setReplyTarget(null as NewsCommentBean?)
        if (newsBean != null) {
            // Bump the local count so the counter updates without reloading the article.
            newsBean!!.commentsCount++
            requireView().findViewById<TextView>(R.id.comment_tv).text = IYourSuvUtil.formatCount(newsBean!!.commentsCount.toLong())
        }
        // Insert the returned comment directly into the list rather than refetching.
        newsCommentAdapter?.addNewComment(rsp.comment)
    }

    override fun showPostContent(str: String?) {
        hideLoadingDialog()
        showToast(str)
    }

    fun reportPost(postBean: PostBean?) {
        if (postBean == null) return
        // Reporting requires login. If the user is not logged in, a login prompt is shown and
        // nothing is sent.
        if (!NavigatorUtil.ensureLoggedInWithDialog(mFmActivity)) return
        val postId = postBean.id
        // The report reasons are a fixed local list. Each id is what gets sent with the report.
        val reasonList = JsonUtil.jsonToObjectList("[{\"id\":1,\"mIsSeled\":false,\"type_name\":\"违反法律法规\"},{\"id\":2,\"mIsSeled\":false,\"type_name\":\"发布虚假信息\"},{\"id\":3,\"mIsSeled\":false,\"type_name\":\"未经许可的广告\"},{\"id\":4,\"mIsSeled\":false,\"type_name\":\"恶意刷屏\"},{\"id\":5,\"mIsSeled\":false,\"type_name\":\"其他\"}]", FeedbackTypeBean::class.java)
        ReportManager(mFmActivity, Ret1C1pListener<Int> { reason ->
            if (reason != null) {
                presenter.reportPostReason(postId, reason)
            }
        }).showReportReasonDialog(reasonList)
    }

    override fun showPostTag(str: String?) {
        // Any tag result ends the pending comment-position selection.
        commentPosition = -1
        hideLoadingDialog()
        if (LocalTextUtil.isEmpty(str)) {
            showToastRes(R.string.multiple_tips)
        } else {
            showToast(str)
        }
    }

    override fun onFavorClick(item: NewsCommentBean) {
        presenter.favorComment(item)
    }

    var newsBean: NewsBean? = null
    var postBean: PostBean? = null
    var extraText: String? = null
    var desc: String? = null
    var descStr: String? = null
    var descExpanded = false

    // Shows the bold title and the description, each cut to ellipsizedWidth lines of textWidth pixels
    fun updateDescription(textPaint: TextPaint, ellipsizedWidth: Int, textWidth: Int) {
        try {
            // Clear the bottom padding before the text is set again. The other three paddings are
            // kept.
            requireView().findViewById<TextView>(R.id.desc_tv).setPadding(requireView().findViewById<TextView>(R.id.desc_tv).paddingLeft, requireView().findViewById<TextView>(R.id.desc_tv).paddingTop, requireView().findViewById<TextView>(R.id.desc_tv).paddingRight, 0)
            var abTitle: SpannableStringBuilder? = null
            if (LocalTextUtil.isNotEmpty(descStr)) {
                val title = EmotionUtil.parseEmotionText(requireView().findViewById<TextView>(R.id.desc_tv), descStr)
                val blankLayout = StaticLayout(title, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
                // ellipsizedWidth is used as a maximum line count, not as a pixel width. The "展开"
                // link only appears when the text wraps past that many lines at textWidth.
                if (blankLayout.lineCount > ellipsizedWidth) {
                    requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.desc_open_tv).text = "展开"
                    // Keep the first ellipsizedWidth-1 lines whole and squeeze everything from the
                    // start of the last allowed line into one line of textWidth pixels. With a
                    // limit of 3 lines, lines 0 and 1 stay as they are and the rest is ellipsized
                    // onto line 2.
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
                    descSpan = SpannableStringBuilder(desSpan)
                    // The description fits here, but the title may already have been cut and have
                    // set descExpanded. The open link is hidden only if neither part was cut.
                    if (!descExpanded) {
                        requireView().findViewById<TextView>(R.id.desc_open_tv).visibility = View.GONE
                        descExpanded = false
                    }
                }
            }

            val builder = SpannableStringBuilder()
            // This stays -1 when there is no title, so no bold span is applied. The bold range
            // then covers exactly the title characters before the line break.
            var titleLength = -1
            if (abTitle != null) {
                builder.append(abTitle)
                titleLength = abTitle.length
            }

            // Only add the newline when both parts are present, so a lone title or a lone
            // description has no leading or trailing blank line.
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
        if (shortVideoPlayerActivity.picAdapter == null || shortVideoPlayerActivity.picAdapter!!.data.size == 0) {
            // Text-only comments need at least 5 characters. When pictures are attached, any
            // length passes, including empty text.
            if (commentStr.length < 5) {
                showToastRes(R.string.input_min_limit_tip)
                return false
            }
        }
        commentStr = NewsUtil.filterCommentStr(commentStr)
        // This reaches picAdapter with !!, so it assumes picAdapter is present even when the
        // length check above was skipped.
        presenter.publishComment(postId, targetId, commentStr, shortVideoPlayerActivity.picAdapter!!.data)
        return true
    }

    override fun showUploadToken(rsp: QiNiuTokenResult?) {
        val adapter = shortVideoPlayerActivity.picAdapter
        if (adapter != null && rsp != null) {
            val imgIds = adapter.data
            uploadImages(rsp, imgIds)
        }
    }

    override fun showAwards(bean: AwardsBean?) {
        val config = ObroNoContext.getInstance()
        if (config.isCommentCheckEnabled) {
            showLongToast(this.resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        resetPlayerViews()
        if (shortVideoPlayerActivity.picAdapter != null) {
            shortVideoPlayerActivity.picAdapter!!.clear()
        }
        hideLoadingDialog()
        shortVideoPlayerActivity.commentEdit.setText("")
        shortVideoPlayerActivity.commentEdit.resetPasteOpDone()
        // For posts, followCount is the shown comment count. It is increased locally on a
        // successful reply.
        if (postBean != null) {
            postBean!!.followCount++
            requireView().findViewById<TextView>(R.id.comment_tv).text = IYourSuvUtil.formatCount(postBean!!.followCount.toLong())
        }
        // The list is rebuilt from the first page after posting.
        pageIndex = 0
        updateCommentList(bean)
        // Clear any pending reply position once the reply has been sent.
        commentPosition = -1
    }

    override fun showFollowList(result: PostFollowListResult?, page: Int, topFlag: Int, orderByHot: String?) {
        view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.loadComplete()
        requireView().findViewById<LoadMoreRecyclerView>(R.id.commentRV).visibility = View.VISIBLE
        requireView().findViewById<LoadMoreListView>(R.id.commentList).visibility = View.GONE
        if (result != null) {
            val newFollow = PostFollowListBean()
            // orderByHot "-1" means a fresh first load. The adapter is cleared and the header
            // sections are rebuilt, while other calls only append comments.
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
                    // At most 10 hot comments are shown under the "热评" header item.
                    val hotList = if (result.hotList.size <= 10) {
                        result.hotList
                    } else {
                        result.hotList.subList(0, 10)
                    }

                    headerItems.addAll(hotList)
                    // When the server has more hot comments than the list, the last hot item
                    // carries a show-more flag and the remaining count. For example, a total of 25
                    // with 10 in the list leaves 15.
                    if (result.hotListTotalSize > 10) {
                        val size = result.hotList.size
                        // This marks the last element of the full hotList, which may lie beyond
                        // the 10 items added to the adapter.
                        result.hotList[size - 1].setHotShowMore(true)
                        result.hotList[size - 1].hotListTotalSize = result.hotListTotalSize - size
                    }
                    selectedPosition = 0
                    // commentPosition2 is the adapter index just past the hot section, which is
                    // the hot tip plus the hot items.
                    commentPosition2 = headerItems.size
                    postCommentAdapter!!.addItems(headerItems)
                }
                if (IYourSuvUtil.isListNotEmpty(result.list)) {
                    newFollow.setLayoutType(-100)
                    newFollow.setTitleStr("评论")
                    postCommentAdapter!!.addItem(newFollow)
                    // commentOffset points past the "评论" header, so the first normal comment
                    // starts at this index.
                    commentOffset = postCommentAdapter!!.itemCount
                }
            }

            // A top element or a nonzero topFlag moves commentOffset to the current end of the
            // adapter, even without a fresh load.
            if (result.isTopElement == 1 || topFlag != 0) {
                commentOffset = postCommentAdapter!!.itemCount
            }

            if (IYourSuvUtil.isListNotEmpty(result.list)) {
                postCommentAdapter!!.setComments(result.list)
            }

            // An empty page means no more comments, which stops load-more.
            view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.setNoMore(IYourSuvUtil.isListEmpty(result.list))
        }


        // The naming looks inverted, but the content state is shown when isEmpty2() is true and
        // the loading state otherwise.
        if (postCommentAdapter!!.isEmpty2()) {
            showContentState()
        } else {
            showStateLoading()
        }
    }

    override fun showPostStatus(position: Int, errCode: Int) {
        presenter.likeFollow(position)
        // The list refresh is delayed by 600 ms and skipped if the activity is finishing by then.
        view?.findViewById<LoadMoreRecyclerView>(R.id.commentRV)?.let {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.commentRV).postDelayed(object : Runnable {
                override fun run() {
                    val activity = mFmActivity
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
        // index is the adapter row being replied to. It is kept so the reply can be tied back to
        // that row.
        commentPosition = index
        replyTo(position, author)
    }

    var pageIndex: Int = 0

    var commentOffset: Int = 0

    var commentPosition2 = 0

    var commentPosition = -1

    var postCommentAdapter: PostCommentAdapter? = null

    var selectedPosition = -1
    lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity

    var newsCommentAdapter: NewsArticleCommentAdapter? = null

}
