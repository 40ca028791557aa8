/*
 * Adds search_word to the paging fields inherited from BasePageResult, so one body carries both.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.network.result.BasePageResult

class SearchCarSeriesRequest : BasePageResult(){
    @SerializedName("search_word")
    var searchWord : String? = null
}
