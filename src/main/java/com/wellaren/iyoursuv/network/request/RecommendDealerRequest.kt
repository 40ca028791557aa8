/*
 * A location filter of province, city and region ids, each a nullable Int that Gson drops when
 * unset.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class RecommendDealerRequest {
    @SerializedName("province_id")
    var provinceId: Int? = null  //省份id
    @SerializedName("city_id")
    var cityId: Int? = null  // 城市id
    @SerializedName("region_id")
    var regionId: Int? = null  // 区域id

}
