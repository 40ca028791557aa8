package com.wellaren.iyoursuv.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

// Wraps a scrollable child inside a ViewPager2 and decides whether the parent may intercept its touch events.
open class NestedScrollableHost : FrameLayout {
    /**
     * Set from ViewConfiguration in every constructor.
     */
    var touchSlop = 0
    var initialX = 0f
    var initialY = 0f

    constructor(context: Context) : super(context) {
        val vc = ViewConfiguration.get(getContext())
        touchSlop = vc.scaledTouchSlop
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val vc = ViewConfiguration.get(getContext())
        touchSlop = vc.scaledTouchSlop
    }

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    /**
     * Finds the nearest ViewPager2 among the ancestors, or null when there is none.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v:View? = getParent() as? View
        while ((v != null) && (v !is ViewPager2)) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive drag pulls content back toward its start, so the sign is flipped to get the
        // scroll direction.
        val direction = -delta.sign.toInt()
        // 0 and 1 match ViewPager2's horizontal and vertical orientations; any other value throws.
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * handleInterceptTouchEvent runs on every event, and the result is whatever the base class
     * decides.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    fun handleInterceptTouchEvent(event: MotionEvent) {
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {

        } else {
            return
        }

        val orientation = parentViewPager.getOrientation()

        // Ignore the event if the child cannot scroll in either direction.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        val action = event.action
        when (action) {
            // Move deltas are measured from this down point, not from the previous move.
            MotionEvent.ACTION_DOWN -> { // keep the parent from intercepting at first
                initialX = event.getX()
                initialY = event.getY()
                // The request passes up through every ancestor, so the ViewPager2 receives it.
                getParent().requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.getX() - initialX
                val dy = event.getY() - initialY
                val isHorizontalParent = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the parent's axis is halved. Example: horizontal parent, dx 40,
                // dy 30 gives 20 against 30, which counts as vertical. Horizontal movement must
                // exceed twice the vertical to count as horizontal.
                val scaleDxParent = if (isHorizontalParent) 0.5f else 1f
                val scaleDyParent = if (isHorizontalParent) 1f else 0.5f

                // Only react once the scaled movement exceeds the touch slop.
                val scaledDxParent = abs(dx) * scaleDxParent
                val scaledDyParent = abs(dy) * scaleDyParent
                if (scaledDxParent > touchSlop || scaledDyParent > touchSlop) {
                    if (isHorizontalParent == (scaledDyParent > scaledDxParent)) {
                        // Gesture runs across the parent's orientation: let the parent intercept.
                        getParent().requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture runs along the parent's orientation.
                        val scaledDelta = if (isHorizontalParent) dx else dy

                        if (canChildScroll(orientation, scaledDelta)) { // child can still scroll: keep the parent out
                            getParent().requestDisallowInterceptTouchEvent(true)
                        } else { // child cannot scroll further: let the parent take over
                            getParent().requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
