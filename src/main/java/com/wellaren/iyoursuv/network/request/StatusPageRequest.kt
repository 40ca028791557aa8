/*
 * Adds an integer status filter, defaulting to 0, to BasePageRequest's fields.
 */
package com.wellaren.iyoursuv.network.request

class StatusPageRequest : BasePageRequest() {
    var status: Int = 0
}
