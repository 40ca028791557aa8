/*
 * Carries the parameters for a search-suggestion query; businessType is sent as business_type,
 * while word, query and count keep their own names.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class SearchTipWordsRequest {
    /*
    1 资讯
    2 车系
    3 车型
    4 经销商
     */
    @SerializedName("business_type")
    var businessType: Int? = null
    var word: String? = null
    var query: String? = null
    var count: Int? = null

    companion object {
        const val TYPE_NEWS = 1
        const val TYPE_DIS = 2
        const val TYPE_CAR = 3
        const val TYPE_DEALER = 4
        /**
         * Value 5 lies outside the four business types listed above.
         */
        const val TYPE_TOTAL = 5
    }
}
