/*
 * Spu subtype adding Gson-mapped czx id, rank and redirect target, each defaulting to empty.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CZXSpu: Spu() {
    @SerializedName("content_czx_id")
    var czxId = ""
    @SerializedName("czx_rank")
    var czxRank = ""
    @SerializedName("redirect_target_spu")
    var targetSpu = ""
}
