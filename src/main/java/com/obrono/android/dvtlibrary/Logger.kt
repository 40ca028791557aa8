package com.obrono.android.dvtlibrary

import android.util.Log

/**
 * Debug log of the view tracking, under one tag.
 */
object Logger {
    private const val TAG = "DataViewTracker"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}

fun D(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun E(tag: String, msg: String) {
    Log.e(tag, msg)
}
