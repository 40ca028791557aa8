/*
 * Per-page config: an optional page-event config plus view configs keyed by string.
 */
package com.obrono.android.dvtlibrary.bean

class PageEventCfgBean {
    var p: EventCfgBean? = null
    var e: MutableMap<String, ViewEventCfgBean>? = null
}
