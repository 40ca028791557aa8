/*
 * Holds lifecycle hooks that a tracked dialog forwards to; every hook body is empty, and the
 * activity is resolved from the dialog's context on first access.
 */
package com.obrono.android.dvtlibrary.page

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.obrono.android.dvtlibrary.util.UIUtil

class DvtDialogDelegate(val dialog: Dialog) {

    private val activity: Activity? by lazy {
        UIUtil.findActivity(dialog.context)
    }


    fun init() {
    }

    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun onStart() {
    }

    fun onStop() {
    }
}
