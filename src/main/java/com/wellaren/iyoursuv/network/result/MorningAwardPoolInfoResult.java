/*
 * Holds pool details parsed by Gson from snake_case keys: time strings, a status code, asset
 * amounts and user counts. Every accessor only reads or writes one field, so nothing is parsed,
 * checked or computed here. Unlike several sibling results, it does not implement Serializable, so
 * it cannot go where java.io serialization is required.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class MorningAwardPoolInfoResult {

    /**
     * clockin_time_range and time_range arrive as two separate strings, and startTime and endTime
     * arrive as two more. None of them is parsed or compared here, so callers must extract any
     * times themselves.
     */
    @SerializedName("clockin_time_range")
    public String clockinTimeRange;

    @SerializedName("day_name")
    public String dayName;

    @SerializedName("end_time")
    public String endTime;

    @SerializedName("need_assets")
    public int needAssets;

    @SerializedName("remark")
    public String remark;

    @SerializedName("start_time")
    public String startTime;

    /**
     * This is a raw int with no boolean helper, unlike isStatusOK in NewsTagManagerConfigResult.
     * Callers compare the code themselves, and it reads 0 when the key is absent.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("time_range")
    public String timeRange;

    @SerializedName("total_assets")
    public int totalAssets;

    /**
     * Both user totals are taken as sent. Nothing here checks them against each other or keeps
     * them non-negative.
     */
    @SerializedName("total_fail_user_num")
    public int totalFailUserNum;

    @SerializedName("total_success_user_num")
    public int totalSuccessUserNum;

    /**
     * Getter
     */
    public String getClockinTimeRange() {
        return clockinTimeRange;
    }

    public String getDayName() {
        return dayName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getNeedAssets() {
        return needAssets;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public int getTotalAssets() {
        return totalAssets;
    }

    public int getTotalFailUserNum() {
        return totalFailUserNum;
    }

    public int getTotalSuccessUserNum() {
        return totalSuccessUserNum;
    }

    /**
     * Setter
     */
    public void setClockinTimeRange(String clockinTimeRange) {
        this.clockinTimeRange = clockinTimeRange;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNeedAssets(int needAssets) {
        this.needAssets = needAssets;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setTotalAssets(int totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setTotalFailUserNum(int totalFailUserNum) {
        this.totalFailUserNum = totalFailUserNum;
    }

    public void setTotalSuccessUserNum(int totalSuccessUserNum) {
        this.totalSuccessUserNum = totalSuccessUserNum;
    }

}
