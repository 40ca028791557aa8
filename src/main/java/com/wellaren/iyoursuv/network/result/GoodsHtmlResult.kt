package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the response; both default to an empty string, so a reply that
 * leaves either key out still yields non-null values.
 */
class GoodsHtmlResult {

    /**
     * 商品详情 html 字串
     */
    @SerializedName("detail")
    var detail = ""

    /**
     * 商品详情 css 文件路径
     */
    @SerializedName("style_path")
    var stylePath = ""

}
