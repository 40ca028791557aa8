/*
 * Request body carrying one code string, null until setCode is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class WXLoginRequest {

    @SerializedName("code")
    public String code;

    public void setCode(String code) {
        this.code = code;
    }
}
