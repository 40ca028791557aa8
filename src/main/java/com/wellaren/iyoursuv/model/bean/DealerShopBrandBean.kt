/*
 * Holds a brand's id, country id, icon, name and prefix from JSON; each is nullable and stays null
 * when absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class DealerShopBrandBean {

    @SerializedName("country_id")
    var countryId: Int? = null

    @SerializedName("icon")
    var icon: String? = null

    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("prefix")
    var prefix: String? = null

}
