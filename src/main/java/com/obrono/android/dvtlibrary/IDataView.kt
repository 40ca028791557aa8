/*
 * Implemented by tracked views so that DataViewTracker can reach their DataViewDelegate through a
 * type check.
 */
package com.obrono.android.dvtlibrary

interface IDataView {
    fun getDataViewDelegate(): DataViewDelegate
}
