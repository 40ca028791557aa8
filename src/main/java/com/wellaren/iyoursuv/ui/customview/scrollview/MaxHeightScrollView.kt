/*
 * Caps a plain ScrollView at a height read in init from the MaxScrollView styleable, defaulting to
 * dimen_130dp. Each measure pass replaces the parent's height spec with AT_MOST maxHeight, so
 * content smaller than the cap still wraps and larger content scrolls.
 */
package com.wellaren.iyoursuv.ui.customview.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.wellaren.iyoursuv.R
import com.wellaren.toolslib.utils.DimenUtil

open class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /** 最大高度 */
    private var maxHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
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
