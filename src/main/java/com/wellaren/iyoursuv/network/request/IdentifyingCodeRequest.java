/*
 * Holds one phone string, sent as phone and left out while null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class IdentifyingCodeRequest {

    @SerializedName("phone")
    public String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
