/*
 * Gson model for a picture ad block: its block fields plus integer layout and display settings,
 * all defaulting to empty or zero.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class PictureAdBlock (
		@SerializedName("block_fields") var blockFields : List<BlockField> = emptyList(),
		@SerializedName("inner_type") var innerType : Int = 0,
		@SerializedName("page_spacing") var pageSpacing : Int = 0,
		@SerializedName("pic_spacing") var picSpacing : Int = 0,
		@SerializedName("screen_show") var screenShow : Int = 0
)
