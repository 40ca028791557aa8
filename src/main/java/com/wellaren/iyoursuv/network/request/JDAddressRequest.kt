/*
 * Keys come straight from the snake_case property names, and all three ids are optional.
 */
package com.wellaren.iyoursuv.network.request

data class JDAddressRequest(
    val province_id: Int? = null,
    val city_id: Int? = null,
    val area_id: Int? = null

)
