/*
 * Holds one dealer identifier, which Gson maps to and from the JSON key dealer_id as a primitive
 * long.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SigninHotGoodsResult {

    @SerializedName("dealer_id")
    public long dealerId;

    public long getDealerId() {
        return dealerId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }
}
