/*
 * Login request body holding phone, password, captcha and token strings plus an int type, each
 * with its own setter; strings never set stay null, while type is a primitive and is always sent,
 * as 0 when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;
    @SerializedName("token")
    public String token;
    @SerializedName("type")
    public int type;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}
