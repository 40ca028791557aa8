/*
 * Gson model for a service store's address, coordinates, contact and supplier details, with every
 * value defaulting to empty or zero.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class ServiceStore (
		@SerializedName("address") var address : String = "",
		@SerializedName("area") var area : String = "",
		@SerializedName("city") var city : String = "",
		@SerializedName("distance_double") var distanceDouble : Double = 0.0,
		@SerializedName("has_distance") var hasDistance : Int = 0,
		@SerializedName("image") var image : String = "",
		@SerializedName("latitude") var latitude : String = "",
		@SerializedName("longitude") var longitude : String = "",
		@SerializedName("name") var name : String = "",
		@SerializedName("original_store_id") var originalStoreId : String = "",
		@SerializedName("phone") var phone : String = "",
		@SerializedName("province") var province : String = "",
		@SerializedName("service_id") var serviceId : Int = 0,
		@SerializedName("supplier") var supplier : Int = 0,
		@SerializedName("distance") var distance : String = ""
)
