/*
 * Pairs the package array under list with the object under user, which falls back to User() when
 * absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class CarServicePackageResult(
        @SerializedName("list")
        var list: List<CarServicePackage> = emptyList(),
        @SerializedName("user")
        var user: User = User()
)
