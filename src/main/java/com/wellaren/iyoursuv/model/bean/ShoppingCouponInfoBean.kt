/*
 * Gson-mapped coupon summary with a name, an expiry status code and remaining seconds from
 * remain_time.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc: 优惠券信息Bean
 */
class ShoppingCouponInfoBean {
    var name: String? = null

    /**
     * 0：已过期
     * 1：即将过期
     * 2：未过期
     */
    var status: Int = 0

    /**
     * 剩余时间，单位秒
     */
    @SerializedName("remain_time")
    var remainTime: Long = 0
}
