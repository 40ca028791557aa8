/*
 * Maps a check-in status reply: asset counts, day and times counters, a finish flag, a subscribe
 * flag and a list of per-day entries. Gson fills the public fields from their snake_case keys, and
 * the getters return them as read. isFinish turns the integer flag into a boolean, while
 * getIsFinish still gives the raw int.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCheckInStatusResult {

    @SerializedName("achieve_assets")
    public int achieveAssets;
    @SerializedName("assets")
    public int assets;
    @SerializedName("days")
    public int days;
    /**
     * A missing key leaves 0, which isFinish reads as not finished.
     */
    @SerializedName("is_finish")
    public int isFinish;
    @SerializedName("status")
    public List<StatusBean> status;
    @SerializedName("subscribe_status")
    public int subscribeStatus;
    @SerializedName("times")
    public int times;

    public int getAchieveAssets() {
        return achieveAssets;
    }

    public int getAssets() {
        return assets;
    }

    public int getDays() {
        return days;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public int getTimes() {
        return times;
    }

    /**
     * The check-in task counts as done when is_finish is 1.
     */
    public boolean isFinish() {
        return isFinish == 1;
    }

    /**
     * One entry of the status list. Its assets is a String, unlike the outer int assets, and both
     * flags stay raw ints.
     */
    public static class StatusBean {

        @SerializedName("assets")
        public String assets;
        @SerializedName("is_signed_in")
        public int isSignedIn;
        @SerializedName("is_today")
        public int isToday;

        public String getAssets() {
            return assets;
        }

        public int getIsSignedIn() {
            return isSignedIn;
        }

        public int getIsToday() {
            return isToday;
        }
    }
}
