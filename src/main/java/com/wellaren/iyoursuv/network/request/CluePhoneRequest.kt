/*
 * Holds a phone-inquiry lead about a car as a mutable Gson body. Callers set whichever fields they
 * have and leave the rest null, and Gson's default settings omit null fields from the JSON. Car,
 * location, contact, budget and tracking fields are independent, and the class checks none of them
 * against one another. The only value filled in at construction is app_chan. The companion's
 * string constants are never read inside the class itself.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.app.ObroNoApplication
import com.wellaren.library.utils.app.Machine

class CluePhoneRequest {

    @SerializedName("car_model_id")
    var carModelId: Int? = null
    @SerializedName("car_series_id")
    var carSeriesId: Int? = null
    @SerializedName("car_brand_id")
    var carBrandId: Int? = null
    @SerializedName("inquiry_type")
    var inquiryType: String? = null  // 问答类型
    @SerializedName("channel_param")
    var channelParam: String? = null  // 渠道参数
    @SerializedName("label_param")
    var labelParam: String? = null
    @SerializedName("city_id")
    var cityId: Int? = null
    @SerializedName("city_name")
    var cityName: String? = null
    @SerializedName("car_model_name")
    var carModelName: String? = null
    @SerializedName("car_series_name")
    var carSeriesName: String? = null
    @SerializedName("car_brand_name")
    var carBrandName: String? = null
    @SerializedName("car_model_price_id")
    var carModelPriceId: Long? = null
    @SerializedName("buy_car_time")
    var buyCarTime: String? = null
    @SerializedName("consult_type_list")
    var consultTypeList: List<Int>? = null
    @SerializedName("pay_type")
    var payType: String? = null
    @SerializedName("region_id")
    var regionId: String? = null
    @SerializedName("region_name")
    var regionName: String? = null
    @SerializedName("gender")
    var gender: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("remark")
    var remark: String? = null
    var url: String? = null
    @SerializedName("click_id")
    var clickId: String? = null
    /**
     * The coordinates are strings, not numbers, and like url they are keyed by field name.
     */
    var latitude: String? = null
    var longitude: String? = null
    /**
     * The budget bounds are separate nullable Ints; nothing here requires minBudget to be at most
     * maxBudget.
     */
    @SerializedName("min_budget")
    var minBudget: Int? = null
    @SerializedName("max_budget")
    var maxBudget: Int? = null
    /**
     * Unlike every other field, this is evaluated per instance at construction by passing the
     * application context to Machine.getUmengChannelCode. It is therefore sent even when the
     * caller sets nothing else, unless that call returns null.
     */
    @SerializedName("app_chan")
    var appChan: Int? = Machine.getUmengChannelCode(ObroNoApplication.getAppContext())
    /**
     * Each ShopIdRequest becomes a nested object inside the ref_shops array.
     */
    @SerializedName("ref_shops")
    var refShops: List<ShopIdRequest>? = null
    @SerializedName("toutiao_click_id")
    var toutiaoClickId: Int? = null
    @SerializedName("recommend_seriesid_list")
    var recommendSeriesidList: List<Int>? = null
    /**
     * Unannotated, so it goes out as carBudgetRange in camelCase, while the numeric bounds above
     * use min_budget and max_budget.
     */
    var carBudgetRange: String? = null

    /**
     * Plain string constants for callers. Most are hyphenated labels, while the last two are
     * numeric strings.
     */
    companion object {
        const val CHAN_EARCH1 = "search1"
        const val CHAN_BRAND_PRICE = "brand-price"
        const val CHAN_BRAND_BOSS = "brand-boss"
        const val CHAN_BRAND_DETAILS = "brand-details"
        const val CHAN_BRAND_PHOTO = "brand-photo"
        const val CHAN_BRAND_PHOTODETAIL = "brand-photodetail"
        const val CHAN_BRAND_PARAMETER = "brand-parameter"
        const val CHAN_BRAND_CARSCORE = "brand-carscore"
        const val CHAN_COMMUNITY_CARSCORE = "community-carscore"
        const val CHAN_CARSCORERANK = "carscorerank"
        const val CHAN_BRAND_ALLPRICE1 = "brand-allprice1"
        const val CHAN_BRAND_BARGAIN = "brand-bargain"
        const val CHAN_BRAND_LOAN = "brand-loan"
        const val CHAN_CALCULATOR = "calculator"
        const val CHAN_BRAND_NEARCARDEALER = "brand-nearcardealer"
        const val CHAN_BRAND_YOUHUI1 = "brand-youhui1"
        const val CHAN_BRAND_YOUHUI2 = "brand-youhui2"
        const val CHAN_BRAND_YOUHUI1_V5 = "brand-youhui1-v5"
        const val CHAN_BRAND_YOUHUI2_V5 = "brand-youhui2-v5"
        const val CHAN_BRAND_YOUHUI3 = "brand-youhui3"
        const val CHAN_NEWCAR = "newcar"
        const val CHAN_CARSERIESPK = "carseriespk"
        const val CHAN_BRAND_CARMODEL = "brand-carmodel"
        const val CHAN_SALESRANK = "salesrank"
        const val CHAN_POST = "post"
        const val CHAN_NEWS_ARTICLE = "news-article"
        const val CHAN_BRAND_ALLPRICE2 = "brand-allprice2"
        const val CHAN_BRAND_NOPRICE = "brand_noprice"
        const val CHAN_BRAND_PREFERENTIAL = "brand-preferential"
        const val LOGIN_PHONE_V5 = "login-phone-v5"
        const val LOGIN_PHONE_V6 = "login-phone-v6"
        const val LOGIN_PHONE_V7 = "login-phone-v7"
        const val LOGIN_PHONE_V8_LOGIN_LZ = "login-phone"
        const val LOGIN_PHONE_V8_QZLZ = "login-phone-v8-qzlz"
        const val LOGIN_PHONE_V8_FQZLZ = "login-phone-v8-fqzlz"
        const val CHAN_HOMEPAGE_RECOMMEND = "homepage-recommend"
        const val CHAN_TESTRANK_DETAIL = "testrank-detail"
        const val CHAN_CARSCORERANK_DETAIL = "carscorerank-detail"
        const val ASK_RESERVE_PRICE = "9"
        const val FIND_BOSS_CUT_PRICE = "16"

    }

    /**
     * This id is a String, while city_id is an Int, so Gson writes it as a quoted value.
     */
    @SerializedName("province_id")
    var provinceId: String? = null
}
