/*
 * Draws a vertical strip of the inherited index letters on a shadowed rounded background along the
 * right edge, with a filled circle behind the selected letter. The selection lives in the
 * inherited mIndexSeled field. updateSelectLetter sets it from outside and redraws the strip. On
 * touch release the view redraws and asks for the index overlay to hide after a delay. The circle
 * color comes from selectBackgroundColor, which is read once when the paint is set up during
 * construction.
 */
package com.wellaren.library.view.listview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.wellaren.library.R

open class LetterSortView : LetterIndexView {

    /**
     * Used only for the selection circle; its color is set once in initPaint, so later changes to
     * selectBackgroundColor do not reach it.
     */
    val bgPaint: Paint = Paint()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        // Runs after the superclass constructor, so selectBackgroundColor is read from the already
        // built parent.
        initPaint()
        // Starts on the first letter, like its hosts' section index, so that letter shows highlighted.
        mIndexSeled = 0
    }

    private fun initPaint() {
        bgPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = selectBackgroundColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        val viewHeight = height
        val viewWidth = width
        val len = mIndexLetterList.size
        // The early return also keeps letterGap from dividing by a zero count.
        if (len == 0) {
            // 无索引字母, 不绘制
            return
        }

        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = backgroundColor
        // A zero offset spreads the shadow evenly, and the rectangle below is inset by
        // shadowRadius on every side so the shadow stays inside the view.
        mPaint.setShadowLayer(shadowRadius, 0f, 0f, resources.getColor(R.color.color_1a000000))
        // Right-aligned column letterLayoutW wide, for example width 100, shadowRadius 4,
        // letterLayoutW 30 gives left 66 and right 96.
        bgRectF.set(viewWidth.toFloat() - shadowRadius - letterLayoutW,
                shadowRadius,
                viewWidth.toFloat() - shadowRadius,
                viewHeight.toFloat() - shadowRadius)
        canvas.drawRoundRect(mBgRectF, roundCorner, roundCorner, mPaint)

        mPaint.style = Paint.Style.FILL
        // Each letter gets an equal slot, for example height 600, startEndGap 20, shadowRadius 4
        // leaves 552, which gives 23 per letter for 24 letters.
        val heightWithoutGap = viewHeight - 2 * startEndGap - 2 * shadowRadius
        val letterGap = heightWithoutGap / len    // 根据索引字母的个数到平分View的高度
        for (i in 0 until len) {    //遍历之
            mPaint.textAlign = Paint.Align.CENTER   //设置Paint的对齐方式
            mPaint.isFakeBoldText = false
            if (mFlag) {
                mPaint.textSize = resources.getDimension(R.dimen.letter_text_size_1)
            } else {
                mPaint.textSize = resources.getDimension(R.dimen.letter_text_size)
            }
            mPaint.color = textColor     //设置字体颜色
            var letter = mIndexLetterList[i]
            val fontMetrics = mPaint.fontMetricsInt
            //计算每个字母的baseline，这里我们让每个字母居中显示
            val letterTop = startEndGap + shadowRadius + letterGap * i
            // Baseline sits so the glyph box is centered in its slot, for example letterTop 24,
            // gap 23, top -28, bottom 7 gives 35.5 + 17 - 7 = 45.5, where (bottom - top) / 2 is
            // integer division.
            val bottomW = (letterTop + letterGap / 2f
                    + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            val letterCanterX = viewWidth.toFloat() - shadowRadius - letterLayoutW / 2f
            // 选中时绘制圆形背景色衬托
            if (i == mIndexSeled) {
                mPaint.textAlign = Paint.Align.CENTER
                mPaint.isFakeBoldText = false
                if (mFlag) {
                    mPaint.textSize = resources.getDimension(R.dimen.letter_text_size_1)
                } else {
                    mPaint.textSize = resources.getDimension(R.dimen.letter_text_size)
                }
                canvas.drawCircle(letterCanterX, letterTop + letterGap / 2f, letterGap / 2f, bgPaint)
            }
            // 绘制字母
            canvas.drawText(letter, letterCanterX, bottomW, mPaint)
        }
    }

    override fun setMotionEventActionUp() {
        invalidate()
        delayHideIndexOverlay() // 延时隐藏索引提示浮层
    }

    /**
     * No range check is made, so an out-of-range index simply highlights nothing on the next draw.
     */
    fun updateSelectLetter(selectIndex: Int) {
        mIndexSeled = selectIndex
        invalidate()
    }

}
