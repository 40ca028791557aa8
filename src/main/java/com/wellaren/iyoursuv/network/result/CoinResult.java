/*
 * Coin mission response split into two lists of MissionItem: the daily missions under day_count
 * and the beginner missions under all_count. Both the outer class and MissionItem implement
 * Serializable, so an instance can pass through Java serialization only while every object it
 * holds is serializable.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoinResult implements Serializable{

    // 每日任务
    @SerializedName("day_count")
    private List<MissionItem> dayCount;

    // 新手任务
    @SerializedName("all_count")
    private List<MissionItem> allCount;


    public List<MissionItem> getDayCount() {
        return dayCount;
    }

    public void setDayCount(List<MissionItem> dayCount) {
        this.dayCount = dayCount;
    }

    public List<MissionItem> getAllCount() {
        return allCount;
    }

    public void setAllCount(List<MissionItem> allCount) {
        this.allCount = allCount;
    }

    /**
     * One mission row. The type constants form a sparse set of distinct values between 4 and 15;
     * nothing inside this class uses them, so any int read from the JSON is kept as it is.
     */
    public static class MissionItem implements Serializable{

        public static final int TYPE_SHARE = 4; // 分享任务

        public static final int TYPE_CAR_VERIFY = 6;

        public static final int TYPE_COMMUNITY_ADD_POST = 7;

        public static final int TYPE_COMMUNITY_COMMENT = 8;

        public static final int TYPE_NEWS_COMMENT = 9;

        public static final int TYPE_CONTINUS_SIGNIN = 10;

        public static final int TYPE_SIGNIN_SHARE = 15;

        @SerializedName("action_type")
        private int actionType;
        private int assets;
        @SerializedName("limit_times")
        private int limitTimes;
        private int times;
        @SerializedName("mission_type")
        private int missionType;
        @SerializedName("mission_desc")
        private String missionDesc; // 任务描述
        @SerializedName("mission_icon")
        private String missionIcon; // 任务图标
        @SerializedName("checkin_times")
        private int checkinTimes; //连续签到的次数
        /**
         * An int rather than a boolean, so Gson reads numeric flag values directly, while a JSON
         * true or false would fail to parse into it.
         */
        @SerializedName("is_finish")
        private int isFinish; // 任务是否可领取
        /**
         * Kept as a String, so sorting on it compares text unless a caller parses it; that order
         * is chronological only if every value shares one fixed-width format.
         */
        @SerializedName("sort_time")
        private String sortTime; // 任务完成时间 -- 用于排序

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public int getAssets() {
            return assets;
        }

        public void setAssets(int assets) {
            this.assets = assets;
        }

        public int getLimitTimes() {
            return limitTimes;
        }

        public void setLimitTimes(int limitTimes) {
            this.limitTimes = limitTimes;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getMissionType() {
            return missionType;
        }

        public void setMissionType(int missionType) {
            this.missionType = missionType;
        }

        public String getMissionDesc() {
            return missionDesc;
        }

        public void setMissionDesc(String missionDesc) {
            this.missionDesc = missionDesc;
        }

        public String getMissionIcon() {
            return missionIcon;
        }

        public void setMissionIcon(String missionIcon) {
            this.missionIcon = missionIcon;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public String getSortTime() {
            return sortTime;
        }

        public void setSortTime(String sortTime) {
            this.sortTime = sortTime;
        }

        public int getCheckinTimes() {
            return checkinTimes;
        }

        public void setCheckinTimes(int checkinTimes) {
            this.checkinTimes = checkinTimes;
        }
    }

}
