/*
 * Page event with start and end times in milliseconds and the fixed type marker "p".
 */
package com.obrono.android.dvtlibrary.bean

// 页面事件
class PageEventBean : EventBean() {
    var st: Long = 0
    var et: Long = 0

    val a: String = "p"
}
