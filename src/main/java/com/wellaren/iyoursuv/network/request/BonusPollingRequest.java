/*
 * Uses the same bonus_id key as BonusIdRequest, but as a String, so the JSON value is quoted.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BonusPollingRequest {

    @SerializedName("bonus_id")
    public String bonusId;

    public BonusPollingRequest(String bonusId) {
        this.bonusId = bonusId;
    }
}
