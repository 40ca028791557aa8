/*
 * Holds one service SKU that Gson reads from the snake_case JSON keys named in each annotation.
 * Every property has a default, so the class gets a no-argument constructor and keys missing from
 * the response keep those values.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class CarServiceSku(
    @SerializedName("attr_group_ids")
    var attrGroupIds: String = "",
    @SerializedName("attr_group_vals")
    var attrGroupVals: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("item_id")
    var itemId: Int = 0,
    @SerializedName("sale_price")
    var salePrice: Int = 0,
    @SerializedName("privilege_price")
    var privilegePrice: Int = -1,
    @SerializedName("privilege_score")
    var privilegeScore: Int = 0,
    @SerializedName("sale_score")
    var saleScore: Int = 0,
    @SerializedName("service_name")
    var serviceName: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("service_store_list")
    var serviceStoreList: List<ServiceStore> = emptyList(),
    @SerializedName("sub_category_id")
    var subCategoryId: Int = 0,
    @SerializedName("thumbnail")
    var thumbnail: String = ""
)
