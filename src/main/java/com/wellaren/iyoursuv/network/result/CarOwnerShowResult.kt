/*
 * Gson target wrapping the owner show list, which is empty when the key is absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean

data class CarOwnerShowResult(
    @SerializedName("list")
    var list: List<CarOwnerShowBean> = ArrayList())
