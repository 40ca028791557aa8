/*
 * Holds the coupon fields shared by the coupon beans, which Gson fills from snake_case JSON keys.
 * Through the no-arg constructor, a missing key keeps its initializer.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

open class ShoppingCouponBaseBean {
    var type = 1
    // 名称
    var name: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("start_time")
    var startTime: String? = null

    /**
     * 使用(限制)详情
     */
    @SerializedName("use_remark")
    var useRemark: String? = null

    /**
     * 限制用户的类型
     */
    @SerializedName("restrict_user")
    var restrictUser = 0

    @SerializedName("restrict_num")
    var restrictNum = 0

    /**
     * 限制商品范围
     */
    @SerializedName("restrict_item")
    var restrictItem = 0

    @SerializedName("require_amount")
    var requireAmount = 0

    @SerializedName("discount_amount")
    var discountAmount = 0

    /**
     * Coupon use-state codes, numbered 0 through 3 with no gaps.
     */
    companion object {
        /**
         * 优惠券使用状态
         */
        const val COUPON_NOT_USE = 0
        const val COUPON_HAS_USE = 1
        const val COUPON_HAS_INVALID = 2
        const val COUPON_HAS_EXPIRE = 3
    }
}
