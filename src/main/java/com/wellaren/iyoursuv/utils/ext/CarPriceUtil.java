/*
 * Normalizes car price strings measured in 万: it drops non-positive values, adds or strips the
 * unit, and swaps zero prices for 暂无.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.library.utils.value.LocalTextUtil;

public class CarPriceUtil {

    /**
     * Returns the input unchanged only when it parses to a number above zero: "12.5" stays "12.5",
     * while "-1", "0" or unparsable "abc" give an empty string, the last after printing the stack
     * trace.
     */
    public static String getPositivePrice(String carModel) {
        if (LocalTextUtil.isEmpty(carModel)) {
            return "";
        }
        double carPrice = 0.0d;
        try {
            carPrice = Double.valueOf(carModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (carPrice <= 0.0d) {
            return "";
        } else {
            return carModel;
        }
    }

    public static String replaceTenThousand(String carPrice){
        if(LocalTextUtil.isEmpty(carPrice)){
            return carPrice;
        }
        return carPrice.replaceFirst("万", "").trim();
    }

    public static String appendTenThousand(String carPrice){
        return carPrice + "万";
    }

    /**
     * append(double) keeps the decimal part, so 10 becomes "10.0万".
     */
    public static StringBuilder appendTenThousand(double carModel){
        return new StringBuilder().append(carModel).append("万");
    }

    public static String getPriceWithTempNon(String price) {
        if (LocalTextUtil.isEmpty(price)) {
            return "暂无";
        }
        if ("0万".equals(price)) {
            return "暂无";
        }
        else if("0.00万".equals(price)){
            return "暂无";
        }  else {
            return price;
        }
    }

}
