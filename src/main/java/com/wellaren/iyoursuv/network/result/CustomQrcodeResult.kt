/*
 * Holds the fields that describe a QR code entry, with qrcode and qrcode_base64 as separate
 * fields. Every field is nullable and stays null when absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

class CustomQrcodeResult {

    var id: Long? = null
    var sex: Int? = null
    @SerializedName("show_type")
    var showType: Int? = null
    var icon: String? = null
    var title: String? = null
    var wechatno: String? = null
    var notice: String? = null
    var qrcode: String? = null
    @SerializedName("qrcode_base64")
    var qrcodeBase64: String? = null

}
