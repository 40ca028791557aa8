/*
 * The SKU, region ids and buy_num are required; street and address are optional, and buy_num stays
 * mutable.
 */
package com.wellaren.iyoursuv.network.request

data class JDStockRequest(
    val jd_sku_id: Long,
    val province_id: Int,
    val city_id: Int,
    val area_id: Int,
    val street_id: Int? = null,
    val address: String?=null,
    var buy_num:Long
)
