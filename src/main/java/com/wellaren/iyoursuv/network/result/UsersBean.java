package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class UsersBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("index")
    public String index;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("uid")
    public int uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public String getIcon() {
        return icon;
    }

    public String getIndex() {
        return index;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }
}
