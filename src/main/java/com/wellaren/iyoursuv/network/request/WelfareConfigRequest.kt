/*
 * Requests welfare configuration for one page and adds fields from BaseCidRequest; sourceType
 * names the page using the constants below.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class WelfareConfigRequest : BaseCidRequest() {
    /**
     * The default of 0 matches none of the page constants listed below.
     */
    @SerializedName("source_type")
    var sourceType: Int = 0


    companion object {
        const val MAIN = 1                      //首页
        const val SHOP_MAIN = 2                 //电商首页
        const val SHOP_GOODS_DETAIL = 3         //电商详情页
        const val PAY_SUCCESS = 4               //支付成功
        const val CONFIRM_ORDER = 5             //确认订单
        const val CAR_VERIFY = 6                //车主认证成功页
    }
}
