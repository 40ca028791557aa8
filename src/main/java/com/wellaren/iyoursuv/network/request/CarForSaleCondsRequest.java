/*
 * Sends the ints brand_id and series_id; both are always present and are 0 when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarForSaleCondsRequest {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("series_id")
    public int seriesId;

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
