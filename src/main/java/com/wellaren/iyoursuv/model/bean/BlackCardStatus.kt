/*
 * Gson-mapped holder for the blackcard_status string, defaulting to empty.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class BlackCardStatus {
    //黑卡状态
    @SerializedName("blackcard_status")
    var status: String = ""
}
