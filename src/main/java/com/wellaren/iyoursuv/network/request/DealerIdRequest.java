/*
 * Pairs a dealer id with a cid; cid is a String while dealer_id is a long and 0 when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class DealerIdRequest {

    @SerializedName("cid")
    public String cid;
    @SerializedName("dealer_id")
    public long dealerId;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }
}
