/*
 * Request body pairing a phone string with a captcha string, each set through its own setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SmsCaptchaRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("phone")
    public String phone;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
