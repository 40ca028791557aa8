package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AchievementAwardsRequest {

    @SerializedName("price_id")
    public int priceId;

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }
}
