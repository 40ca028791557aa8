/*
 * store_ids goes out as a JSON array of ints; an empty array becomes [], and a null one is omitted
 * by default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BatchSellRequest {

    @SerializedName("store_ids")
    public int[] storeIds;

    public void setStoreIds(int[] storeIds) {
        this.storeIds = storeIds;
    }
}
