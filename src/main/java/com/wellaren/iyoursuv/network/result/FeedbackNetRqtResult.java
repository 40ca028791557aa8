/*
 * Holds the status code Gson reads from a feedback reply, and isOk turns that code into a pass or
 * fail flag.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class FeedbackNetRqtResult {

    /**
     * A reply without a status key leaves 0, which isOk reads as failure.
     */
    @SerializedName("status")
    public int status;

    /**
     * True only when status is 1.
     */
    public boolean isOk() {
        return status == 1;
    }
}
