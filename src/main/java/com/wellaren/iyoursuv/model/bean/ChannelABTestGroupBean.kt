/*
 * Holds one bucket letter, starting at C; the constants name A, B and C.
 */
package com.wellaren.iyoursuv.model.bean

class ChannelABTestGroupBean {

    companion object {
        const val BUCKET_A = "A"
        const val BUCKET_B = "B"
        const val BUCKET_C = "C"
    }

    var bucket: String = "C"

}
