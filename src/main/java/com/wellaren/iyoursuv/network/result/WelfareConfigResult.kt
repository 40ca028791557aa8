/*
 * Welfare display configuration parsed by Gson; each integer flag has a boolean getter that is
 * true only when the flag equals 1, so 0, absent keys and any other value read as false.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class WelfareConfigResult(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("home_page_show_number") var homePageShowNumber: Int = 0,
        @SerializedName("is_home_page_show") var homePageShowCode: Int = 0,
        @SerializedName("is_mall_page_show") var mallPageShowCode: Int = 0,
        @SerializedName("receive_pic") var receivePic: String = "",
        @SerializedName("receive_success_pic") var receiveSuccessPic: String = "",
        @SerializedName("user_type") var userType: Int = 0,
        @SerializedName("is_show") var showCode: Int = 0, // 领取资格是否开启标识: 0-->领取资格未开启;
        // 1-->领取资格已开启;
        @SerializedName("is_no_login") var loginCode: Int = 0, // 是否登录: 0-->未登录; 1-->已登录;
        @SerializedName("redirect") var redirect: Redirect = Redirect()
) {

    val isShow: Boolean
        get() = (1 == showCode)

    val isHomePageShow: Boolean
        get() = (1 == homePageShowCode)

    /**
     * Backed by the JSON key is_no_login; true only when that value is 1.
     */
    val isLogin: Boolean
        get() = (1 == loginCode)

    val isMallPageShow: Boolean
        get() = (1 == mallPageShowCode)
}
