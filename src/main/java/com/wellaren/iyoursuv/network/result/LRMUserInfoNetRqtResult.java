package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;

public class LRMUserInfoNetRqtResult {

    @SerializedName("result")
    public String result;
    @SerializedName("status")
    public int status;
    @SerializedName("user_info")
    public UserInfoBean userInfo;
    @SerializedName("ok")
    public boolean ok;

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isOk() {
        return ok;
    }
}
