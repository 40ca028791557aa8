/*
 * Holds a list of UserCertCarInfoBean plus an int flag from thirdparty_enabled, and offers both a
 * raw read and a boolean read of that flag.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;

import java.util.List;

public class UserCertCarInfoResult {

    @SerializedName("list")
    public List<UserCertCarInfoBean> list;
    @SerializedName("thirdparty_enabled")
    public int thirdpartyEnabled;

    public List<UserCertCarInfoBean> getList() {
        return list;
    }

    public int getThirdpartyEnabled() {
        return thirdpartyEnabled;
    }

    /**
     * True only for exactly 1. A missing key (0) or any other value, such as 2, gives false.
     */
    public boolean isThirdpartyEnabled(){
        return thirdpartyEnabled == 1;
    }

    public void setList(List<UserCertCarInfoBean> list) {
        this.list = list;
    }

    public void setThirdpartyEnabled(int thirdpartyEnabled) {
        this.thirdpartyEnabled = thirdpartyEnabled;
    }
}
