/*
 * Generic holder that reads items of type M from a list field, or leaves it null.
 */
package com.wellaren.iyoursuv.network.result

class CommonArrayListResult<M> {
    var list: ArrayList<M>? = null
}
