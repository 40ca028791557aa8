/*
 * Pairs a numeric SKU id with a count, and the property names serve as JSON keys.
 */
package com.wellaren.iyoursuv.model.bean

data class JDStockBean(
        val jd_sku_id: Long,
        val num: Int
)
