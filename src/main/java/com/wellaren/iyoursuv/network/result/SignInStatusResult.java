package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;

import java.util.List;

public class SignInStatusResult {

    @SerializedName("ad")
    public List<AdBean> ad;
    @SerializedName("news")
    public List<Object> news;
    @SerializedName("result")
    public String result;
    @SerializedName("sign_in_status")
    public int signInStatus;
    @SerializedName("status_info")
    public List<StatusInfoBean> statusInfo;
    @SerializedName("times")
    public String times;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<Object> getNews() {
        return news;
    }

    public String getResult() {
        return result;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public List<StatusInfoBean> getStatusInfo() {
        return statusInfo;
    }

    public String getTimes() {
        return times;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setTimes(String times) {
        this.times = times;
    }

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
