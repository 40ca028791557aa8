/*
 * Tap event on a view with one start time and the fixed type marker "e".
 */
package com.obrono.android.dvtlibrary.bean

// 视图事件，点击等
class ViewTapEventBean : EventBean() {
    var view: String = ""
    var st: Long = 0

    val a: String = "e"
}
