/*
 * Every parameter has a default, so Kotlin also creates a no-argument constructor. When a key is
 * missing, Gson leaves that default in place.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

data class CarServiceCategory (

        @SerializedName("car_id")
        var carId: Int = 0,

        @SerializedName("car_name")
        var carName: String = "",

        @SerializedName("data")
        var category: Category = Category()

)
