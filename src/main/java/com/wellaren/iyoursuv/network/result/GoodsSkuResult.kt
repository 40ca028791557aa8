/*
 * Gson fills this product SKU payload from the response keys named in @SerializedName, and any key
 * the response omits keeps its field's default of zero, empty string or empty collection. Prices,
 * scores, SKU selectors and per-key stock entries are plain mutable fields. The only logic reads
 * isShowSpecialCar through two checks that callers can combine.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean

/**
 * Numeric flags are stored as raw Int codes from the server, so callers compare them against the
 * codes in the field comments.
 */
class GoodsSkuResult {

    // 汽车车系id
    @SerializedName("car_model_id")
    var carModelId = 0

    //抵扣优惠金额
    @SerializedName("deduction_price")
    var deductionPrice = 0

    //最高可抵扣率
    @SerializedName("deduction_rate")
    var deductionRate = 0

    //抵扣金额对应的积分值
    @SerializedName("deduction_score")
    var deductionScore = 0

    // 默认sku
    @SerializedName("default_sku_id")
    var defaultSkuId = 0

    // 是否有优惠
    @SerializedName("has_privilege_price")
    var hasPrivilegePrice = 0

    //是否有sku，1是，2否
    @SerializedName("is_has_sku")
    var isHasSku = 0

    // 是否显示专车优惠 0不显示、1显示且不用优惠为0、2显示且使用优惠为0
    @SerializedName("is_show_special_car")
    var isShowSpecialCar = 0

    // 是否显示库存 1 是，2否
    @SerializedName("is_show_stock")
    var isShowStock = 0

    // 当前已经确定好的优惠金额
    @SerializedName("privilege_price")
    var privilegePrice = 0

    //当前已经确定好的积分值
    @SerializedName("privilege_score")
    var privilegeScore = 0

    //商品价格
    @SerializedName("sell_price")
    var sellPrice = 0

    // 抵扣总积分
    @SerializedName("sell_score")
    var sellScore = 0

    // 商品selector
    @SerializedName("mall_item_skus")
    var mallItemSkus: List<MallItemSkusBean> = ArrayList()

    // 商品库存
    @SerializedName("mall_item_stocks")
    var mallItemStocks: Map<String, MallItemStocksValueBean> = HashMap()

    // 默认selector
    @SerializedName("mall_default_attr_group_ids")
    var mallDefaultAttrGroupIds: List<Int> = ArrayList()

    // 专车优惠备注
    @SerializedName("special_car_remark")
    var specialCarRemark = ""

    // 专车优惠所需车型名
    @SerializedName("car_model_name")
    var carModelName = ""


    /**
     * True for any nonzero code: 1, 2, or any other nonzero value.
     */
    fun showSpecialCar(): Boolean {
        return isShowSpecialCar != 0
    }

    /**
     * True only for code 2, so code 1 gives showSpecialCar() true but this false.
     */
    fun withSpecialCar(): Boolean {
        return isShowSpecialCar == 2
    }
}
