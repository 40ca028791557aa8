/*
 * Adds test-drive, recommend-score and sales-rank fields to CarRealTestNewRankBean. All three are
 * nullable, so null means the JSON omitted the key.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class SearchCarSeriesBean : CarRealTestNewRankBean() {

    @SerializedName("has_test_drive")
    var hasTestDrive: Int? = null

    @SerializedName("recommend_score")
    var recommendScore: Float? = null

    @SerializedName("sale_rank_num")
    var saleRankNum: Int? = null

    companion object {
        var HAS_TEST = 1
        val NO_TEST = 0
    }
}
