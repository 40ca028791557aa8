/*
 * Adds per-user coupon data to the base fields, plus the isOpen fold flag, which only the UI uses.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class ShoppingCouponGoodsBean : ShoppingCouponBaseBean() {

    var status = 0

    var id: Long = 0

    // 优惠券码
    @SerializedName("coupon_no")
    var couponNo: String? = null

    // 是否领取
    @SerializedName("is_get")
    var isGet = 0

    /**
     * 是否有效
     */
    @SerializedName("is_valid")
    var isValid = 0

    /**
     * UI显示折叠状态
     */
    var isOpen = false

    @SerializedName("tag_name")
    var tagName: String? = null

    @SerializedName("sys_date")
    var sysDate: String? = null

}
