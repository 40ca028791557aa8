/*
 * Decoded login or registration reply holding a status code and the user's info.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;

public class LoginRegisterUserInfoResult {

    /**
     * The public codes let callers tell kinds of failure apart through getStatus; SUCCESSFUL is
     * private, so success is tested only through isSuccessful.
     */
    public static final int FAILED = 0;
    private static final int SUCCESSFUL = 1;
    public static final int REG_VCODE_ERROR = -1;
    public static final int REG_PWD_ERROR = 3;

    @SerializedName("status")
    private Integer mStatus;

    @SerializedName("user_info")
    private UserInfoBean mUserInfo;

    public LoginRegisterUserInfoResult() { }

    /**
     * A null status, as when the key is absent, is reported as FAILED, so 0 here can mean either.
     */
    public int getStatus(){
        return mStatus == null ? FAILED : mStatus;
    }

    public void setStatus(int status){
        this.mStatus = status;
    }

    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoBean mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    public boolean isSuccessful(){
        return getStatus() == SUCCESSFUL;
    }

}
