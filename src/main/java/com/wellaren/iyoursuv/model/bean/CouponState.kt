/*
 * Holds a coupon id with its pay and button state ids, which are kept as strings from JSON.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CouponState {

    @SerializedName("coupon_id")
    var couponId: Int = 0

    @SerializedName("pay_state_id")
    var payStateId: String = ""

    @SerializedName("button_state_id")
    var buttonStated: String = ""
}
