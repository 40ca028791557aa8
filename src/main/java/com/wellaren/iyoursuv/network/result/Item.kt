/*
 * Gson-mapped item holding an id, name and thumbnail, each defaulting to zero or empty when
 * absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class Item(@SerializedName("id")
                var id: Int = 0,
                @SerializedName("name")
                var name: String = "",
                @SerializedName("thumbnail")
                var thumbnail: String = "")
