/*
 * Gson bean that maps the JSON keys city_id and city_name to nullable fields.
 */
package com.wellaren.iyoursuv.u3d.bean

import com.google.gson.annotations.SerializedName

class UnityLocationBean {
        @SerializedName("city_id")
        var cityId: Int? = null

        @SerializedName("city_name")
        var cityName: String? = null
}
