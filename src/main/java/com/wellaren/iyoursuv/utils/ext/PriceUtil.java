/*
 * Provides string helpers for prices expressed in 万 (units of ten thousand): adding or removing
 * the unit, blanking non-positive values, and showing "暂无" for an empty or zero price.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.library.utils.value.LocalTextUtil;

public class PriceUtil {

    public static String appendWanUnit(String price) {
        // Null is returned as is. For example, "12.5" becomes "12.5万", and "12.5万" is left
        // unchanged.
        if (null == price || price.endsWith("万")) {
            return price;
        }
        return price + "万";
    }

    public static String filterPositivePrice(String price) {
        if (LocalTextUtil.isEmpty(price)) {
            return "";
        }
        double parsePrice = 0;
        try {
            // An unparsable string leaves parsePrice at 0 and so returns "". For example, "12.5万",
            // "0" and "-3" all give "", while "12.5" is returned exactly as passed.
            parsePrice = Double.valueOf(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (parsePrice <= 0) {
            return "";
        }
        return price;
    }

    public static String displayPriceOrNone(String price) {
        // Only these exact strings count as no price. "0.0万" and "0" pass through unchanged.
        if (LocalTextUtil.isEmpty(price)
            || "0万".equals(price)
            || "0.00万".equals(price)) {
            return "暂无";
        }
        return price;
    }

    public static String stripWanUnit(String price) {
        if (LocalTextUtil.isEmpty(price)) {
            return price;
        }
        // Removes only the first 万 and then trims. For example, " 12万 " becomes "12".
        return price.replaceFirst("万", "").trim();
    }

    public static StringBuilder formatPriceWan(double price) {
        // Double formatting gives "12.0万" for 12. The builder is returned so callers can keep
        // appending.
        return new StringBuilder()
                .append(price)
                .append("万");
    }
}
