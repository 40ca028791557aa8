/*
 * Carries a shop configuration that Gson parses from snake_case JSON keys: an identity, share
 * titles and images, a color setting and the ordered page blocks. Every constructor parameter has
 * a default, so keys missing from the response keep the preset share text, the preset image and
 * the white color.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * Share titles and images default to fixed values rather than empty strings, while shareLink and
 * sharePath default to empty.
 */
data class MainShopConfigResult(@SerializedName("id")
                                var id: Int = 0,
                                @SerializedName("name")
                                var name: String = "",
                                @SerializedName("share_title")
                                var shareTitle: String = "[好友推荐]一个专业的车主购物平台",
                                @SerializedName("share_image")
                                var shareImage: String = "https://img.shop.example/common/mall_share.png",
                                @SerializedName("share_link_title")
                                var shareLinkTitle: String = "[好友推荐]一个专业的车主购物平台",
                                @SerializedName("share_link")
                                var shareLink: String = "",
                                @SerializedName("share_path")
                                var sharePath: String = "",
                                @SerializedName("share_link_image")
                                var shareLinkImage: String = "https://img.shop.example/common/mall_share.png",
                                @SerializedName("color_type")
                                var colorType: Int = 1,
                                @SerializedName("color")
                                var color: String = "#FFFFFF",
                                @SerializedName("page_blocks")
                                var pageBlocks: List<PageBlock> = listOf()) {

    /**
     * Computed from colorType and not read from JSON by name: it is true only for colorType 2, so
     * the default of 1 gives false.
     */
    val isDiyColor: Boolean
        get() = colorType == 2
}
