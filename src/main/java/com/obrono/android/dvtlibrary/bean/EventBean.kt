/*
 * Base fields shared by the page, view-show and tap event types.
 */
package com.obrono.android.dvtlibrary.bean

open class EventBean {
    var id: String = ""
    var page: String = ""
    var ref_page: String? = null
    var args: String? = null
    var sess: String? = null
}
