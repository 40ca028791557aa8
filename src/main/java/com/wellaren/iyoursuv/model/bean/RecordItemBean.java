/*
 * Holds one entry of a points or coin record, with the amounts, the action type and description,
 * the user ID and several time strings, as Gson maps them from JSON. It implements Serializable
 * without a serialVersionUID, so the default ID is computed from the class and changes when its
 * fields change, and earlier serialized copies then no longer match.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordItemBean implements Serializable {
    public long coin;
    /**
     * Named after the get_time key, which is why its getter reads getGetTime.
     */
    @SerializedName("get_time")
    public String getTime;
    public int awards;
    /**
     * The key has a trailing underscore, and the value stays a String.
     */
    @SerializedName("score_")
    public String score;
    @SerializedName("action_type")
    public int actionType;
    public String createtime;
    @SerializedName("action_desc")
    public String actionDesc;
    public String uid;
    /**
     * expired_time and expire_time are two separate keys kept in two fields; each getter returns
     * only its own, and neither falls back on the other.
     */
    @SerializedName("expired_time")
    public String expiredTime;
    @SerializedName("expire_time")
    public String expireTime;

    public String getActionDesc() {
        return actionDesc;
    }

    public int getActionType() {
        return actionType;
    }

    public int getAwards() {
        return awards;
    }

    public long getCoin() {
        return coin;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getGetTime() {
        return getTime;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAwards(int awards) {
        this.awards = awards;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
