/*
 * Gson builds this redirect record from JSON; keys missing from the payload keep the default 0 or
 * empty string.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class GoodsTopicBean {
    /**
     * 0 null 1 text 2 url 3 mall/component 4 mall/competitive-toptic
     */
    @SerializedName("redirect_type")
    var redirectType: Int = 0
    /**
     * redirect_type above is an Int here, while MallComponent reads the same key as a String.
     */
    @SerializedName("redirect_target")
    var redirectTarget: String = ""
    @SerializedName("mall_component_id")
    var mallComponentId: String = ""
    @SerializedName("link_page_id")
    var linkPageId: String = ""
    @SerializedName("goods_topic_id")
    var goodsTopicId: String = ""
}
