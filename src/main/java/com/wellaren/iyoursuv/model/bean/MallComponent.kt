/*
 * Gson-parsed redirect marker whose three fields are all strings that default to empty.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 跳转标识
 */
class MallComponent {

    @SerializedName("mall_component_id")
    var mallComponentId: String = ""

    @SerializedName("redirect_target")
    var redirectTarget: String = ""

    /**
     * A String here, whereas GoodsTopicBean reads redirect_type as an Int.
     */
    @SerializedName("redirect_type")
    var redirectType: String = ""
}
