/*
 * Sends one int under "type", written as 0 if it is never set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CSJAdFinishRequest {

    @SerializedName("type")
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
