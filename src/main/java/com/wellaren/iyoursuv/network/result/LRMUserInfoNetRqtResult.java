/*
 * Maps a user-info reply: a status code, a nested result object and the user's info bean. isOk
 * checks the status, and the other getters return the fields as Gson set them.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;

public class LRMUserInfoNetRqtResult {

    @SerializedName("result")
    public Result result;
    /**
     * A missing status key leaves 0, so isOk returns false.
     */
    @SerializedName("status")
    public int status;
    /**
     * Null when user_info is absent, even when the status is 1.
     */
    @SerializedName("user_info")
    public UserInfoBean userInfo;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * True only when status is 1.
     */
    public boolean isOk() {
        return status == 1;
    }
}
