/*
 * Describes a user relation entry: uid, nickname, icon, an int relation and a verify status read
 * from "e_verify_status".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class FriendshipBean {

    public String icon;
    public String nickname;
    public int relation;
    public String uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    /**
     * The getter name follows the field name eVerifyStatus, so its lowercase "e" comes right after
     * "get".
     */
    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRelation() {
        return relation;
    }

    public String getUid() {
        return uid;
    }
}
