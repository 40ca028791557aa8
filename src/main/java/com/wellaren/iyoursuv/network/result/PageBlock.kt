/*
 * Describes one entry of the shop configuration's page_blocks list, which Gson maps from
 * snake_case keys into numeric layout settings plus two nested block objects.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent integers read as 0 and absent nested blocks become new
 * default instances instead of null. blockType and innerType stay raw integers, with no mapping in
 * this class.
 */
data class PageBlock(@SerializedName("auxiliary_seg_block")
                     var auxiliarySegBlock: AuxiliarySegBlock = AuxiliarySegBlock(),
                     @SerializedName("blank_height")
                     var blankHeight: Int = 0,
                     @SerializedName("block_type")
                     var blockType: Int = 0,
                     @SerializedName("id")
                     var id: Int = 0,
                     @SerializedName("inner_type")
                     var innerType: Int = 0,
                     @SerializedName("navigation_module")
                     var navigationModule: Int = 0,
                     @SerializedName("navigation_move_type")
                     var navigationMoveType: Int = 0,
                     @SerializedName("page_spacing")
                     var pageSpacing: Int = 0,
                     @SerializedName("pic_spacing")
                     var picSpacing: Int = 0,
                     @SerializedName("picture_ad_block")
                     var pictureAdBlock: PictureAdBlock = PictureAdBlock(),
                     @SerializedName("screen_show")
                     var screenShow: Int = 0)
