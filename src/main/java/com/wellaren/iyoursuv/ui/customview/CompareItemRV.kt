/*
 * Keeps several RecyclerViews on the car comparison screen scrolling together. Touching one
 * registers it with the activity as the scrolling list. While it scrolls, its listener forwards
 * each dx/dy to activity.scrollOtherRvs, and when it goes idle the activity's record is cleared.
 * Every constructor casts the context to CarCompareActivity and installs the listener.
 */
package com.wellaren.iyoursuv.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity

open class CompareItemRV : RecyclerView {
    lateinit var activity: CarCompareActivity
    /**
     * Running sum of horizontal dx, floored at 0; e.g. +30 then -50 gives 0, not -20.
     */
    var horizontalSlideDistance:Int = 0

    constructor(context: Context) : super(context) {
        activity = context as CarCompareActivity
        setUpScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        activity = context as CarCompareActivity
        setUpScrollListener()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        activity = context as CarCompareActivity
        setUpScrollListener()
    }

    /**
     * Property initializers run before secondary constructor bodies, so this is set when
     * setUpScrollListener adds it.
     */
    val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            wrapOnScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            wrapOnScrolled(recyclerView, dx, dy)
        }
    }

    private fun setUpScrollListener() {
        addOnScrollListener(onScrollListener)
    }

    fun wrapOnScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Clearing on idle lets the next touch choose a new leading list.
            activity.setScrollingRv(null)
        }
    }

    fun wrapOnScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        horizontalSlideDistance += dx
        if(horizontalSlideDistance < 0) {
            horizontalSlideDistance = 0
        }
        if(this == activity.findViewById<CompareItemRV?>(R.id.headerGridRV)) {
            "horizontalSlideDistance : " + horizontalSlideDistance
        }
        // Only the touched list forwards its deltas; lists moved by scrollOtherRvs don't match
        // here, so their scrolls are not sent back.
        if(activity.getScrollingRv() == recyclerView) {
            activity.scrollOtherRvs(dx, dy)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A new touch first stops any fling still running on the previous leading list, so two
        // lists never drive each other.
        if(activity.getScrollingRv() != this) {
            activity.getScrollingRv()?.stopScroll()
        }
        activity.setScrollingRv(this)
        return super.onTouchEvent(ev)
    }

}
