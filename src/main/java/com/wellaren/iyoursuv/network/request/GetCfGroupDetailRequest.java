/*
 * Extends BasePageRequest with a car-series id and a group id, offering a no-argument constructor
 * plus one that sets only the group id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetCfGroupDetailRequest extends BasePageRequest{

    @SerializedName("car_series_id")
    public int carSeriesId;

    @SerializedName("cfgroup_id")
    public int cfgroupId;

    /**
     * Leaves both ids at 0; set them before sending.
     */
    public GetCfGroupDetailRequest() {
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public int getCfgroupId() {
        return cfgroupId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCfgroupId(int cfgroupId) {
        this.cfgroupId = cfgroupId;
    }

    /**
     * Sets cfgroupId only; carSeriesId stays 0 unless setCarSeriesId is called.
     */
    public GetCfGroupDetailRequest(int cfgroupId) {

        this.cfgroupId = cfgroupId;
    }
}
