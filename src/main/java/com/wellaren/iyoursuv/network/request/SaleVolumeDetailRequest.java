/*
 * Adds a car_series_id to the city and paging fields of BaseCityPageRequest. As a primitive int it
 * is always written and is 0 until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 销量明细请求
 */
public class SaleVolumeDetailRequest extends BaseCityPageRequest {

    /**
     * 车系id
     */
    @SerializedName("car_series_id")
    public int carSeriesId;

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }
}
