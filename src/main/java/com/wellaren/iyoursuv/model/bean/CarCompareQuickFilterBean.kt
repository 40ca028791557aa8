/*
 * Gson-mapped quick filter: a label that is read as empty when null, plus its list of filter
 * conditions.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarCompareQuickFilterBean {

    //筛选名称
    @SerializedName("label")
    var label: String? = null
        get() {
            return field ?: ""
        }

    //筛选条件列表
    @SerializedName("values")
    var values: List<CarCompareFilterCondBean>? = null
}
