/*
 * Serves as a base for short-video pager fragments: it keeps the current VideoListResult and
 * derives its id, video URL, text and cover image from it. Each getter returns null (0 for the id)
 * while videoResult is null. A getter uses the referenced post when redirectType is 322 and
 * refPost is set, and otherwise falls back to refArticle. The empty override bodies make those
 * view callbacks do nothing unless a subclass overrides them.
 */
package com.wellaren.iyoursuv.ui.fragment

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean
import com.wellaren.iyoursuv.model.bean.AwardsBean
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean
import com.wellaren.iyoursuv.network.request.PostSetFineRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.OpPermissionResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.network.result.PostFollowListResult
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil

abstract class BaseShortVideoPagerFragment <V: MvpView, P: MvpPresenter<V>> :
        BaseLazyFragment2<V, P>(), ShortVideoPagerView {

    /**
     * Set from outside; every getter below reads it afresh, so changing it changes what they
     * return at once.
     */
    var videoResult : VideoListResult? = null

    /**
     * Open so subclasses may supply the id another way; a null result or a null id gives 0.
     */
    open fun getVideoId() : Long {
        return if (videoResult?.id != null) videoResult!!.id
        else 0
    }

    fun getVideoUrl() : String? {
        if (videoResult == null) {
            return null
        }
        // 322: the video comes from a post
        if (videoResult!!.redirectType == 322
                && videoResult!!.refPost != null) {
            return videoResult!!.refPost!!.videoUrl
        }
        // Also reached for redirectType 322 when refPost is null, and the article's URL is then
        // used.
        if (videoResult!!.refArticle != null) {
            return videoResult!!.refArticle!!.videoUrl
        }
        return null
    }

    fun getContentText() : String? {
        if (videoResult == null) {
            return null
        }
        if (videoResult!!.redirectType == 322
                && videoResult!!.refPost != null) {
            return videoResult!!.refPost!!.content
        }
        if (videoResult!!.refArticle != null) {
            // For an article, the text is its brief, not a post content.
            return videoResult!!.refArticle!!.brief
        }
        return null
    }

    fun getCoverImage() : String? {
        if (videoResult == null) {
            return null
        }
        // Cover sources are tried in order: post cover, first flowImageList image, first imageList
        // image, article image at position 0, first images entry, else null.
        if (videoResult!!.redirectType == 322
                && videoResult!!.refPost != null) {
            return videoResult!!.refPost!!.cover
        }
        if (videoResult!!.refArticle == null) {
            return null
        }
        // Each list counts only if it is non-empty and its first element is non-null. A null first
        // element skips to the next source even when later elements are set. With flowImageList
        // empty and imageList [a, b], a's image is returned.
        if (IYourSuvUtil.isListNotEmpty(videoResult!!.refArticle!!.flowImageList)
                && videoResult!!.refArticle!!.flowImageList[0] != null) {
            return videoResult!!.refArticle!!.flowImageList[0].image
        }
        if (IYourSuvUtil.isListNotEmpty(videoResult!!.refArticle!!.imageList)
                && videoResult!!.refArticle!!.imageList[0] != null) {
            return videoResult!!.refArticle!!.imageList[0].image
        }
        var imgUrl = videoResult!!.refArticle!!.getArticleImgAtPosition(0)
        // The article image is returned only when LocalTextUtil.isNotEmpty accepts it; otherwise the next
        // source is tried.
        if (LocalTextUtil.isNotEmpty(imgUrl)) {
            return imgUrl
        }
        if (IYourSuvUtil.isListNotEmpty(videoResult!!.refArticle!!.images)
                && videoResult!!.refArticle!!.images[0] != null) {
            return videoResult!!.refArticle!!.images[0].image
        }
        return null
    }

    /**
     * Like the other empty overrides below, this stays open in Kotlin, while showAwardsDialog and
     * getPostType are final.
     */
    override fun showPostDeleted() {
    }

    override fun refreshPostDetail() {
    }

    override fun showPageIndex(pageIndex: Int) {
    }

    override fun showCommentFailed(msg: String?) {
    }

    override fun showPostContent(content: String?) {
    }

    override fun showSubmitDone() {
    }

    override fun clearInput() {
    }

    override fun setMoreEnabled(enabled: Boolean) {
    }

    override fun showSetSuccessAndFinish() {
    }

    override fun showSetTopResult(success: Boolean) {
    }

    override fun showOpPermission(result: OpPermissionResult?) {
    }

    override fun showAchievementAwards(result: AchievementAwardsBean?, message: String?) {
    }

    override fun onStateChanged(isSuccess: Boolean, isChecked: Boolean) {
    }

    override fun showAwards(result: AwardsBean?) {
    }

    override fun showPostStatus(status: Int, position: Int) {
    }

    override fun onFineSet(isSuccess: Boolean, request: PostSetFineRequest) {
    }

    override fun onFineCancelled(isSuccess: Boolean, request: PostSetFineRequest) {
    }

    override fun showWXGroups(result: CommonListResult<RefCarWXGroupBean>?) {
    }

    fun showAwardsDialog(result: AwardsBean?) {
    }

    override fun onPostLoaded(postBean: PostBean?) {
    }

    override fun showPost(result: PostBean?) {
    }

    /**
     * Always 0 and final, so every subclass reports the same post type.
     */
    fun getPostType(): Int {
        return 0
    }

    override fun showFollowItem(followListBean: PostFollowListBean, position: Int) {
    }

    override fun showPostReply(replyId: Int, content: String?, position: Int) {
    }

    override fun showFollowList(result: PostFollowListResult?, followType: Int, targetId: Int, userName: String?) {
    }

    override fun showFollowListWithUser(followList: PostFollowListResult?, targetId: Int, position: Int, userId: String?, userName: String?) {
    }

    override fun showUploadToken(result: QiNiuTokenResult?) {
    }
}
