/*
 * Gson-mapped address data for after-sale returns. It holds the recipient contact, the
 * pickup-or-mail choice, a return address split into region IDs and names, the returner's contact
 * fields and a separate exchange address. The class has defaults for every field, so keys missing
 * from the JSON leave IDs at 0, text at null and sendBackType at 2.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:京东退货地址
 */

class ShoppingOrderJDRefundAddressBean {
    /**
     * 京东地址
     */
    /**
     * 收件人姓名
     */
    var name: String? = null
    /**
     * send_back_type
     * 1--上门取件
     * 2--自行寄出
     */
    @SerializedName("send_back_type")
    var sendBackType = 2
    /**
     * 联系号码
     */
    var phone: String? = null

    /**
     * Province, city and area each come as an ID plus a name, and the IDs default to 0 when
     * absent.
     */
    @SerializedName("return_province_id")
    var returnProvinceId: Int = 0

    @SerializedName("return_province_name")
    var returnProvinceName: String? = null

    @SerializedName("return_city_id")
    var returnCityId: Int = 0
    @SerializedName("return_city_name")
    var returnCityName: String? = null

    @SerializedName("return_area_id")
    var returnAreaId: Int = 0

    @SerializedName("return_area_name")
    var returnAreaName: String? = null

    /**
     * 没有不传
     */
    @SerializedName("return_street_id")
    var returnStreetId: Int = 0

    /**
     * Read under either key; written back (refund commit) under the key the app has always sent.
     */
    @SerializedName(value = "retrun_street_name", alternate = ["return_street_name"])
    var returnStreetName: String? = null

    /**
     * Free-text detail line of the return address, kept apart from the region fields above.
     */
    @SerializedName("return_address")
    var returnAddress: String? = null

    /**
     * 退货人信息
     */
    @SerializedName("after_link_man")
    var afterLinkMan: String? = null

    /**
     * Phone for the after_link_man contact, kept as text.
     */
    @SerializedName("after_tel")
    var afterTel: String? = null

    @SerializedName("after_address")
    var afterAddress: String? = null

    /**
     * The post code is a String, so leading zeros are kept.
     */
    @SerializedName("after_post_code")
    var afterPostCode: String? = null

    /**
     * 换货地址
     */
    @SerializedName("province_id")
    var provinceId: Int = 0

    /**
     * The exchange-address names pair with the IDs just above them, and city, area and street
     * follow the same pattern.
     */
    @SerializedName("province_name")
    var provinceName: String? = null

    /**
     * 市ID
     */
    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("city_name")
    var cityName: String? = null

    /**
     * 区ID
     */
    @SerializedName("area_id")
    var areaId: Int = 0

    @SerializedName("area_name")
    var areaName: String? = null

    /**
     * 街道ID
     */
    @SerializedName("street_id")
    var streetId: Int = 0
    /**
     * The street name has a single key, unlike returnStreetName, which is read under two keys.
     */
    @SerializedName("street_name")
    var streetName: String? = null

    /**
     * 详细地址
     */
    var address: String? = null
}
