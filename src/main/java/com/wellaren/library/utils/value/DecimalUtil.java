package com.wellaren.library.utils.value;

import java.text.DecimalFormat;

/**
 * 小数工具类
 */
public class DecimalUtil {

    /**
     * 显示两位小数
     */
    public static String format2(double data) {
        String result = "";
        // "0.00" requires one integer digit, so 0.5 formats as "0.50" and 0 as "0.00"; the output
        // is never empty.
        DecimalFormat df = new DecimalFormat("0.00");
        result = df.format(data);
        if (LocalTextUtil.isEmpty(result)) {
            result = "0.00";
        }
        return result;
    }

    /**
     * Rounds a score to one decimal place, half up: 8.25 gives 8.3.
     */
    public static double roundValue(double data) {
        return new java.math.BigDecimal(String.valueOf(data))
                .setScale(1, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds a percentage to one decimal place like roundValue; null (no rank) stays null.
     */
    public static Double roundPercent(Double percent) {
        if (percent == null) {
            return null;
        }
        return roundValue(percent);
    }
}
