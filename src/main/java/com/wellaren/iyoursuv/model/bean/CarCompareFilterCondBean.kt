/*
 * Gson-mapped filter condition: car model ids plus a value whose getter returns empty instead of
 * null.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarCompareFilterCondBean {

    //型号id
    @SerializedName("car_model_ids")
    var carModelIds: List<Int>? = null

    //筛选条件
    @SerializedName("value")
    var value: String? = null
        get() {
            return field ?: ""
        }
}
