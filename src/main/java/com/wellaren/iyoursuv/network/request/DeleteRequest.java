/*
 * Holds one int id, sent as 0 when setId is never called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class DeleteRequest {

    @SerializedName("id")
    public int id;

    public void setId(int id) {
        this.id = id;
    }
}
