/*
 * Decoded response with two time values, kept as raw strings, and a series list. Nothing here
 * parses the times, so callers must interpret their format themselves.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class SeriesSalesTopResult {

    /**
     * Stored exactly as received, with no parsing or validation, so comparing it against
     * lastSaleTime is left to callers.
     */
    @SerializedName("earliest_sale_time")
    public String earliestSaleTime;
    @SerializedName("last_sale_time")
    public String lastSaleTime;
    @SerializedName("series_list")
    public List<CarSeriesSimpleBean> seriesList;

    public String getEarliestSaleTime() {
        return earliestSaleTime;
    }

    public String getLastSaleTime() {
        return lastSaleTime;
    }

    public List<CarSeriesSimpleBean> getSeriesList() {
        return seriesList;
    }

    public void setEarliestSaleTime(String earliestSaleTime) {
        this.earliestSaleTime = earliestSaleTime;
    }

    public void setLastSaleTime(String lastSaleTime) {
        this.lastSaleTime = lastSaleTime;
    }

    public void setSeriesList(List<CarSeriesSimpleBean> seriesList) {
        this.seriesList = seriesList;
    }
}
