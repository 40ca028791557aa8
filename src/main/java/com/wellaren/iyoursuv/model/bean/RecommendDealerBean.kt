/*
 * Carries two integer flags, one for a recommended dealer and one for online service, which Gson
 * maps from JSON; both stay 0 when their key is missing.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class RecommendDealerBean {
    /**
     * is_recommend_dealer : 1
     * is_online_service : 1
     */
    @SerializedName("is_recommend_dealer")
    var isRecommendDealer: Int = 0

    @SerializedName("is_online_service")
    var isOnlineService: Int = 0

    companion object {
        const val HAVE_RECOMMEND = 1
        const val NO_RECOMMEND = 0
    }
}
