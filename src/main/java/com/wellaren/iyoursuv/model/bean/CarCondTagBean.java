/*
 * Holds one condition tag from JSON: display content, a String of ids, an int type, and a price
 * range from min_price to max_price. Both prices are ints and default to 0 when absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarCondTagBean {

    public String content;
    public String ids;
    @SerializedName("max_price")
    public int maxPrice;
    @SerializedName("min_price")
    public int minPrice;
    public int type;

    public String getContent() {
        return content;
    }

    public String getIds() {
        return ids;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getType() {
        return type;
    }
}
