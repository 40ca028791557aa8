/*
 * Request body of four strings (phone, captcha, password and new_password), each with its own
 * setter; the current and new passwords travel under separate keys, and any field never set stays
 * null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PasswordModifyRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("new_password")
    public String newPassword;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
