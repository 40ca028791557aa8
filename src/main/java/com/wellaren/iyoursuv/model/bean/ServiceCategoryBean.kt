/*
 * Holds one service category id as a string, which Gson maps from service_category_id.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

data class ServiceCategoryBean(@SerializedName("service_category_id")
                               var serviceCategoryId: String = "") {
}
