/*
 * Horizontal scroll view for the car comparison screen. Each constructor casts its context to
 * CarCompareActivity, so inflating it under any other context throws ClassCastException. Its
 * scroll and touch overrides only pass through to HorizontalScrollView.
 */
package com.wellaren.iyoursuv.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity

open class CompareItemHorizontalScrollView : HorizontalScrollView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context as CarCompareActivity
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context as CarCompareActivity
    }

    constructor(context: Context) : super(context) {
        context as CarCompareActivity
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }
}
