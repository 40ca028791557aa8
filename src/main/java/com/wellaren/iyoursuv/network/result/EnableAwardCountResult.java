/*
 * Holds the has_award flag; an absent key leaves the int at 0, which reads the same as nothing to
 * claim.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 是否可领取勋章
 */

public class EnableAwardCountResult {

    /**
     * has_award   0无奖励可领取  1有奖励可领取
     */
    @SerializedName(value = "has_award")
    public int hasAward;

    public int getHasAward() {
        return hasAward;
    }

    public void setHasAward(int hasAward) {
        this.hasAward = hasAward;
    }
}
