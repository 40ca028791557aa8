/*
 * Gson-mapped service entry; every field has a default, so absent JSON keys keep 0, false or empty
 * text.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class SubList(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("category_id") var categoryId:Int = 0,
        @SerializedName("selected") var select: Boolean = false,
        @SerializedName("service_name") var serviceName: String = ""
)
