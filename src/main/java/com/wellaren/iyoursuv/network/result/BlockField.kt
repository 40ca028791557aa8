/*
 * Gson target for one image block: its own id, the owning block id, an image URL with pixel size,
 * and a redirect type with its target. Absent keys give 0 or an empty string.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class BlockField(
    @SerializedName("block_id")
    var blockId: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("image_height")
    var imageHeight: Int = 0,
    @SerializedName("image_width")
    var imageWidth: Int = 0,
    @SerializedName("redirect_target")
    var redirectTarget: String = "",
    @SerializedName("redirect_type")
    var redirectType: Int = 0)
