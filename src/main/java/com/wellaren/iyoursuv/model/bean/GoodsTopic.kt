/*
 * Gson fills this single field from goods_topic_id; missing keys leave it empty.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class GoodsTopic {

    @SerializedName("goods_topic_id")
    var goodsTopicId: String = ""
}
