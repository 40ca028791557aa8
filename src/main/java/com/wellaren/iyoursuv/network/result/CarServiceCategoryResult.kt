/*
 * Wraps the array of categories found under the JSON key list.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class CarServiceCategoryResult(
        @SerializedName("list")
        var list: List<CarServiceCategory> = emptyList()
)
