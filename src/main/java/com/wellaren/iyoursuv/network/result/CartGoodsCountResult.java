/*
 * Reads the reply's int "count", which is 0 when the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CartGoodsCountResult {

    @SerializedName("count")
    public int count;

    public int getCount() {
        return count;
    }
}
