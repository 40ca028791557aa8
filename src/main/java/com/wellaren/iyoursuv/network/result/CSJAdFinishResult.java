/*
 * Reads only the reply's int "status", which stays 0 when absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CSJAdFinishResult {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
