/*
 * Sends one int status, given to the constructor, under the key status.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CommonStatusRequest {

    @SerializedName("status")
    public int status;

    public CommonStatusRequest(int status) {
        this.status = status;
    }
}
