/*
 * Pairs a shop item id with a coupon id, both nullable Longs.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ShoppingCouponRequest {
    @SerializedName("item_id")
    var itemId: Long? = null
    @SerializedName("coupon_id")
    var couponId: Long? = null
}
