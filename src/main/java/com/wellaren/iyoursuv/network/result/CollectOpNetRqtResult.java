/*
 * Decodes a collect operation reply into a message, a nested Result and an int status. It defines
 * no test of status.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CollectOpNetRqtResult {

    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public Result result;
    @SerializedName("status")
    public int status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }
}
