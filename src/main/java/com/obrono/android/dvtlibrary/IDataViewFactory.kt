/*
 * Contract for building a View from a name, a context and XML attributes; implementations may
 * return null.
 */
package com.obrono.android.dvtlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface IDataViewFactory {
    fun createView(name: String, context: Context, attrs: AttributeSet?): View?
}
