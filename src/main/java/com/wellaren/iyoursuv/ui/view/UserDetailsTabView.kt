/*
 * Callbacks for a user details tab: a loading dialog, the user id, single post updates, publish
 * lists as initial, more and refreshed variants keyed by a type string, user posts and a tab
 * count.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean

interface UserDetailsTabView : ToastNetworkStateMvpView {
    fun showLoadingDialog()
    fun hideLoadingDialog()

    fun setUserId(userId: Long)

    fun showPost(postBeanStatus: PostBean?)

    fun showPublishList(result: CommonListResult<UserPublishBean>?,
                        type: String)
    fun showMorePublishes(result: CommonListResult<UserPublishBean>?,
                          type: String)
    fun showRefreshedPublishes(result: CommonListResult<UserPublishBean>?,
                               type: String)

    /**
     * User posts arrive as a plain list with a Long id and a request type, unlike publishes, which
     * come wrapped in CommonListResult.
     */
    fun showUserPosts(events: List<PostBean>?, curMinId: Long,
                      requestType: String)
    fun showTabCount(count: Int)
    fun showPostUpdated(post: PostBean?)
}
