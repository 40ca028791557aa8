/*
 * Three public nullable fields and no methods; callers assign them directly, and Gson skips the
 * null ones by default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSeriesContentListRequest {

    @SerializedName("need_fill")
    public Integer needFill;
    @SerializedName("score")
    public String score;
    @SerializedName("car_series_id")
    public Integer carSeriesId;
}
