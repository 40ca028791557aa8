/*
 * Gson model for a redirect: a target string plus a type code that each check method compares
 * against one fixed string code.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

class Redirect {

    @SerializedName("redirect_target")
    var redirectTarget = ""

    @SerializedName("redirect_type")
    var redirectType = ""


    /**
     * Each check puts the literal first, so a type matching no code just makes every check return
     * false.
     */
    fun isShopMainPage(): Boolean {
        return "501" == redirectType
    }

    fun isPrivilegePage(): Boolean {
        return "503" == redirectType
    }

    fun isGoodsDetailPage(): Boolean {
        return "511" == redirectType
    }

    fun isRetailersPage(): Boolean {
        return "520" == redirectType
    }

    fun isGoodsGroupPage() : Boolean {
        return "513" == redirectType
    }
}
