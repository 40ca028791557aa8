/*
 * Gives access to an activity's delegate; fragment events are reported only when the host activity
 * implements this interface.
 */
package com.obrono.android.dvtlibrary.page

interface IDvtActivity {
    fun getDvtActivityDelegate(): DvtActivityDelegate
}
