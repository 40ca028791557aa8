/*
 * Shrinks ViewPager2 pages vertically by their distance from the centre, from 1 at position 0 down
 * to minScale 0.9 at ±1 and beyond.
 */
package com.wellaren.iyoursuv.ui.customview.viewpagertransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 在滑动过程中，焦点viewpager的Y轴在[0.9,1]之间的变化
 */
class ScalePageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.9f

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.scaleY = minScale
        } else if (position <= 1) {
            if (position < 0) {
                // Position -0.5 gives 1 + (-0.05) = 0.95, the same as +0.5 in the branch below.
                val factor = 1 + position * 0.1f
                page.scaleY = factor
            } else {
                val factor = 1 - position * 0.1f
                page.scaleY = factor
            }
        }
    }

}
