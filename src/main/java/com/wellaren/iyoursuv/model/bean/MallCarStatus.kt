/*
 * Wraps one status string from mall_car_status, which stays empty when absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 *  拼团车型状态
 */

class MallCarStatus {

    @SerializedName("mall_car_status")
    var mallCarStatus: String = ""

}
