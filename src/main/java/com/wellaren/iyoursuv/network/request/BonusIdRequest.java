/*
 * Only the constructor assigns the one int bonus_id; there is no setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BonusIdRequest {

    @SerializedName("bonus_id")
    public int bonusId;

    public BonusIdRequest(int bonusId) {
        this.bonusId = bonusId;
    }
}
