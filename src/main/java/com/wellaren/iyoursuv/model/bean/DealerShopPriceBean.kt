/*
 * Holds a price range from JSON: integer min and max, a textual range type and remark, and a
 * status, each null when absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class DealerShopPriceBean {

    @SerializedName("max_price")
    var maxPrice: Int? = null

    @SerializedName("min_price")
    var minPrice: Int? = null

    @SerializedName("price_range_remark")
    var priceRangeRemark: String? = null

    @SerializedName("price_range_type")
    var priceRangeType: String? = null

    var status: Int? = null
}
