/*
 * Request body with one uuid string, left null until setUuid is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class OnlyUUIDRequest {

    @SerializedName("uuid")
    public String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
