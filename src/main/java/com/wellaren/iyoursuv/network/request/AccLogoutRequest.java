package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AccLogoutRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("content")
    public String content;
    @SerializedName("phone")
    public String phone;
    @SerializedName("type_name")
    public String typeName;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
