package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AccMergeDetailRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("code")
    public String code;
    @SerializedName("phone")
    public String phone;
    @SerializedName("target_type")
    public int targetType;
    @SerializedName("token")
    public String token;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
