/*
 * Hooks for a paged fetch of T results; each has an empty default, so implementers override only
 * what they need.
 */
package com.wellaren.iyoursuv.ui.customview.address

interface GetNextCallback<T> {
    fun onFetchStarted() {}

    fun onFetchSucceeded(list: T?) {}

    fun onFetchEmpty() {}
    fun onFetchCompleted(list: T?) {}
    fun onFetchFailed() {}

    fun onPageAppended(list: T?) {}
}
