package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class DealerIdRequest {

    @SerializedName("dealer_id")
    public long dealerId;

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }
}
