/*
 * Sets the outer and inner spacing for items in a staggered grid. The first span gets edgeSpacing
 * on its left and every other span gets it on its right, so two adjacent columns together leave an
 * itemSpacing gap.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CarDiscountListHeaderDecoration(val edgeSpacing: Int, val itemSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The view must belong to a StaggeredGridLayoutManager, or this cast throws. For example,
        // with itemSpacing 10, each side of the gap gets 5.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (layoutParams.spanIndex == 0) {
            outRect.left = edgeSpacing
            outRect.right = itemSpacing / 2
            outRect.bottom = itemSpacing
        } else {
            outRect.right = edgeSpacing
            outRect.left = itemSpacing / 2
            outRect.bottom = itemSpacing
        }
    }
}
