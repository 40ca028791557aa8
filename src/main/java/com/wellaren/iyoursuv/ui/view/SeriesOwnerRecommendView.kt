/*
 * Callbacks for the owner recommendation screen: a post list or an error message, both tagged with
 * an integer type, and the related zone.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.network.result.PostBean

/**
 * 车主推荐回调接口
 */
interface SeriesOwnerRecommendView : ToastNetworkStateMvpView {

    fun showRecommendList(posts: List<PostBean>?, requestType: String?, type: Int)

    fun showRecommendMessage(errorMsg: String?, type: Int)

    fun showRelatedZone(seriesRelatedZoneBean: CarSeriesRelatedZoneBean?)

}
