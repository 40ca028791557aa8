/*
 * Text helpers for car listings. They fill placeholders for empty values, add a unit suffix,
 * remove a substring, and append a sale-status label styled with spans.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * 文本处理
 */
public class CarUtil {

    /**
     * 移除指定子串, 再去掉前导空格
     */
    public static String removeSubstring(String sourceStr, String removeString) {
        // A null or empty source or pattern returns the source unchanged, leading spaces included.
        // Example: removing "Brand" from "Brand X1" gives " X1", and the loop then strips the
        // space to give "X1".
        if (!LocalTextUtil.isEmpty(sourceStr)
                && !LocalTextUtil.isEmpty(removeString)) {
            sourceStr = sourceStr.replace(removeString, "");
            while (sourceStr.startsWith(" ")) {
                // 去掉前导空格
                sourceStr = sourceStr.replaceFirst(" ", "");
            }
        }
        return sourceStr;
    }

    public static String placeholderIfEmpty(String s) {
        return LocalTextUtil.isEmpty(s) ? "暂无" : s;
    }

    public static String appendTenThousandUnit(String s) {
        // "12.5" becomes "12.5万"; an empty or null value is returned as it is, without the unit.
        return LocalTextUtil.isNotEmpty(s) ? s + "万" : s;
    }

    public static String noQuotePlaceholder(String s) {
        return LocalTextUtil.isEmpty(s) ? "暂无报价" : s;
    }

    public static CharSequence appendStatusSuffix(String s, int status) {
        // Empty text, or a status with no label, returns the plain string with no spans.
        if (LocalTextUtil.isEmpty(s)) {
            return s;
        }
        String saleStatusText = getSaleStatusText(status);
        if (LocalTextUtil.isEmpty(saleStatusText)) {
            return s;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        // The spans cover only the appended "(label)", from the old end to the new end. Size 12 is
        // in dp because the second argument is true.
        int start = builder.length();
        builder.append("(").append(saleStatusText).append(")");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#676767")),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @NonNull
    public static String getSaleStatusText(int status) {
        // Codes 0, 1, 3, 4 and 5 have labels. Code 2 and any other code fall through to the empty
        // string, which appendStatusSuffix treats as no suffix.
        String statusText = "";
        switch (status) {
            case 1: {
                statusText = "即将上市";
            } break;
            case 0: {
                statusText = "未上市";
            } break;
            case 3: {
                statusText = "停产在售";
            } break;
            case 4: {
                statusText = "停售";
            } break;
            case 5: {
                statusText = "下架";
            } break;
        }
        return statusText;
    }
}
