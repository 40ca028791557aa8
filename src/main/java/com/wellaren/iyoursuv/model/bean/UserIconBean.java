/*
 * A user's icon, nickname, uid and list index, plus an e_verify_status value read as int.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserIconBean {

    public String icon;
    public int index;
    public String nickname;
    public String uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    /**
     * The lower-case e after get mirrors the eVerifyStatus field; it returns 0 when the key is
     * absent.
     */
    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }
}
