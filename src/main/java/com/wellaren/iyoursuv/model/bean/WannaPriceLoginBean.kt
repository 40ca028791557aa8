/*
 * Price range option with a display name and nullable min and max bounds.
 */
package com.wellaren.iyoursuv.model.bean

/**
 * 我要买车登录价格信息实体
 */
class WannaPriceLoginBean {

    var priceName: String? = null

    var maxPrice: Int? = null

    var minPrice: Int? = null
}
