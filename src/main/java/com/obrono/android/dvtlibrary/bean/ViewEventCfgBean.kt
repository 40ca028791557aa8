/*
 * Optional show and click event configs for one view; the fragment delegate reads only show's id.
 */
package com.obrono.android.dvtlibrary.bean

class ViewEventCfgBean {
    var show: EventCfgBean? = null
    var click: EventCfgBean? = null
}
