/*
 * Open AppCompatDialog base whose protected constructor passes a null context.
 */
package com.obrono.android.dvtlibrary.page

import androidx.appcompat.app.AppCompatDialog

open class DvtSupportDialogImpl protected constructor() : AppCompatDialog(null) {
}
