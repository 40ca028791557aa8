/*
 * Setter-only record of one exposure: an id, a type code and an exposure time, the last named
 * exposure_time in JSON.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class StatsExposureBean {

    @SerializedName("exposure_time")
    public long exposureTime;
    public long id;
    public int type;

    public void setExposureTime(long exposureTime) {
        this.exposureTime = exposureTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
