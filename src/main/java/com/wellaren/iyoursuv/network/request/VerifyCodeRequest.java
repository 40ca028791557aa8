/*
 * Request body with a type string fixed by the constructor and a phone string added later through
 * setPhone; type has no setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeRequest {

    @SerializedName("phone")
    public String phone;
    @SerializedName("type")
    public String type;

    public VerifyCodeRequest(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
