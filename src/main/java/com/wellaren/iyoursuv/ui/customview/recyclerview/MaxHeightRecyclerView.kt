/*
 * Caps a RecyclerView's height at the android:maxHeight attribute by rewriting the height
 * MeasureSpec before RecyclerView measures itself. Without attrs, or with the attribute unset,
 * maxHeight stays -1 and the spec passes through unchanged.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MaxHeightRecyclerView : RecyclerView{
  /**
   * Pixels; -1 means no cap, and any value of 0 or more is a limit.
   */
  private var maxHeight = -1

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
      maxHeight = array.getDimensionPixelSize(0, -1)
      array.recycle()
    }
  }

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    var newHeightSpec = heightSpec
    val heightSize = MeasureSpec.getSize(newHeightSpec)
    if (maxHeight >= 0) {
      val heightMode = MeasureSpec.getMode(newHeightSpec)
      newHeightSpec = when (heightMode) {
        MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
            Math.min(heightSize, maxHeight),
            MeasureSpec.AT_MOST
        )
        // An EXACTLY 500 with maxHeight 300 becomes EXACTLY 300.
        MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
            Math.min(heightSize, maxHeight),
            MeasureSpec.EXACTLY
        )
        // With no parent limit, the cap becomes an AT_MOST bound, so short content still wraps
        // below maxHeight.
        MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
      }
    }
    super.onMeasure(widthSpec, newHeightSpec)
  }
}
