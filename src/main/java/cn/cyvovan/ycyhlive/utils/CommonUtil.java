/*
 * Converts dp to pixels, rounded to the nearest whole pixel: 3 dp at density 1.5 gives 5.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;

public class CommonUtil {

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
