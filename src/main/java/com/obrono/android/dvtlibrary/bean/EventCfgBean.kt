package com.obrono.android.dvtlibrary.bean

/**
 * Config of one event kind (page, show or click); a null id means the event is not reported.
 */
class EventCfgBean {
    var id: String? = null
}
