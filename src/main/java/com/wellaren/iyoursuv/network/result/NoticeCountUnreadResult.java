/*
 * Holds unread notice counts parsed by Gson: an overall total and four per-kind totals, each with
 * a plain getter and setter. It is Serializable, so it can travel where java.io serialization is
 * used.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeCountUnreadResult implements Serializable {

    /**
     * total is read from its own key, not summed from the four others, so it can disagree with
     * them. Setting one per-kind count leaves total unchanged.
     */
    @SerializedName("total")
    public int total;

    @SerializedName("total_like")
    public int totalLike;

    @SerializedName("total_mission")
    public int totalMission;

    @SerializedName("total_reply")
    public int totalReply;

    @SerializedName("total_sys")
    public int totalSys;

    /**
     * Getter
     */
    public int getTotal() {
        return total;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public int getTotalMission() {
        return totalMission;
    }

    public int getTotalReply() {
        return totalReply;
    }

    public int getTotalSys() {
        return totalSys;
    }

    /**
     * Setter
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public void setTotalMission(int totalMission) {
        this.totalMission = totalMission;
    }

    public void setTotalReply(int totalReply) {
        this.totalReply = totalReply;
    }

    public void setTotalSys(int totalSys) {
        this.totalSys = totalSys;
    }

}
