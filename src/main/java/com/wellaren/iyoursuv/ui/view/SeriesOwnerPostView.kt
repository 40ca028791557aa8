/*
 * Hands the screen a possibly null post list plus the request type that fetched it.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.PostListResult

/**
 * 车主推荐 - 帖子数据接口
 */
interface SeriesOwnerPostView : ToastNetworkStateMvpView {

    fun showPostList(result: PostListResult?, requestType: String?)

}
