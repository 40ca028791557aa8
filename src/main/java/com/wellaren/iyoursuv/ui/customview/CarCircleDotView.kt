/*
 * Draws a filled ring circle with a smaller filled dot circle over it, both centered. One radius
 * pair is used when selected and another when not. The init block reads the radii and ring color
 * from styled attributes and then creates both paints. Dot color and selection are set from code,
 * and each setter invalidates to redraw.
 */
package com.wellaren.iyoursuv.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.wellaren.iyoursuv.R

open class CarCircleDotView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {
    var dotRadius = 0
    var ringRadius = 0
    var selectedDotRadius = 0
    var selectedRingRadius = 0
    /**
     * -0x1 is opaque white in ARGB; the ring's default of 0 is fully transparent until the
     * attribute is read.
     */
    private var dotColor = -0x1
    private var ringColor = 0x0
    var dotPaint: Paint? = null
    var ringPaint: Paint? = null
    private var dotSelected = false
    override fun onDraw(canvas: Canvas) {
        // The y coordinate also uses width / 2, so the circles are centered only when width equals
        // height.
        val centerX = width / 2
        dotPaint!!.color = dotColor
        ringPaint!!.color = ringColor
        // The ring is drawn first so the dot paints over it; a dot radius at or above the ring
        // radius hides the ring.
        if (dotSelected) {
            canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), selectedRingRadius.toFloat(), ringPaint)
            canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), selectedDotRadius.toFloat(), dotPaint)
        } else {
            canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), ringRadius.toFloat(), ringPaint)
            canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }

    fun setDotColor(dotColor: Int) {
        this.dotColor = dotColor
        invalidate()
    }

    fun setDotSelect(select: Boolean) {
        dotSelected = select
        invalidate()
    }

    init {
        loadAttributes(attrs)
        initPaints()
    }

    fun loadAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CarCircleDotView)
        // Attributes are read by raw index, so these indices must match the declared order in the
        // styleable; a missing radius falls back to 0 and that circle is not drawn.
        dotRadius = array.getDimensionPixelSize(4, 0)
        ringRadius = array.getDimensionPixelSize(3, 0)
        selectedDotRadius = array.getDimensionPixelSize(2, 0)
        selectedRingRadius = array.getDimensionPixelSize(1, 0)
        ringColor = array.getColor(0, -0x1)
    }

    fun initPaints() {
        dotPaint = Paint()
        dotPaint!!.isAntiAlias = true
        dotPaint!!.isDither = true
        dotPaint!!.setStyle(Paint.Style.FILL)
        ringPaint = Paint()
        ringPaint!!.isAntiAlias = true
        ringPaint!!.isDither = true
        ringPaint!!.setStyle(Paint.Style.FILL)
    }
}
