/*
 * Single-field response read by Gson from is_like; an absent key leaves isLike at 0.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class SubscribeStatusResult {
    @SerializedName("is_like")
    public int isLike;

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
