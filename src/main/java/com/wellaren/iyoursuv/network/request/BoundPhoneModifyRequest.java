package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BoundPhoneModifyRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("code")
    public String code;
    @SerializedName("old_phone")
    public String oldPhone;
    @SerializedName("phone")
    public String phone;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
