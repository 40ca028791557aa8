/*
 * Limits a NestedScrollView to a maximum height taken from the MaxScrollView styleable's first
 * attribute, or from dimen_130dp when that attribute is unset. The init block fills maxHeight
 * before any measure pass, and onMeasure applies it.
 */
package com.wellaren.iyoursuv.ui.customview.scrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.wellaren.iyoursuv.R
import com.wellaren.toolslib.utils.DimenUtil

/**
 * 可以控制最大高度的ScrollView
 */
open class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** 最大高度 */
    private var maxHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height mode and size are dropped, so even an EXACTLY spec cannot make this
        // view taller than maxHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }

    init {
        initAttributeSet(context, attrs)
    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxScrollView)
        //设置默认最大的高度
        maxHeight = typedArray.getDimensionPixelSize(0,
            DimenUtil.getDimenPx(context, R.dimen.dimen_130dp))
        typedArray.recycle()
    }
}
