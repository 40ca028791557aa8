/*
 * One ranking entry: icon, identity, nickname, uid and a ranking_value kept as a string, plus an
 * int e_verify_status, all read-only.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RankingsBean {

    public String icon;
    public String identity;
    public String nickname;
    @SerializedName("ranking_value")
    public String rankingValue;
    public String uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    /**
     * Named geteVerifyStatus, keeping the lower-case e of the field name eVerifyStatus.
     */
    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public String getIcon() {
        return icon;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRankingValue() {
        return rankingValue;
    }

    public String getUid() {
        return uid;
    }
}
