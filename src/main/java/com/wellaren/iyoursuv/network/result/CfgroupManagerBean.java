/*
 * Describes one user entry with an icon, a nickname, a follow flag and a verify status, read by
 * Gson from snake_case keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CfgroupManagerBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("is_follow")
    public int isFollow;
    @SerializedName("nickname")
    public String nickname;
    /**
     * A String here, while some other user entries in this package bind uid as an int, so the two
     * are not interchangeable.
     */
    @SerializedName("uid")
    public String uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public String getIcon() {
        return icon;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }
}
