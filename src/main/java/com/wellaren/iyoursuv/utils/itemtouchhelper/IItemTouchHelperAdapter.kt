/*
 * Drag-reorder contract covering which rows may move and where, applying a move, and the context
 * used for reporting.
 */
package com.wellaren.iyoursuv.utils.itemtouchhelper

import android.content.Context

interface IItemTouchHelperAdapter {
    fun canDrag(position: Int) : Boolean
    fun canMoveTo(toPosition : Int) : Boolean
    fun moveItem(fromPosition : Int, toPosition : Int)
    val context : Context
}
