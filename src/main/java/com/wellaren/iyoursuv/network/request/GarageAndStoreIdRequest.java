/*
 * Holds a garage id and a store id as ints; either one left unset is sent as 0 rather than left
 * out.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GarageAndStoreIdRequest {

    @SerializedName("garage_id")
    public int garageId;
    @SerializedName("store_id")
    public int storeId;

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
