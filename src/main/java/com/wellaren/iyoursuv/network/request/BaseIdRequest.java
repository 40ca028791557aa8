/*
 * Sends one long under "id"; if it is never set, that value is 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BaseIdRequest {

    @SerializedName("id")
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
