/*
 * Request body carrying one uid string, given at construction.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class UidRequest {

    @SerializedName("uid")
    public String uid;

    public UidRequest(String uid) {
        this.uid = uid;
    }
}
