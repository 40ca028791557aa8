package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a login: status 1 is a login that went through; the flags tell whether a phone and a
 * WeChat account are bound to it.
 */
public class LoginResult {

    /**
     * Static, so Gson neither reads nor writes it; it only feeds isStatusOk.
     */
    public static final int STATUS_OK = 1;

    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("phone")
    public String phone;
    @SerializedName("uid")
    public String uid;
    @SerializedName("token")
    public String token;
    /**
     * Gson expects JSON true or false here. A number such as 1 fails the whole parse, and a string
     * becomes true only when it reads "true", ignoring case.
     */
    @SerializedName("bind_phone")
    public boolean bindPhone;
    @SerializedName("bind_wx")
    public boolean bindWx;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    /**
     * Only status, msg and phone have setters; uid and token change only through their fields.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * True only when status is 1.
     */
    public boolean isStatusOk() {
        return status == STATUS_OK;
    }
}
