/*
 * Holds one car series as parsed from JSON by Gson, with each annotated field bound to a
 * snake_case key and every other field bound to its own name. Entries can nest, because
 * more_car_series_list holds further beans of this same type. Keys missing from the JSON leave the
 * initial values, so absent numbers read as 0 and absent objects and lists read as null.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesSearchDetailBean {
    var id: Int = 0
    var image: String? = null

    @SerializedName("brand_name")
    var brandName: String? = null

    @SerializedName("brand_icon")
    var brandIcon: String? = null

    @SerializedName("images_count")
    var imagesCount: Int = 0
    var series: String? = null
    var gid: String? = null
    var firm: String? = null

    @SerializedName("max_price")
    var maxPrice: Double = 0.toDouble()

    @SerializedName("min_price")
    var minPrice: Double = 0.toDouble()

    @SerializedName("has_preferential_shop")
    var hasPreferentialShop: Int = 0

    @SerializedName("has_params")
    var hasParams: Int = 0

    @SerializedName("params_gid")
    var paramsGid: String? = null

    @SerializedName("car_score")
    var carScore: CarSeriesPKScoreBean? = null

    @SerializedName("max_power")
    var maxPower: String? = null

    @SerializedName("gear_case")
    var gearCase: String? = null

    @SerializedName("has_3d_model")
    var has3dModel: Int = 0

    @SerializedName("car_vrmodel")
    var carVrmodel: CarVrModelBean? = null

    @SerializedName("is_new_source")
    var isNewSource: Int = 0


    @SerializedName("has_more_car_series")
    var hasMoreCarSeries: Int = 0

    @SerializedName("rank_name")
    var rankName: String? = null

    @SerializedName("sale_numbers_front")
    var saleNumbersFront: Long = 0L

    @SerializedName("price_range")
    var priceRange: String? = null

    @SerializedName("preferential_price")
    var preferentialPrice: Double = 0.toDouble()

    @SerializedName("more_car_series_list")
    var moreCarSeriesList: List<CarSeriesSearchDetailBean>? = null

    @SerializedName("param_config_tags")
    var paramConfigTags: List<String>? = null

    @SerializedName("angle_images")
    var angleImages: List<AngleImageBean>? = null

    @SerializedName("car_model")
    var carModel: CarModelBean? = null

    @SerializedName("preferential_car_model_list")
    var preferentialCarModelList: List<CarModelBean>? = null

    /**
     * Has no annotation and is nullable, so it stays null unless the JSON has a key spelled
     * searchResultType.
     */
    var searchResultType: Int? = null

    @SerializedName("compare_item1")
    var compareItem1: String? = null

    @SerializedName("compare_item2")
    var compareItem2: String? = null

    @SerializedName("brand_Id")
    var brandId: Int = 0

    /**
     * Has no annotation, so it is false unless the JSON has an isSelected key.
     */
    var isSelected: Boolean = false

    var tags: List<BaseTagBean>? = null
}
