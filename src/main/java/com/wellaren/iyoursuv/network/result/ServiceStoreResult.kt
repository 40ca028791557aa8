/*
 * Gson wrapper whose list of service store beans defaults to an empty ArrayList.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean

data class ServiceStoreResult (
		@SerializedName("list") var list : List<ServiceStoreBean> = ArrayList()
		)
