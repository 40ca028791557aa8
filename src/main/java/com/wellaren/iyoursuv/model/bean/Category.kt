/*
 * Holds a service's tab, category and sub-category ids from JSON, each defaulting to zero when
 * absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("service_tab_id")
    var serviceTabId: Int = 0,

    @SerializedName("service_category_id")
    var serviceCategoryId: Int = 0,

    @SerializedName("service_sub_category_id")
    var serviceSubCategoryId: Int = 0
)
