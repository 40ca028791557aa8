/*
 * Extends PostDetailsView with what a short video pager needs: first and further comment pages,
 * results of adding a comment or a reply, a switch for each action, mute state and a follow list.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult
import com.wellaren.iyoursuv.network.result.NewsCommentsResult
import com.wellaren.iyoursuv.network.result.PostFollowListResult

interface ShortVideoPagerView : PostDetailsView {
    fun showComments(result: NewsCommentsResult?)

    fun showMoreComments(result: NewsCommentsResult?)

    /**
     * Add and reply results both carry the submitted text and the stat arguments, but only the
     * reply requires the text to be non-null.
     */
    fun showAddCommentResult(result: NewsAddCommentResult?,
                             commentContent: String?, statArgs: StatArgsBean?)

    fun showReplyResult(result: NewsAddCommentResult?,
                        commentContent: String, statArgs: StatArgsBean?)

    fun setCommentEnabled(enabled: Boolean)

    fun setLikeEnabled(enabled: Boolean)

    fun setFollowEnabled(enabled: Boolean)

    fun setShareEnabled(enabled: Boolean)

    fun setFavoriteEnabled(enabled: Boolean)

    fun setDownloadEnabled(enabled: Boolean)

    fun setMuted(isMute: Boolean)

    fun showFollowList(result: PostFollowListResult?, sortType: Int, postFollowId: Int, score: String?)
}
