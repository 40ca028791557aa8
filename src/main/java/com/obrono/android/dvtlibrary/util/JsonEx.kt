/*
 * JSON helpers over one shared Gson instance that never throw: toJson gives "null" for null and ""
 * on failure, and fromJson gives null.
 */
package com.obrono.android.dvtlibrary.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

val gson: Gson = GsonBuilder().create()
private const val TAG = "JsonEx"

fun <T> T.toJson(): String {
    if (this == null) {
        return "null"
    }

    return try {
        gson.toJson(this)
    } catch (e: Exception) {
        ""
    }
}

fun <T> String?.fromJson(type: Type): T? {
    if (this == null) {
        return null
    }

    return try {
        gson.fromJson(this, type)
    } catch (e: Exception) {
        null
    }
}
