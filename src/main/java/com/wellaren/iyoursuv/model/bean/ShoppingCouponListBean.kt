package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc: 优惠券列表实体
 */
class ShoppingCouponListBean : ShoppingCouponBaseBean() {
    /**
     * 2：未领取
     * 1：已领取
     * 3：已使用/已过期/失效
     */
    var status: Int = 0

    /**
     * 优惠券编码
     */
    @SerializedName("coupon_no")
    var couponNo: String? = null

    /**
     * 优惠券ID
     */
    @SerializedName("coupon_id")
    var couponId: Long = 0

    /**
     * 0: 未在有效期内
     * 1: 在有效期内
     */
    @SerializedName("is_valid")
    var isValid: Int = 0

    /**
     * 秒杀状态，0-未参与，1-参与
     */
    @SerializedName("sec_status")
    var secStatus: Int = 0

    /**
     * 是否展开
     */
    var isOpen: Boolean = false
}
