/*
 * Scroll view that stretches its single child to its own height, less padding and margins, when
 * the content is shorter. Taller content keeps its measured height and scrolls.
 */
package com.wellaren.iyoursuv.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

open class MatchNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An UNSPECIFIED mode gives no height to fill.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return
        }
        if (childCount > 0) {
            val child = getChildAt(0)
            // The cast throws if the child carries any other layout params type.
            val lp = child.layoutParams as FrameLayout.LayoutParams
            val childHeight = child.measuredHeight
            // E.g. measured 800, padding 16 + 16 and margins 8 + 8 leave 752, so a 500-pixel child
            // is remeasured to exactly 752.
            val availableHeight =
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin
            // Stretch a shorter child to fill the available height
            if (childHeight <= availableHeight) {
                // The width comes from the parent's spec less horizontal padding and margins, plus
                // the child's lp.width, so only the height is forced.
                child.measure(
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                        lp.width
                    ),
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
                )
            }
        }
    }
}
