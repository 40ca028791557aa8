package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a coupon.
 */
data class FetchCouponResult(

    // 抵扣金额
    @SerializedName("discount_amount")
    var discountAmount: Int = 0,

    // 领取总数
    @SerializedName("get_total_num")
    var getTotalNum: Int = 0,

    // 发放总数
    @SerializedName("give_total_num")
    var giveTotalNum: Int = 0,

    // 优惠券ID
    @SerializedName("id")
    var id: Int = 0,

    // 是否删除 0正常1删除
    @SerializedName("is_del")
    var isDel: Int = 0,

    // 优惠券是否可领－ 1 是
    @SerializedName("is_get")
    var isGet: Int = 0,

    // 是否隐藏优惠券入口 1是
    @SerializedName("is_hidden")
    var isHidden: Int = 0,

    // 面额名称
    @SerializedName("name")
    var name: String = "",

    // 父抵扣券
    @SerializedName("parent_no")
    var parentNo: String = "",

    // 备注
    @SerializedName("remark")
    var remark: String = "",

    // 满足金额
    @SerializedName("require_amount")
    var requireAmount: Int = 0,

    // 活动专用的使用限制
    @SerializedName("restrict_item")
    var restrictItem: Int = 0,

    // 每个用户的限制数量
    @SerializedName("restrict_num")
    var restrictNum: Int = 0,

    // 用户使用限制
    @SerializedName("restrict_user")
    var restrictUser: Int = 0,

    // 是否启用 0禁用1启用2带有效期优惠券
    @SerializedName("status")
    var status: Int = 0,

    // 当前时间
    @SerializedName("sys_date")
    var sysDate: String = "",

    // 生效日期
    @SerializedName("start_time")
    var startTime: String = "",

    // 截至日期
    @SerializedName("end_time")
    var endTime: String = "",

    // 1抵扣券 2打折券
    @SerializedName("type")
    var type: Int = 0,

    // 已用总数
    @SerializedName("use_total_num")
    var useTotalNum: Int = 0,

    // 有效期，相对领取时间天数
    @SerializedName("valid_days")
    var validDays: Int = 0,

    // 过期提醒天数
    @SerializedName("warn_ahead_day")
    var warnAheadDay: Int = 0,

    // 领取码
    @SerializedName("coupon_no")
    var couponNo: String = ""
)
