/*
 * Gson-mapped totals for the order payment step: payment status, selected price and score, saved
 * price and score, member flag and returnable score. Every field is an Int that defaults to 0.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc: 订单付款状态计算实体
 */

class ShoppingOrderPaymentStatusBean {
    /**
     * 1=已付款：选中已付款
     * 0=未付款：提交订单页刚进入时
     *
     * int 后台会修改已选中在订单页不为已付款的则改为未付款
     */
    @SerializedName("order_status")
    var orderStatus: Int = 0

    /**
     * 已选中的金额（非在此页选取）
     */
    @SerializedName("all_price")
    var allPrice: Int = 0

    /**
     * Score total paired with all_price.
     */
    @SerializedName("all_score")
    var allScore: Int = 0


    /**
     * Saved amounts, split into price and score like the totals above.
     */
    @SerializedName("save_price")
    var savePrice: Int = 0

    @SerializedName("save_score")
    var saveScore: Int = 0

    /**
     * 是会员用户标识。非会员不需展示
     * 非会员用户：提交订单页刚进入时（默认）
     * 是会员用户：选中已付款才需修改
     */
    @SerializedName("is_privilege_user")
    var isPrivilegeUser: Int = 0

    /**
     * 做多积分没有优惠力度。当用户尝试输入时需判断，若>all_amount则自动赋当前count
     * 必须有status。
     * 非会员购买或非租用订单，返回值均为0
     */
    @SerializedName("total_return_score")
    var totalReturnScore : Int = 0
}
