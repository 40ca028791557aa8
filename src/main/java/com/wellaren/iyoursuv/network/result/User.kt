/*
 * Holds the is_member code parsed from JSON.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class User(@SerializedName("is_member") var isMember: Int = 0) {

    /**
     * True only when the code is exactly 2.
     */
    val isMember_2: Boolean
        get() = 2 == isMember


}
