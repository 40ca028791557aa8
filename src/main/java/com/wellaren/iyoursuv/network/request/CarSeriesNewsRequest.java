/*
 * Holds a series id, a fill flag and a _score string; only _score has a setter, so the two Integer
 * fields are assigned directly.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSeriesNewsRequest {

    @SerializedName("car_series_id")
    public Integer carSeriesId;
    @SerializedName("is_need_fill")
    public Integer isNeedFill;
    @SerializedName("_score")
    public String _score;

    public void set_score(String _score) {
        this._score = _score;
    }
}
