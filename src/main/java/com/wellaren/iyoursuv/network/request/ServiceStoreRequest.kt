/*
 * Holds location, service-category and paging parameters for a service-store lookup, each sent
 * under its snake_case JSON name.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ServiceStoreRequest {
    /**
     * Every field has a non-null default, so an unset field is still sent, as an empty string or 0
     * rather than being left out.
     */
    @SerializedName("longitude")
    var longitude: String = ""
    @SerializedName("latitude")
    var latitude: String = ""
    @SerializedName("city")
    var city: String = ""
    @SerializedName("province")
    var province: String = ""
    @SerializedName("area")
    var area: String = ""
    @SerializedName("type_id")
    var typeId: String = ""
    @SerializedName("service_id")
    var serviceId: Int = 0
    @SerializedName("is_czz_card")
    var isCzzCard: Int = 0
    @SerializedName("page_size")
    var pageSize: Int = 0
    @SerializedName("page_id")
    var pageId: Int = 0
}
