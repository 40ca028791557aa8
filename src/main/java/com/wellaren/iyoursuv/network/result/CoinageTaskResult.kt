/*
 * Groups three CoinageTaskBean lists read from separate JSON keys; each list stays null, not
 * empty, when its key is missing.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean

class CoinageTaskResult {
    @SerializedName("task_list")
    var taskList: List<CoinageTaskBean>? = null
    @SerializedName("activity_list")
    var activityList: List<CoinageTaskBean>? = null
    @SerializedName("tutorial_list")
    var tutorialList: List<CoinageTaskBean>? = null
}
