/*
 * View-exposure event with a view name, start and end times, and the fixed type marker "s".
 */
package com.obrono.android.dvtlibrary.bean

open class ViewShowEventBean : EventBean() {
    var view: String = ""
    var st: Long = 0
    var et: Long = 0

    val a: String = "s"
}
