/*
 * Extends RefCarWXGroupBean with ranking data: price range, rank position, sales figure, score and
 * test items. Every added field is nullable and starts as null, so an absent key stays null. The
 * class is open for subclassing.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

open class CarRealTestNewRankBean : RefCarWXGroupBean() {

    /**
     * 价格区间
     */
    @SerializedName("price_range")
    var priceRange: String? = null

    /**
     * 所在排行
     */
    @SerializedName("rank_num")
    var rankNum: Int? = null

    /**
     * 销量
     */
    @SerializedName("sale_numbers")
    var saleNumbers: String? = null

    /**
     * 评分
     */
    var score: Float? = null

    /**
     * 测试项
     */
    @SerializedName("test_name_values")
    var testNameValues: List<TestNameValueBean>? = null

}
