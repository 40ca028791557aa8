package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult
import com.wellaren.iyoursuv.network.result.NewsCommentsResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener
import com.wellaren.library.utils.bitmap.BitmapUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.toolslib.utils.PicPathUtil
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(), ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener, LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {
    //区分item位置
    var commentPosition = -1
    //文章
    private var newsBean: NewsBean? = null
    //选中的跟帖
    private var followListBean: PostFollowListBean? = null
    private var replyComment: NewsCommentBean? = null
    private var commentDraft: String? = null
    private var viewCache: HashMap<Int, View?>? = null
    private var pageIndex = 0
    private lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity
    private var postCommentAdapter_shortVideo: PostCommentAdapter? = null
    private var newsCommentAdapter: NewsArticleCommentAdapter? = null
    /**
     * The position is stored even when actions are hidden, so it always tracks the last tapped
     * item.
     */
    override fun showFollowItem(followListBean: PostFollowListBean, commentPosition: Int) {
        this.commentPosition = commentPosition
        if (postCommentAdapter_shortVideo!!.isActionsHidden) {
            return
        }
        // Focus goes to the input before the sheet opens, so the reply field is ready once it
        // closes.
        shortVideoPlayerActivity.commentEdit.isFocusable = true
        shortVideoPlayerActivity.commentEdit.isFocusableInTouchMode = true
        shortVideoPlayerActivity.commentEdit.requestFocus()
        shortVideoPlayerActivity.commentEdit.requestFocusFromTouch()
        //选中的跟帖
        this.followListBean = followListBean
        val dialog = ActionSheetDialog(mFmActivity)
        dialog.build()
        // Back does not dismiss the sheet, but a tap outside does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        // Reply, copy and report are offered only when display is 1; otherwise an empty sheet is
        // shown.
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
        dialog.addItem("举报", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onItemClick(which: Int) {
                        //举报评论
                        sendCommentAction("13119", followListBean?.id ?: 0)
                        triggerNextPage()
                    }
                })
    }

    private fun addCopyItem(dialog: ActionSheetDialog, bean: PostFollowListBean) {
        dialog.addItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onItemClick(which: Int) {
                        IYourSuvUtil.copyToClipboard(mFmActivity, bean.content)
                        showLongToastRes(R.string.copy_success)
                    }
                })
    }

    private fun shareNews(news: NewsBean, isWX: Boolean) {
        //shareImage 优先于 image
        var picPath = news.shareImage
        if (picPath == null) {
            picPath = news.image
        }
        if (LocalTextUtil.isEmpty(picPath)) {
            showShareDialog(buildNewsShareBean(news, null), null, isWX)
            return
        }

        // Both outcomes open the share dialog, so a failed thumbnail load still allows sharing,
        // just without an image. Returning false lets Glide continue its normal handling.
        GlideUtil.getInstance().preloadImage(
                glideRequests, picPath,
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

    /**
     * Configured shareTitle and shareBrief override the article's own. Without a configured brief,
     * the article brief is cut to 80 characters, and a null brief becomes "".
     */
    private fun buildNewsShareBean(bean: NewsBean, bmp: Bitmap?): WebPageShareBean {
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
            shareBean.shareBrief = bean!!.brief.substring(0, 80)
        } else {
            shareBean.shareBrief = bean!!.brief ?: ""
        }
        shareBean.thumbBmp = bmp
        return shareBean
    }

    //分享帖子
    private fun sharePost(post: PostBean, isWX: Boolean) {
        if (LocalTextUtil.isEmpty(post.shareCover)) {
            showShareDialog(buildPostShareBean(post, null), post, isWX)
            return
        }
        val coverUrl = PicPathUtil.getFullUrl(post.shareCover)
        GlideUtil.getInstance().preloadImage(
                glideRequests, coverUrl,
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
     * Returns null when no post video share config exists; showShareDialog still opens the dialog,
     * passing that null bean.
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
        shareBean.miniProgramPath = ShareUtil.buildPostMiniProgramPath(videoData.path,
                postBean.id)
        shareBean.thumbBmp = bmp
        // A non-empty topic wins over the configured share title; if both are empty the title
        // becomes an empty string rather than null.
        if (LocalTextUtil.isNotEmpty(postBean.topic)) {
            shareBean.shareTitle = postBean.topic
        } else {
            if (LocalTextUtil.isNotEmpty(videoData.shareTitle)) {
                shareBean.shareTitle = videoData.shareTitle
            } else {
                shareBean.shareTitle = ""
            }
        }
        // Brief text comes from content, or from topic when content is empty, with leading and
        // trailing characters at or below a space trimmed. It is then cut to at most 80
        // characters, e.g. 120 characters become the first 80.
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
        val shareDialog = ShortVideoOpDialog(mFmActivity, shareBean)
        shareDialog.callBack = this
        shareDialog.bindPost(bean, isWX)
        shareDialog.show()
    }

    override fun onShareOptionSelected(shareType: Int, shareBean: WebPageShareBean, bean: PostBean?) {
        // Of the share options, only type 102 is handled here, by reporting the post.
        if (shareType == 102) {
            reportPost(bean)
        }
    }

    override fun showComments(result: NewsCommentsResult?) {
        (findChildView(R.id.commentList) as LoadMoreListView)
                .onLoadMoreComplete()
        var hasMore = false
        // A null result or a null commentList leaves hasMore false, so paging stops. An empty page
        // also stops further loading.
        if ((if (result != null) result.commentList else null) != null) {
            newsCommentAdapter?.updateNewestComments(result!!.commentList!!.list)
            hasMore = IYourSuvUtil.isNotEmpty(result!!.commentList!!.list)
        }
        (findChildView(R.id.commentList) as LoadMoreListView)
                .setCanLoadMore(hasMore)
    }

    override fun showAddCommentResult(result: NewsAddCommentResult?, hint: String?, statArgs: StatArgsBean?) {
        hideLoadingDialog()
        // A null result counts as a failure. The server hint is preferred over the generic
        // message.
        if (result == null || !result.isSuccessful) {
            if (LocalTextUtil.isNotEmpty(hint)) {
                showToast(hint)
            } else {
                showToastRes(R.string.news_comment_failed)
            }
            return
        }
        // When comment review is on, the comment is not shown as published, so a review notice
        // replaces the success text.
        if (ObroNoContext.getInstance().isCommentCheckEnabled) {
            showLongToast(resources.getString(R.string.comment_check_prompt_str))
        } else {
            showLongToast("评论成功！")
        }
        // After success the input is reset to a new top-level comment: image button shown, text
        // and paste state cleared, reply target removed.
        resetPlayerViews()
        shortVideoPlayerActivity.picAddImage.visibility = View.VISIBLE
        shortVideoPlayerActivity.commentEdit.setText("")
        shortVideoPlayerActivity.commentEdit.resetPasteOpDone()
        presenter.replyRequest.setCopyCount(false)
        setReplyTarget(null)

        //更新评论数
        if (null != newsBean) {
            // Count is bumped locally so the label updates without a reload.
            ++newsBean!!.commentsCount
            (findChildView(R.id.comment_tv) as TextView)
                    .text = IYourSuvUtil.formatCount(newsBean!!.commentsCount.toLong())
        }
        if (null != newsCommentAdapter) {
            newsCommentAdapter?.replaceCommentAt(result.comment, newsCommentAdapter!!.selectedPosition)
        }
    }

    override fun clearInput() {}
    override fun onCommentReply(comment: NewsCommentBean?) {}

    override fun onCommentEdit(comment: NewsCommentBean?) {}

    override fun interceptItemClick(comment: NewsCommentBean?, pos: Int): Boolean {
        return false
    }

    //上传图片，压缩
    private fun uploadImages(tokenResult: QiNiuTokenResult, picPaths: List<String>) {
        // Exceptions thrown while setting up compression are only printed; the caller gets no
        // failure signal.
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
                    return@FileBatchCallback
                }
                // Each entry pairs by index with fileKeysSubUrls and uploadUrls: a GIF keeps its
                // original path, so it is not replaced by the compressed output, and any other
                // image uses outfile[i] from the batch compressor.
                val fileKeysNow = ArrayList<String>() //要上传的图片路径(gif 用原图，其余用压缩之后的路径)
                val fileKeysSubUrls = ArrayList<String>() //文件名
                val uploadUrls = ArrayList<String>()
                val fileSize = picPaths.size
                for (i in 0 until fileSize) {
                    // Upload key is wrapSubUrl + uniqueKey + "_" + index + "_" + current millis,
                    // e.g. "sub/" + "k1" + "_2_" + 1700 gives "sub/k1_2_1700". The index keeps
                    // keys distinct within one batch even when the millis are equal.
                    var fileKeysSuffix = (tokenResult.wrapSubUrl +
                            tokenResult.uniqueKey + "_" +
                            i + "_" + System.currentTimeMillis())
                    if ("image/gif" == BitmapUtil.getImageMimeType(picPaths[i])) {
                        fileKeysNow.add(picPaths[i])
                        fileKeysSuffix += ".gif"
                    } else {
                        fileKeysNow.add(outfile[i])
                    }
                    fileKeysSubUrls.add(fileKeysSuffix)
                    uploadUrls.add(tokenResult.domain + fileKeysSuffix)
                }
                val uploadListener: UploadMultiListener = object : UploadMultiListener {
                    // Upload results can arrive after the screen is closed; a finishing activity
                    // gets no toast and no comment is sent.
                    override fun onAllComplete() {
                        val activity = mFmActivity
                        if (activity.isFinishing) return
                        showLongToast("上传成功")
                        // The comment is sent with the public URLs (domain + key), not the local
                        // file paths.
                        forwardCommentList(uploadUrls)
                    }

                    override fun onFailure(error: Error, errorCode: Int) {
                        val activity = mFmActivity
                        if (activity.isFinishing) return
                        showToast("上传失败，请稍后重试")
                    }
                }
                val task = QiniuUploadUtil.getInstance()
                        .uploadMultiple(fileKeysNow, fileKeysSubUrls, tokenResult.token,
                                uploadListener)
                // The task is handed to setUploadTask, presumably so it can be cancelled with the
                // screen.
                setUploadTask(task)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val layoutRes: Int
        get() = R.layout.short_video_pager_fragment

    /**
     * Replying to a named comment allows 1 picture; a top-level comment allows 4.
     */
    override fun setReplyTarget(pos: Int, name: String?) {
        if (LocalTextUtil.isNotEmpty(name)) {
            shortVideoPlayerActivity.picAdapter!!.setMaxCount(1)
            shortVideoPlayerActivity.commentEdit.hint = "回复:$name"
        } else {
            shortVideoPlayerActivity.picAdapter!!.setMaxCount(4)
            shortVideoPlayerActivity.commentEdit.setHint(R.string.input_comment_tip)
        }
        pageIndex = pos
        showControlViews()
    }

    /**
     * Cached views belong to one fragment view hierarchy; clearing lets findChildView look them up
     * again in a new one.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns the view with this id, looking it up in the fragment view only on a cache miss. A
     * null result is not cached, so a missing id is looked up again on every call. Before the
     * fragment view exists this returns null and stores nothing.
     */
    fun findChildView(id: Int): View? {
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

    companion object {
        /**
         * The list result travels as JSON under "data_json" because a Bundle can't hold the object
         * itself. A null result is still serialised as given.
         */
        fun newInstance(videoListResult: VideoListResult?): ShortVideoPagerFragment {
            val args = Bundle()
            args.putString("data_json", JsonUtil.objectToJson(videoListResult))
            val fragment = ShortVideoPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
