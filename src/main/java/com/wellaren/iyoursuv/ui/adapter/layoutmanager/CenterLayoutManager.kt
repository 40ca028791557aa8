/*
 * Makes a smooth scroll to an adapter position end with the target item centered in the
 * RecyclerView, not just brought into view. Each smoothScrollToPosition call builds a new
 * CenterSmoothScroller, which replaces the scroller's offset and speed calculations.
 */
package com.wellaren.iyoursuv.ui.adapter.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the gap between the box center and the view center and ignores
            // snapPreference; e.g. box 0..1000 and view 700..900 give 500 - 800 = -300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Works out to 100 ms per inch, so the time per pixel shrinks as density grows; e.g.
            // 400 dpi gives 0.25 ms per pixel.
            return 100f / displayMetrics.densityDpi
        }

    }

}
