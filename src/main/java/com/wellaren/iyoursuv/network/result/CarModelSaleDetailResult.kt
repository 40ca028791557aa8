/*
 * Gson target for one model's sale offer at a dealer shop. It holds ids for brand, firm, series,
 * model and shop, guide, bare and discount prices as nullable numbers with display strings, and
 * the model's name, brief, picture and tag. Most properties have private setters, so they are
 * filled only by Gson's reflective field writes. Only discountSPrice, tag and wholePrice stay
 * publicly writable.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarDealerBean

class CarModelSaleDetailResult {
    /**
     * @property barePrice          裸车价
     * @property barePriceStr       裸车价 文案
     * @property guidePrice         指导价
     * @property guidePriceStr      指导价 文案
     * @property dealerShop         经销店
     * @property discountPrice      优惠价
     * @property discountPriceStr   优惠价 文案
     * @property tag                标签
     */
    @SerializedName("brand_id") var brandId: Int = 0
        private set
    @SerializedName("dealer_shop")
    var dealerShop: CarDealerBean? = null
        private set
    @SerializedName("firm_id") var firmId: Int = 0
        private set
    /**
     * Prices are Int?, so a missing key leaves null, unlike the ids, which default to 0. Callers
     * must null-check before doing arithmetic.
     */
    @SerializedName("bare_price") var barePrice: Int? = null
        private set
    @SerializedName("bare_price_str") var barePriceStr: String? = null
        private set
    @SerializedName("guide_price") var guidePrice: Int? = null
        private set
    @SerializedName("guide_price_str") var guidePriceStr: String? = null
        private set
    @SerializedName("discount_price") var discountPrice: Int? = null
        private set
    @SerializedName("discount_price_str") var discountPriceStr: String? = null
        private set
    @SerializedName("discount_s_price") var discountSPrice: String? = null
    @SerializedName("model_brief") var modelBrief: String? = null
        private set
    @SerializedName("model_id") var modelId: Int = 0
        private set
    @SerializedName("model_name") var modelName: String? = null
        private set
    @SerializedName("model_pic") var modelPic: String? = null
        private set
    @SerializedName("series_id") var seriesId: Int = 0
        private set
    @SerializedName("shop_id") var shopId: Int = 0
        private set
    var tag: String? = null
    @SerializedName("whole_price") var wholePrice: String? = null

}
