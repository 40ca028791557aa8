/*
 * Gson model for one page of sale models, built on BasePageResult. It carries the chosen brand,
 * series, price id and rank id, plus a second list of range models.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.IdNameBean
import com.wellaren.iyoursuv.model.bean.SaleModelBean

class SaleModelsListResult : BasePageResult() {

    /**
     * 1  不为同车系取得
     * 0  为同车系取得
     */
    @SerializedName("is_rand")
    var isRand = 0

    @SerializedName("models")
    var models: ArrayList<SaleModelBean>? =
            null

    @SerializedName("op_brand")
    var opBrand: IdNameBean? = null
    var opModel //是此处自行添加上后台没有的
            : IdNameBean? = null

    @SerializedName("op_price_id")
    var opPriceId = 0

    @SerializedName("op_rank_id")
    var opRankId = 0

    @SerializedName("op_serie")
    var opSerie: IdNameBean? = null

    @SerializedName("range_models")
    var rangeModels: ArrayList<SaleModelBean>? =
            null
}
