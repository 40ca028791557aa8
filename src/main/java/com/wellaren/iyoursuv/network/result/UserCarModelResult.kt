package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 *    desc   : 审核后获取特权车型(用户后台)
 *
 */

data class UserCarModelResult(
        @SerializedName("give_privilege_day") var givePrivilegeDay: Int = 0,
        @SerializedName("is_user_cert") var isUserCert:Int = 0,
        @SerializedName("items") var items: List<Item> = listOf(),
        @SerializedName("special_car_remark") var specialCarRemark: String = "",
        @SerializedName("car_model_id") var carModelId: Int = 0
)
