/*
 * Holds the has_new flag that Gson parses.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:优惠券通知实体 公共 商城使用
 */

class ShoppingCouponNoticeBean {
    /**
     * 是否有新的优惠券
     * 0：没有新的额外优惠券
     * 1：有新的优惠券
     */
    @SerializedName("has_new")
    var hasNew: Int = 0

    /**
     * True only when has_new is exactly 1; any other value gives false.
     */
    val isHasNew: Boolean
        get() = hasNew == 1
}
