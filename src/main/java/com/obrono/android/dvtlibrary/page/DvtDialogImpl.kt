/*
 * Dialog base class that forwards its creation, start and stop callbacks to a DvtDialogDelegate,
 * always after the superclass call.
 */
package com.obrono.android.dvtlibrary.page

import android.app.Dialog
import android.content.Context
import android.os.Bundle

open class DvtDialogImpl(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * This initializer runs before the init block below, so the delegate already exists when init
     * calls it.
     */
    val delegate = DvtDialogDelegate(this)

    init {
        delegate.init()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    public override fun onStop() {
        super.onStop()
        delegate.onStop()
    }
}
