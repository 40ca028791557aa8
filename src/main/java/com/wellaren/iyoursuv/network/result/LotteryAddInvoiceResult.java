/*
 * Carries a single reward_type int from the response, which stays 0 when the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class LotteryAddInvoiceResult {
    @SerializedName("reward_type")
    public int rewardType;

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
