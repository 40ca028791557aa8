/*
 * The one constructor sets all three int keys (ad_id, type and action), and there are no setters,
 * so a caller must supply every value up front.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BusinessAdStatsRequest {

    @SerializedName("ad_id")
    public int adId;
    @SerializedName("type")
    public int type;
    @SerializedName("action")
    public int action;

    /**
     * @param action 0 for a show, 1 for a click
     */
    public BusinessAdStatsRequest(int adId, int type, int action) {
        this.adId = adId;
        this.type = type;
        this.action = action;
    }
}
