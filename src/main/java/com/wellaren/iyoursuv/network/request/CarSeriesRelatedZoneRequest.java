/*
 * Queries by series id, name and score with page size and page id; pageId is an int and is written
 * as 0 even when unset, while the other four are nullable. Only series id and page id have
 * setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSeriesRelatedZoneRequest {

    @SerializedName("car_series_id")
    public Integer carSeriesId;
    @SerializedName("name")
    public String name;
    @SerializedName("page_size")
    public Integer pageSize;
    @SerializedName("score")
    public String score;
    @SerializedName("page_id")
    public int pageId;

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
