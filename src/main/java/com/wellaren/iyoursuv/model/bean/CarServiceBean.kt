/*
 * Names the keys of one car-service record. A missing string key leaves the empty string, and a
 * missing number leaves 0.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarServiceBean {

    @SerializedName("car_model_id")
    var carModelId : Int = 0

    @SerializedName("service_tab_id")
    var serviceTabId : Int = 0

    @SerializedName("spu")
    var spu : String = ""

    @SerializedName("service_category_id")
    var serviceCategoryId : String = ""

    @SerializedName("service_sub_category_id")
    var serviceSubCategoryId : String = ""
}
