/*
 * Adds gid and icon, both nullable strings, to the fields inherited from AdTurnBean.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesMidBannerBean : AdTurnBean() {

    @SerializedName("gid")
    var gid: String? = null
    @SerializedName("icon")
    var icon: String? = null

}
