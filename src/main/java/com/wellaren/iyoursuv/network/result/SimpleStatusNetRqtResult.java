/*
 * Holds a top-level status and a nested Result with its own status and msg; nothing here ties the
 * two together.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class SimpleStatusNetRqtResult {

    @SerializedName("result")
    public Result result;
    @SerializedName("status")
    public int status;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }
}
