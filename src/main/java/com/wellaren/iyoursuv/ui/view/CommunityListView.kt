/*
 * Mosby MVP view contract for a community list. Refresh and load-more controls are toggled
 * separately, and both recommendations and posts carry an isRefresh flag for the implementer to
 * act on.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.network.result.MixRecommendListResult
import com.wellaren.iyoursuv.network.result.PostBean

interface CommunityListView : MvpView {

    fun startRefreshing()

    fun stopRefreshing()

    fun setRefreshEnabled(toEnable: Boolean)

    fun setLoadMoreEnabled(toEnable: Boolean)

    /**
     * Receives the recommendation result together with a nullable error text and the refresh flag.
     */
    fun showRecommendList(recommendListResult: MixRecommendListResult?, errorText: String?,
                          isRefresh: Boolean)

    fun showPosts(postBeans: List<PostBean>?, isRefresh: Boolean)
}
