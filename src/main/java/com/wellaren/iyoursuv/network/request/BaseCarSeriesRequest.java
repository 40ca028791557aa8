/*
 * Series query keys: a single car_series_id, a car_series_ids list, series_id, the ints req_type
 * and is_need_fill, and a string _score. Every int key is a primitive, so an unset one is sent as
 * 0. reqType has no setter and is assigned through its public field.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseCarSeriesRequest {

    @SerializedName("req_type")
    public int reqType;
    @SerializedName("is_need_fill")
    public int isNeedFill;
    /**
     * The leading underscore is part of both the field name and the JSON key; set_score is its
     * setter.
     */
    @SerializedName("_score")
    public String _score;
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_ids")
    public List<Integer> carSeriesIds;
    @SerializedName("series_id")
    public int seriesId;

    public void setIsNeedFill(int isNeedFill) {
        this.isNeedFill = isNeedFill;
    }

    public void set_score(String _score) {
        this._score = _score;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
