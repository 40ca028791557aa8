/*
 * Request body carrying one int store id, 0 until setStoreId is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class StoreIdRequest {

    @SerializedName("store_id")
    public int storeId;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
