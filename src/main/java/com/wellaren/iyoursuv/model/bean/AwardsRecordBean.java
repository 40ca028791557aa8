/*
 * Holds one award record as three strings, get_time, awards and action_desc, each kept as received
 * with no parsing of the time.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwardsRecordBean {

    @Expose
    @SerializedName("get_time")
    public String getTime; // 获得时间

    @Expose
    public String awards; // 获得奖励

    @Expose
    @SerializedName("action_desc")
    public String actionDesc; // 行为描述

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }
}
