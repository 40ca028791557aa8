/*
 * Gson target for one page of related zones, with a certification flag, a total count and paging
 * values.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean

class CarSeriesRelatedZoneListResult {
    /**
     * 是否获得认证
     */
    @SerializedName("is_cert")
    var isCert: Int? = null
    /**
     * Long, so counts beyond the Int range still parse. pageSize defaults to 0 here while pageId
     * starts at 1.
     */
    var total: Long = 0
    @SerializedName("page_size")
    var pageSize = 0
    var list: List<RelatedZoneBean>? = null

    @SerializedName("page_id")
    var pageId = 1

}
