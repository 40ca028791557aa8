/*
 * Immutable gift entry whose property names serve directly as JSON keys, without annotations.
 */
package com.wellaren.iyoursuv.model.bean

data class JDSkuGiftsBean(
        val gift_name: String,
        val gift_num: Int,
        val gift_type: Int
)
