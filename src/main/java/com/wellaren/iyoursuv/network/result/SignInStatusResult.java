/*
 * Holds the user's sign-in state as Gson parses it: ad and news lists, a nested Result, the
 * sign-in status and times counters, and one StatusInfoBean row per entry in status_info. Only
 * signInStatus, times and each row's isSignedIn have setters, so those are the values a caller can
 * update in place after a sign-in without asking for the whole reply again.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public class SignInStatusResult {

    @SerializedName("ad")
    public List<AdBean> ad;
    @SerializedName("news")
    public List<NewsBean> news;
    /**
     * The nested Result carries its own status and msg; its isOk tests for 1 and is separate from
     * signInStatus.
     */
    @SerializedName("result")
    public Result result;
    @SerializedName("sign_in_status")
    public int signInStatus;
    @SerializedName("status_info")
    public List<StatusInfoBean> statusInfo;
    /**
     * times is an int taken as sent; 0 when the key is absent.
     */
    @SerializedName("times")
    public int times;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public Result getResult() {
        return result;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public List<StatusInfoBean> getStatusInfo() {
        return statusInfo;
    }

    public int getTimes() {
        return times;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * One row of status_info: assets as an int, exp and time as text, and isSignedIn, the only
     * field of the row with a setter.
     */
    public static class StatusInfoBean {

        @SerializedName("assets")
        public int assets;
        @SerializedName("exp")
        public String exp;
        @SerializedName("is_signed_in")
        public int isSignedIn;
        @SerializedName("time")
        public String time;

        public int getAssets() {
            return assets;
        }

        public String getExp() {
            return exp;
        }

        public int getIsSignedIn() {
            return isSignedIn;
        }

        public String getTime() {
            return time;
        }

        public void setIsSignedIn(int isSignedIn) {
            this.isSignedIn = isSignedIn;
        }
    }
}
