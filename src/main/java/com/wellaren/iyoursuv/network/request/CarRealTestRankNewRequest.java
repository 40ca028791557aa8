package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarRealTestRankNewRequest {

    @SerializedName("cond_name")
    public String condName;
    @SerializedName("max_price")
    public int maxPrice;
    @SerializedName("min_price")
    public int minPrice;

    public void setCondName(String condName) {
        this.condName = condName;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }
}
