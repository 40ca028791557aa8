/*
 * Turns a list of parameter values into one styled text block for display. Each entry becomes a
 * dark 12dp line for its value and, when a price is present, a lighter 10dp line for the price
 * below it. buildSpannedList runs the loop and hands the styling to createPrimarySpan and
 * createSecondarySpan, which share no state.
 */
package com.wellaren.iyoursuv.utils.item

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelParamValueBean
import com.wellaren.toolslib.utils.ColorUtil

class ItemSpanHelper {
    companion object {
        /**
         * Null beans and beans with a null or empty value add no text, and an empty list returns
         * an empty builder.
         */
        fun buildSpannedList(context: Context, valueList: List<CarModelParamValueBean?>): SpannableStringBuilder {
            val totalSpanned = SpannableStringBuilder()
            for (valueBean in valueList) {
                // A newline goes in front of every entry except the first, and it is added before
                // the emptiness check below.
                if (totalSpanned.isNotEmpty()) {
                    totalSpanned.append("\n")
                }
                val value = valueBean?.value
                val price = valueBean?.price
                if (value.isNullOrEmpty()) {
                    continue
                }
                // A value that is exactly one of the two marker characters, paired with a
                // non-blank price, becomes a single primary line such as marker plus "2000". That
                // line ends the whole build, so any later entries are dropped.
                if (value == "\u25cf" || value == "\u25cb") {
                    if (!price.isNullOrBlank()) {
                        totalSpanned.append(createPrimarySpan(context, "${value}${price}"))
                        return totalSpanned
                    }
                }
                // Otherwise the value is written as it is, including a lone marker whose price is
                // blank.
                totalSpanned.append(createPrimarySpan(context, value))
                // The price goes on its own smaller, lighter line under the value.
                if (!price.isNullOrBlank()) {
                    totalSpanned.append("\n")
                    //为了定位对其, 可选后面跟的灰色字左移了4个空格
                    if (value.startsWith("\u25cf") || value.startsWith("\u25cb")) {
                        totalSpanned.append("    ")
                    }
                    totalSpanned.append(createSecondarySpan(context, price))
                }
            }
            return totalSpanned
        }

        fun createPrimarySpan(context: Context, text: String): SpannableString {
            val primarySpannable = SpannableString(text)
            // Both spans cover the whole text, and the true flag makes 12 a dp size rather than
            // pixels.
            primarySpannable.setSpan(ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_grey900)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            primarySpannable.setSpan(AbsoluteSizeSpan(12, true), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return primarySpannable
        }

        fun createSecondarySpan(context: Context, text: String): SpannableString {
            val secondarySpannable = SpannableString(text)
            // The layout matches the primary span, but with grey800 and 10dp for the price line.
            secondarySpannable.setSpan(ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_grey800)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            secondarySpannable.setSpan(AbsoluteSizeSpan(10, true), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return secondarySpannable
        }
    }
}
