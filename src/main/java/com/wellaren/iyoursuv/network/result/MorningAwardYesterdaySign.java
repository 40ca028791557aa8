/*
 * Carries the status code and message of a reply; there is no check method, so callers decide from
 * getStatus.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class MorningAwardYesterdaySign {

    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
