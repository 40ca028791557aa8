/*
 * Request body with one type field, which is a string here rather than an int.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QiNiuTokenRequest {

    @SerializedName("type")
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
