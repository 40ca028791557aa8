/*
 * Process-wide holder for the user id and referring page; DataViewDelegate copies the referring
 * page into each show and tap event.
 */
package com.obrono.android.dvtlibrary

object DvtCache {
    internal var userId: String? = null
    internal var refPage: String? = null

    fun getUserId(): String? {
        return userId
    }

    fun getRefPage(): String? {
        return refPage
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setRefPage(refPage: String?) {
        this.refPage = refPage
    }
}
