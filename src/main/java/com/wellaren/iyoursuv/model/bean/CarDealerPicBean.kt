/*
 * Gson-mapped holder for one dealer picture attachment URL.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarDealerPicBean {
    @SerializedName("attachment_url")
    var attachmentUrl: String? = null
}
