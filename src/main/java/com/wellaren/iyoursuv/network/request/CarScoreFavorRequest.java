/*
 * Identifies one entry by cms id, floor number and id; all three are primitives, so any value not
 * set goes out as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarScoreFavorRequest {

    @SerializedName("cms_id")
    public long cmsId;
    @SerializedName("floor")
    public int floor;
    @SerializedName("id")
    public long id;

    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setId(long id) {
        this.id = id;
    }
}
