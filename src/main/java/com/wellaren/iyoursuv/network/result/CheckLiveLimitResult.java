/*
 * Result of a live-permission check: the certification flag string and a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CheckLiveLimitResult extends BaseResult {

    public static final String LIVE_FORBIDDEN = "0";

    // 是否有直播权限
    @SerializedName("is_certed")
    private String isCerted;

    private Result result;

    /**
     * Replaces a null flag with LIVE_FORBIDDEN and stores it, so a missing is_certed key reads as
     * "0" from then on, including in any later serialization of this object.
     */
    public String getIsCerted() {
        if(isCerted == null) {
            isCerted = LIVE_FORBIDDEN;
        }
        return isCerted;
    }

    public void setIsCerted(String isCerted) {
        this.isCerted = isCerted;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
