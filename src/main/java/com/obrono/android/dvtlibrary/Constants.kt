/*
 * Holds the tracking switch and client name, read by reflection from the host app's Constants
 * class; a reflection failure leaves any value not yet read at its default.
 */
package com.obrono.android.dvtlibrary

/**
 * 常量
 */
object Constants {
    var CNAME = ""
    var ENABLE = true

    init {
        try {
            val className = "com.obrono.android.dvt.Constants"
            CNAME = Class.forName(className).getDeclaredField("CNAME").get(null) as String? ?: ""
            ENABLE= Class.forName(className).getDeclaredField("ENABLE").getBoolean(null)
        } catch (e: Exception) {
        }
    }
}
