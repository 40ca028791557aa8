/*
 * Request body that adds phone and type, under the keys phone and type, to the fields of
 * BaseSeriesCityRequest.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.BaseSeriesCityRequest;

public class ClueSubmitRequest extends BaseSeriesCityRequest {

    /**
     * Values for type; setType accepts any int without checking against them. They are static, so
     * Gson leaves these constants out of the serialized body.
     */
    public static final int TYPE_TANGECHE = 1;
    public static final int TYPE_MAODOU = 2;
    public static final int TYPE_BOTH = 3;

    @SerializedName("phone")
    public String phone;
    @SerializedName("type")
    public int type;

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
