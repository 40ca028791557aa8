package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

/**
 * Reply of an experience or assets operation: the outer status and the inner result must both
 * be 1 before the awards count.
 */
public class ExpOrAssetsNetRqtResult {

    public static final int STATUS_OK = 1;

    @SerializedName("status")
    public int status;
    /**
     * Parsed separately from status. isOk does not look at it.
     */
    @SerializedName("result")
    public Result result;
    @SerializedName("awards")
    public AwardsBean awards;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public AwardsBean getAwards() {
        return awards;
    }

    /**
     * True only when status is 1.
     */
    public boolean isOk() {
        return status == STATUS_OK;
    }
}
