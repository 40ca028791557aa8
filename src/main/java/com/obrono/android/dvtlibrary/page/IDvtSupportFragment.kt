/*
 * Exposes a fragment's DvtSupportFragmentDelegate so its lifecycle events can be forwarded to it.
 */
package com.obrono.android.dvtlibrary.page

interface IDvtSupportFragment {
    fun getDvtFragmentDelegate(): DvtSupportFragmentDelegate
}
