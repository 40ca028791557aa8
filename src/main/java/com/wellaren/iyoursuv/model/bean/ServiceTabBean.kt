/*
 * Wraps a single service tab id from the JSON key service_tab_id, defaulting to 0.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

data class ServiceTabBean(
        @SerializedName("service_tab_id")
        var serviceTabId: Int = 0
)
