/*
 * Holds a garage_id and a type as a request body; both are primitive ints, so Gson always writes
 * both keys, as 0 if never set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetSortComponentRequest {

    @SerializedName("garage_id")
    public int garageId;
    @SerializedName("type")
    public int type;

    /**
     * Sets both values at construction; the setters below can change them afterwards.
     */
    public GetSortComponentRequest(int garageId, int type) {
        this.garageId = garageId;
        this.type = type;
    }

    public int getGarageId() {
        return garageId;
    }

    public int getType() {
        return type;
    }

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
