/*
 * Wraps one int garage id, sent as garage_id and 0 until setGarageId is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GarageIdRequest {
    @SerializedName("garage_id")
    public int garageId;

    public int getGarageId() {
        return garageId;
    }

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }
}
